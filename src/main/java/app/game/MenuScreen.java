package app.game;

import j2.h_2;

import core.Assets;
import core.Platform;
import core.Prefs;

import l1.i_2;

import l2.a_2;
import l2.c_2;
import l2.e_2;
import l2.f_2;
import l2.g_2;
import l2.r_2;

/**
 * Main menu with start, exit and mode dialogs, language, leaderboard, music and games buttons.
 */
public class MenuScreen extends MillionaireGame
{
    r_2 startButton;
    g_2 languageButton;
    f_2 logo;
    a_2 playGamesButton;
    a_2 leaderboardButton;
    c_2 musicButton;
    l2.d_2 exitDialog;
    l2.d_2 modeDialog;

    /**
     * Shared by both dialogs. It is set when either opens and cleared when either closes, so
     * exitGame() cannot tell which one is showing.
     */
    boolean dialogOpen;

    public MenuScreen(Platform app)
    {
        super(app);
        caption = "Menu Screen";
    }

    @Override
    public void a()
    {
        super.a();

        logo = new f_2(atlas.y("Millionaire_Logo"));

        (exitDialog = new l2.d_2("", dialogBackground)
        {
            @Override
            protected void B1(final Object result)
            {
                // Results must match the strings given to u1() below ("yes"/"no"). Any other
                // result is ignored.
                if (result.equals("yes"))
                {
                    i_2.a.h();
                }
                else if (result.equals("no"))
                {
                    y1();
                }
            }

            @Override
            public l2.d_2 D1(final h_2 stage)
            {
                // Flag is set before super.D1() runs.
                dialogOpen = true;
                return super.D1(stage);
            }

            @Override
            public void y1()
            {
                super.y1();
                dialogOpen = false;
            }
        }).o1().R0().i1(150);

        exitDialog.n1().x0(1);
        exitDialog.q1(true);
        exitDialog.s1(false);
        exitDialog.r1(false);

        final l2.i_2 exitLabel = new l2.i_2(i18n.get("exit_game"), labelStyle);
        exitLabel.x0(1);
        exitLabel.E0(true);
        exitDialog.x1().O0(exitLabel).y(900);
        exitDialog.w1().h1(20);

        exitDialog.u1(i18n.get("yes"), "yes", dialogButtonLeft);
        exitDialog.u1(i18n.get("no"), "no", dialogButtonRight);

        (modeDialog = new l2.d_2("", dialogBackground)
        {
            @Override
            protected void B1(final Object result)
            {
                // true is passed for "normal" and false for "no_timer", matching the logged event
                // names.
                if (result.equals("normal"))
                {
                    platform.services.reportClick("normal_mode");
                    platform.setScreen(new MillionaireScreen(platform, true));
                }
                else if (result.equals("no_timer"))
                {
                    platform.services.reportClick("no_timer_mode");
                    platform.setScreen(new MillionaireScreen(platform, false));
                }
            }

            @Override
            public l2.d_2 D1(final h_2 stage)
            {
                dialogOpen = true;
                return super.D1(stage);
            }

            @Override
            public void y1()
            {
                super.y1();
                dialogOpen = false;
            }
        }).o1().R0().i1(150);

        modeDialog.n1().x0(1);
        modeDialog.q1(true);
        modeDialog.s1(false);
        modeDialog.r1(false);

        final l2.i_2 modeLabel = new l2.i_2(i18n.get("choose_mode"), labelStyle);
        modeLabel.x0(1);
        modeLabel.E0(true);
        modeDialog.x1().O0(modeLabel).y(900);
        modeDialog.w1().h1(20);

        modeDialog.u1(i18n.get("normal_mode"), "normal", dialogButtonLeft);
        modeDialog.u1(i18n.get("without_timer"), "no_timer", dialogButtonRight);

        g_2.a_2 languageButtonStyle = new g_2.a_2();
        languageButtonStyle.a = atlas.y("Lang_Button_Normal");
        languageButtonStyle.b = atlas.y("Lang_Button_Active");
        // The atlas region name comes from the bundle key "flag_icon", so the flag shown follows
        // the loaded bundle.
        languageButtonStyle.p = atlas.y(i18n.get("flag_icon"));

        languageButton = new g_2(languageButtonStyle);
        languageButton.l(new m2.d_2()
        {
            @Override
            public void l(final j2.f_2 event, final float x, final float y)
            {
                super.l(event, x, y);
                platform.services.reportClick("select_lang_button");
                platform.setScreen(new LanguageSelectorScreen(platform));
            }
        });

        a_2.b_2 leaderboardStyle = new a_2.b_2();
        leaderboardStyle.a = atlas.y("Leadership_Button_Normal");
        leaderboardStyle.b = atlas.y("Leadership_Button_Active");

        leaderboardButton = new a_2(leaderboardStyle);
        leaderboardButton.l(new m2.d_2()
        {
            @Override
            public void l(final j2.f_2 event, final float x, final float y)
            {
                super.l(event, x, y);
                platform.services.reportClick("leadership_menu_button");
                platform.services.showLeaderboard();
            }
        });

        startButton = new r_2(i18n.get("start_new_game"), questionActive);
        startButton.x1().x0(1);
        startButton.l(new m2.d_2()
        {
            @Override
            public void l(final j2.f_2 event, final float x, final float y)
            {
                super.l(event, x, y);

                platform.services.reportClick("start_game_button");
                // Start does not change screen itself. The game begins only from modeDialog's
                // result.
                modeDialog.D1(stage);
            }
        });

        c_2.a_2 musicStyle = new c_2.a_2();
        musicStyle.z = atlas.y("music_on");
        musicStyle.A = atlas.y("music_off");
        musicStyle.p = Assets.musicIcon;

        musicButton = new c_2("", musicStyle);
        // Starts from the stored Prefs.musicOn. Clicks then go through Prefs.toggleMusic().
        musicButton.s1(Prefs.musicOn);
        musicButton.l(new m2.d_2()
        {
            @Override
            public void l(final j2.f_2 event, final float x, final float y)
            {
                super.l(event, x, y);
                Prefs.toggleMusic();
                platform.services.reportClick("music_button");
            }
        });

        playGamesButton = new a_2(gamesStyle);
        playGamesButton.l(new m2.d_2()
        {
            @Override
            public void l(final j2.f_2 event, final float x, final float y)
            {
                super.l(event, x, y);
                platform.services.reportClick("play_games_button");
                platform.setScreen(new GoogleGamesScreen(platform));
            }
        });

        quitButton.l(new m2.d_2()
        {
            @Override
            public void l(final j2.f_2 event, final float x, final float y)
            {
                super.l(event, x, y);
                // Opening sets dialogOpen, so a following exitGame() closes the dialog instead of
                // reopening it.
                exitDialog.D1(stage);
                platform.services.reportClick("exit_game_button");
            }
        });

        final e_2 leftColumn = new e_2();
        leftColumn.Q0(20);
        leftColumn.r0(quitButton);
        leftColumn.r0(musicButton);
        leftColumn.r0(playGamesButton);

        final e_2 rightColumn = new e_2();
        rightColumn.Q0(20);
        rightColumn.r0(leaderboardButton);
        rightColumn.r0(languageButton);

        // The two columns share one row, before the logo and start button rows.
        mainMenu.O0(leftColumn).x().j().m(20);
        mainMenu.O0(rightColumn).x().s().m(20);

        mainMenu.j1();
        mainMenu.O0(logo).f().d(2).b();

        mainMenu.j1();
        mainMenu.O0(startButton).d(2).b().o(40f);

        platform.services.setBannerVisible(true);
        // The language is passed after the banner is shown again.
        platform.services.setLanguage(Prefs.getLanguage());
    }

    @Override
    public void e()
    {
        super.e();
    }

    @Override
    void exitGame()
    {
        // With a dialog open, both are closed: the flag does not record which one is showing, and
        // closing clears it.
        if (dialogOpen)
        {
            modeDialog.y1();
            exitDialog.y1();
        }
        else
        {
            exitDialog.D1(stage);
        }
    }

}
