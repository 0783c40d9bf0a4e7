/*
 * Runs the language selector from a first start and taps each language button in turn. Each tap
 * must store the language and country. It must also open the menu with that language's start text,
 * currency and flag. The menu's language button then reopens the selector. Quit and back return to
 * the menu without changing the stored choice.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.ImageTextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import core.Assets;
import core.Prefs;

import java.io.Reader;
import java.util.Properties;

import org.junit.Test;

public class LanguageSelectorScreenTest extends ScreenTestSupport {
    @Test
    public void eachButtonStoresItsLanguageAndOpensTheMenuInIt() throws Exception {
        start();
        LanguageSelectorScreen selector = waitForScreen(LanguageSelectorScreen.class);
        // Each row holds the button field, language, country, currency code and flag region name.
        String[][] choices = {{"englishUsaButton", "en", "US", "USD", "flag_en"},
                {"englishGbButton", "en", "GB", "GBP", "flag_en_gb"}, {"russianButton", "ru", "RU", "RUB", "flag_ru"},
                {"germanButton", "de", "DE", "EUR", "flag_de"}, {"frenchButton", "fr", "FR", "EUR", "flag_fr"},
                {"spanishButton", "es", "ES", "EUR", "flag_es"}, {"italianButton", "it", "IT", "EUR", "flag_it"},
                {"hungarianButton", "hu", "HU", "HUF", "flag_hu"}};
        for (String[] choice : choices) {
            tap(get(selector, choice[0]));
            MenuScreen menu = waitForScreen(MenuScreen.class);
            assertEquals(choice[1], Prefs.getLanguage());
            assertEquals(choice[2], Prefs.getCountry());
            // The expected text comes from the language's own properties file, not from the app's
            // lookup.
            assertEquals(text(choice[1], "start_new_game"), menu.startButton.getText().toString());
            assertEquals(choice[3], menu.currencyFormat.getCurrency().getCurrencyCode());
            // The very same atlas region object must be the button's image.
            assertSame(Assets.textureAtlas.findRegion(choice[4]),
                    ((TextureRegionDrawable) menu.languageButton.getStyle().imageUp).getRegion());

            // Reopens the selector for the next row; the loop leaves it open after the last one.
            tap(menu.languageButton);
            selector = waitForScreen(LanguageSelectorScreen.class);
        }

        tap(selector.quitButton);
        waitForScreen(MenuScreen.class);
        tap(waitForScreen(MenuScreen.class).languageButton);
        waitForScreen(LanguageSelectorScreen.class);
        pressBack();
        waitForScreen(MenuScreen.class);
        // Hungarian, the last row tapped, is still stored after quit and back.
        assertEquals("hu", Prefs.getLanguage());
        assertEquals("HU", Prefs.getCountry());
    }

    private static String text(String language, String key) throws Exception {
        // English reads the base file; other languages read values_<language>.properties, for
        // example values_de.properties.
        String file = language.equals("en") ? "i18n/values.properties" : "i18n/values_" + language + ".properties";
        Properties texts = new Properties();
        try (Reader reader = Gdx.files.internal(file).reader("UTF-8")) {
            texts.load(reader);
        }
        return texts.getProperty(key);
    }
}
