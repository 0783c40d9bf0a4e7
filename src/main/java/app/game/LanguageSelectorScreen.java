package app.game;

import j2.i_2;

import core.Platform;
import core.Prefs;

import l2.h_2;
import l2.r_2;

/**
 * Screen where the player picks a language and country; every choice, and quit, leads to
 * MenuScreen.
 */
public class LanguageSelectorScreen extends MillionaireGame
{
    r_2 titleLabel;
    h_2 englishUsaButton;
    h_2 englishGbButton;
    h_2 russianButton;
    h_2 germanButton;
    h_2 frenchButton;
    h_2 spanishButton;
    h_2 italianButton;
    h_2 hungarianButton;

    public LanguageSelectorScreen(Platform app)
    {
        super(app);
        caption = "Languages Selector Screen";
    }

    @Override
    public void a()
    {
        super.a();

        // Literal text, not taken from bundle, so it reads the same whatever language is stored.
        titleLabel = new r_2("Please select your language", questionActive);
        titleLabel.i0(i_2.disabled);

        // The USA and GB buttons both store "en" and differ only in country, "US" or "GB".
        englishUsaButton = new h_2(" English USA", flagEnStyle);
        englishUsaButton.l(new m2.d_2()
        {
            @Override
            public void l(j2.f_2 event, float x, float y)
            {
                super.l(event, x, y);

                // Language and country are stored before MenuScreen is built, so the new screen is
                // created after the choice is saved. Every handler below keeps this order.
                Prefs.setLanguage("en");
                Prefs.setCountry("US");
                // Event names follow "lang_<code>_button"; the GB one is "lang_enGB_button".
                platform.services.reportClick("lang_en_button");

                platform.setScreen(new MenuScreen(platform));
            }
        });


        englishGbButton = new h_2(" English GB", flagEnGbStyle);
        englishGbButton.l(new m2.d_2()
        {
            @Override
            public void l(j2.f_2 event, float x, float y)
            {
                super.l(event, x, y);

                Prefs.setLanguage("en");
                Prefs.setCountry("GB");
                platform.services.reportClick("lang_enGB_button");

                platform.setScreen(new MenuScreen(platform));
            }
        });

        russianButton = new h_2(" \u0440\u0443\u0441\u0441\u043a\u0438\u0439", flagRuStyle);
        russianButton.l(new m2.d_2()
        {
            @Override
            public void l(j2.f_2 event, float x, float y)
            {
                super.l(event, x, y);

                Prefs.setLanguage("ru");
                Prefs.setCountry("RU");
                platform.services.reportClick("lang_ru_button");

                platform.setScreen(new MenuScreen(platform));
            }
        });

        germanButton = new h_2(" Deutsche", flagDeStyle);
        germanButton.l(new m2.d_2()
        {
            @Override
            public void l(j2.f_2 event, float x, float y)
            {
                super.l(event, x, y);

                Prefs.setLanguage("de");
                Prefs.setCountry("DE");
                platform.services.reportClick("lang_de_button");

                platform.setScreen(new MenuScreen(platform));
            }
        });

        frenchButton = new h_2(" Fran\u00e7ais", flagFrStyle);
        frenchButton.l(new m2.d_2()
        {
            @Override
            public void l(j2.f_2 event, float x, float y)
            {
                super.l(event, x, y);

                Prefs.setLanguage("fr");
                Prefs.setCountry("FR");
                platform.services.reportClick("lang_fr_button");

                platform.setScreen(new MenuScreen(platform));
            }
        });

        spanishButton = new h_2(" Espa\u00f1ol", flagEsStyle);
        spanishButton.l(new m2.d_2()
        {
            @Override
            public void l(j2.f_2 event, float x, float y)
            {
                super.l(event, x, y);

                Prefs.setLanguage("es");
                Prefs.setCountry("ES");
                platform.services.reportClick("lang_es_button");

                platform.setScreen(new MenuScreen(platform));
            }
        });

        italianButton = new h_2(" Italiano", flagItStyle);
        italianButton.l(new m2.d_2()
        {
            @Override
            public void l(j2.f_2 event, float x, float y)
            {
                super.l(event, x, y);

                Prefs.setLanguage("it");
                Prefs.setCountry("IT");
                platform.services.reportClick("lang_it_button");

                platform.setScreen(new MenuScreen(platform));
            }
        });

        hungarianButton = new h_2(" Magyar", flagHuStyle);
        hungarianButton.l(new m2.d_2()
        {
            @Override
            public void l(j2.f_2 event, float x, float y)
            {
                super.l(event, x, y);

                Prefs.setLanguage("hu");
                Prefs.setCountry("HU");
                platform.services.reportClick("lang_hu_button");

                platform.setScreen(new MenuScreen(platform));
            }
        });

        // Quit stores nothing, so the stored language and country stay unchanged.
        quitButton.l(new m2.d_2()
        {
            @Override
            public void l(j2.f_2 event, float x, float y)
            {
                super.l(event, x, y);

                platform.services.reportClick("quit_select_lang_button");
                platform.setScreen(new MenuScreen(platform));
            }
        });

        // The quit button is added first, then the title row, then the language buttons.
        mainMenu.O0(quitButton).x().j().f().m(40f);

        mainMenu.j1();

        mainMenu.O0(titleLabel).d(2).o(40f).b();

        // Language buttons sit two per j1() call, in the order added: USA/GB, Russian/German,
        // French/Spanish, Italian/Hungarian.
        mainMenu.j1().o(20f);
        mainMenu.O0(englishUsaButton).j();
        mainMenu.O0(englishGbButton).s();

        mainMenu.j1().o(20f);
        mainMenu.O0(russianButton).j();
        mainMenu.O0(germanButton).s();

        mainMenu.j1().o(20f);
        mainMenu.O0(frenchButton).j();
        mainMenu.O0(spanishButton).s();

        mainMenu.j1().o(20f);
        mainMenu.O0(italianButton).j();
        mainMenu.O0(hungarianButton).s();

        mainMenu.j1().o(20f);

        platform.services.setBannerVisible(true);
    }

    @Override
    public void e()
    {
        super.e();
    }

    /**
     * Same result as the quit button, without logging an event.
     */
    @Override
    void exitGame()
    {
        platform.setScreen(new MenuScreen(platform));
    }

}
