package core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * The player's settings, kept in libGDX Preferences: language and country, the music switch, and whether
 * the first start (question import and language choice) is still to come.
 */
public class Prefs {
    private static final String NAME = "quiz_settings";

    public static boolean musicOn = prefs().getBoolean("musicOn", true);

    private static Preferences prefs() {
        return Gdx.app.getPreferences(NAME);
    }

    public static String getLanguage() {
        return prefs().getString("language", "en");
    }

    public static void setLanguage(String language) {
        prefs().putString("language", language).flush();
    }

    public static String getCountry() {
        return prefs().getString("country", "US");
    }

    public static void setCountry(String country) {
        prefs().putString("country", country).flush();
    }

    public static void toggleMusic() {
        musicOn = !musicOn;
        prefs().putBoolean("musicOn", musicOn).flush();
        if (!musicOn) Assets.stopMusic();
    }

    /**
     * True until finishLoading() has run once: the first start still has to import the questions.
     */
    public static boolean isFirstStart() {
        return !prefs().getBoolean("firstStartDone", false);
    }

    public static void finishLoading() {
        prefs().putBoolean("firstStartDone", true).flush();
    }
}
