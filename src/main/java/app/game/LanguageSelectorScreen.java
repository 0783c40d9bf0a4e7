/*
 * Lets the player pick one of eight language and country pairs, then returns to the main menu.
 * show() builds one flag button per language on top of the table, quit button and styles inherited
 * from MillionaireGame, and lays the buttons out in pairs under a title. Each language listener
 * writes a language code and a country code to Prefs and reports a click id. Only then does it
 * create a new MenuScreen, so that screen's show() already reads the new language. The quit button
 * and exitGame() go back to the menu without touching Prefs.
 */
package app.game;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.ImageTextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import core.Platform;
import core.Prefs;

public class LanguageSelectorScreen extends MillionaireGame
{
    /**
     * Built as a TextButton with the questionActive style so it matches the game's panels, but
     * show() makes it untouchable so it ignores clicks.
     */
    TextButton titleLabel;
    ImageTextButton englishUsaButton;
    ImageTextButton englishGbButton;
    ImageTextButton russianButton;
    ImageTextButton germanButton;
    ImageTextButton frenchButton;
    ImageTextButton spanishButton;
    ImageTextButton italianButton;
    ImageTextButton hungarianButton;

    public LanguageSelectorScreen(Platform app)
    {
        super(app);
        caption = "Languages Selector Screen";
    }

    @Override
    public void show()
    {
        super.show();

        titleLabel = new TextButton("Please select your language", questionActive);
        titleLabel.setTouchable(Touchable.disabled);

        // The leading space in each label separates the text from the flag image drawn beside it.
        englishUsaButton = new ImageTextButton(" English USA", flagEnStyle);
        englishUsaButton.addListener(new ClickListener()
        {
            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                super.clicked(event, x, y);

                // Language and country are stored separately: the GB button below also stores
                // "en", and only the country code tells the two English choices apart.
                Prefs.setLanguage("en");
                Prefs.setCountry("US");
                platform.services.reportClick("lang_en_button");

                // The new MenuScreen is created after Prefs is updated because its show() passes
                // Prefs.getLanguage() to the platform services, so the new code must already be
                // stored.
                platform.setScreen(new MenuScreen(platform));
            }
        });


        englishGbButton = new ImageTextButton(" English GB", flagEnGbStyle);
        englishGbButton.addListener(new ClickListener()
        {
            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                super.clicked(event, x, y);

                Prefs.setLanguage("en");
                Prefs.setCountry("GB");
                platform.services.reportClick("lang_enGB_button");

                platform.setScreen(new MenuScreen(platform));
            }
        });

        russianButton = new ImageTextButton(" \u0440\u0443\u0441\u0441\u043a\u0438\u0439", flagRuStyle);
        russianButton.addListener(new ClickListener()
        {
            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                super.clicked(event, x, y);

                Prefs.setLanguage("ru");
                Prefs.setCountry("RU");
                platform.services.reportClick("lang_ru_button");

                platform.setScreen(new MenuScreen(platform));
            }
        });

        germanButton = new ImageTextButton(" Deutsche", flagDeStyle);
        germanButton.addListener(new ClickListener()
        {
            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                super.clicked(event, x, y);

                Prefs.setLanguage("de");
                Prefs.setCountry("DE");
                platform.services.reportClick("lang_de_button");

                platform.setScreen(new MenuScreen(platform));
            }
        });

        frenchButton = new ImageTextButton(" Fran\u00e7ais", flagFrStyle);
        frenchButton.addListener(new ClickListener()
        {
            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                super.clicked(event, x, y);

                Prefs.setLanguage("fr");
                Prefs.setCountry("FR");
                platform.services.reportClick("lang_fr_button");

                platform.setScreen(new MenuScreen(platform));
            }
        });

        spanishButton = new ImageTextButton(" Espa\u00f1ol", flagEsStyle);
        spanishButton.addListener(new ClickListener()
        {
            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                super.clicked(event, x, y);

                Prefs.setLanguage("es");
                Prefs.setCountry("ES");
                platform.services.reportClick("lang_es_button");

                platform.setScreen(new MenuScreen(platform));
            }
        });

        italianButton = new ImageTextButton(" Italiano", flagItStyle);
        italianButton.addListener(new ClickListener()
        {
            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                super.clicked(event, x, y);

                Prefs.setLanguage("it");
                Prefs.setCountry("IT");
                platform.services.reportClick("lang_it_button");

                platform.setScreen(new MenuScreen(platform));
            }
        });

        hungarianButton = new ImageTextButton(" Magyar", flagHuStyle);
        hungarianButton.addListener(new ClickListener()
        {
            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                super.clicked(event, x, y);

                Prefs.setLanguage("hu");
                Prefs.setCountry("HU");
                platform.services.reportClick("lang_hu_button");

                platform.setScreen(new MenuScreen(platform));
            }
        });

        // Leaves without changing Prefs, so the previously stored language stays in effect, and
        // reports its own click id separate from the per-language ids.
        quitButton.addListener(new ClickListener()
        {
            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                super.clicked(event, x, y);

                platform.services.reportClick("quit_select_lang_button");
                platform.setScreen(new MenuScreen(platform));
            }
        });

        // The quit button takes the first row on its own; expandX with left() and top() pins it to
        // the top left corner.
        mainMenu.add(quitButton).expandX().left().top().pad(40f);

        mainMenu.row();

        // colspan(2) makes the title span both button columns that follow.
        mainMenu.add(titleLabel).colspan(2).padTop(40f).center();

        // Language buttons sit two per row() call, in the order added: USA/GB, Russian/German,
        // French/Spanish, Italian/Hungarian.
        mainMenu.row().padTop(20f);
        mainMenu.add(englishUsaButton).left();
        mainMenu.add(englishGbButton).right();

        mainMenu.row().padTop(20f);
        mainMenu.add(russianButton).left();
        mainMenu.add(germanButton).right();

        mainMenu.row().padTop(20f);
        mainMenu.add(frenchButton).left();
        mainMenu.add(spanishButton).right();

        mainMenu.row().padTop(20f);
        mainMenu.add(italianButton).left();
        mainMenu.add(hungarianButton).right();

        mainMenu.row().padTop(20f);

        // Turns the banner back on, since LoadingScreen hides it during loading and goes straight
        // to this screen on a first start.
        platform.services.setBannerVisible(true);
    }

    @Override
    public void dispose()
    {
        super.dispose();
    }

    /**
     * Leads back to the menu like the quit button, but reports no click.
     */
    @Override
    void exitGame()
    {
        platform.setScreen(new MenuScreen(platform));
    }

}
