/*
 * Loads and serves the game's shared media through static state. load() queues the atlas, logo,
 * sound effects and the three question tracks in an AssetManager that the loading screen must
 * finish. It also builds the fonts directly. Until then textureAtlas is null and every play call
 * would fail. The play methods pick level-staged variants and skip playback while Prefs.musicOn is
 * false. Only one music track is held, in music.
 */
package core;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.TextureAtlasLoader;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * The game's art, fonts and sounds. load() queues the atlas, the logo and the sounds in the loader and
 * makes the fonts; the loading screen drives the loader. Question music loops and follows the level's
 * stage (1-5, 6-10, 11-15); nothing plays while the music switch is off.
 */
public class Assets {
    /**
     * textureAtlas is set from the loaded-callback below, not from this path.
     */
    private static final String ATLAS = "gfx/game.atlas";
    /**
     * Each name maps to sfx/<name>.wav; the final, correct and wrong sets carry stage suffixes 1
     * to 3 for staged().
     */
    private static final String[] SOUNDS = {"final1", "final2", "final3", "correct1", "correct2", "correct3",
            "wrong1", "wrong2", "wrong3", "milestone", "lifeline", "phone", "audience", "win"};

    public static AssetManager loader;
    public static TextureAtlas textureAtlas;
    public static BitmapFont font, questionFont, accentFont, loadingFont, musicIcon, clockFont, moneyTreeFont;

    private static Music music;

    public static void load() {
        loader = new AssetManager();
        TextureAtlasLoader.TextureAtlasParameter atlasParameter = new TextureAtlasLoader.TextureAtlasParameter();
        // Runs when the loader finishes the atlas; Background and other actors read textureAtlas,
        // so they must be built after loading completes.
        atlasParameter.loadedCallback = (manager, fileName, type) -> textureAtlas = manager.get(fileName);
        loader.load(ATLAS, TextureAtlas.class, atlasParameter);
        loader.load("gfx/QuizLogo.png", Texture.class);
        for (String sound : SOUNDS) loader.load(sfx(sound), Sound.class);
        // Queues question1 to question3 as streamed Music rather than Sound.
        for (int stage = 1; stage <= 3; stage++) loader.load(sfx("question" + stage), Music.class);

        font = newFont(2.5f);
        questionFont = newFont(3f);
        accentFont = newFont(3f);
        loadingFont = newFont(3f);
        musicIcon = newFont(2f);
        clockFont = newFont(3f);
        moneyTreeFont = newFont(3f);
    }

    private static BitmapFont newFont(float scale) {
        BitmapFont newFont = new BitmapFont();
        newFont.getData().setScale(scale);
        // Markup is on so colour tags such as [#f89b1c] in text are parsed as colours.
        newFont.getData().markupEnabled = true;
        return newFont;
    }

    private static String sfx(String name) {
        return "sfx/" + name + ".wav";
    }

    private static String staged(String name, int level) {
        // Maps levels to stages by fives, clamped to 1 to 3. For example, level 5 gives 9/5 = 1,
        // level 6 gives 10/5 = 2, and level 15 gives 19/5 = 3. Level 0 gives 0, clamped to 1.
        return name + Math.min(3, Math.max(1, (level + 4) / 5));
    }

    private static void play(String name) {
        // Sound effects follow the same music switch as the tracks.
        if (Prefs.musicOn) loader.get(sfx(name), Sound.class).play();
    }

    public static void playQuestionMusic(int level) {
        // Stopping first keeps a single looping track, so moving from level 5 to 6 replaces
        // question1 with question2.
        stopMusic();
        // With music off the previous track stays stopped and music stays null.
        if (!Prefs.musicOn) return;
        music = loader.get(sfx(staged("question", level)), Music.class);
        music.setLooping(true);
        music.play();
    }

    public static void playFinalAnswer(int level) {
        play(staged("final", level));
    }

    public static void playCorrectAnswer(int level) {
        play(staged("correct", level));
    }

    public static void playWrongAnswer(int level) {
        play(staged("wrong", level));
    }

    public static void playWinSound(int level) {
        play("win");
    }

    public static void playMilestone() {
        play("milestone");
    }

    public static void playLifeline() {
        play("lifeline");
    }

    public static void playPhoneFriend() {
        play("phone");
    }

    public static void playAskAudience() {
        play("audience");
    }

    public static void stopMusic() {
        // Nulling afterwards makes repeated calls harmless.
        if (music != null) music.stop();
        music = null;
    }

    public static void stopAll() {
        stopMusic();
        // WinScreen stops all after dispose(): pass over the sounds that the loader has freed.
        for (String sound : SOUNDS) if (loader.isLoaded(sfx(sound))) loader.get(sfx(sound), Sound.class).stop();
    }

    public static void dispose() {
        stopMusic();
        // The loader owns the atlas, logo, sounds and tracks; the fonts were built outside it, so
        // they are disposed one by one.
        loader.dispose();
        for (BitmapFont each : new BitmapFont[] {font, questionFont, accentFont, loadingFont, musicIcon,
                clockFont, moneyTreeFont}) {
            each.dispose();
        }
    }
}
