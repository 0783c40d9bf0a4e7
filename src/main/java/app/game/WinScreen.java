package app.game;

import core.Assets;
import core.Platform;
import core.PrizeTable;

import l2.f_2;
import l2.r_2;

/**
 * Shows the prize for the reached level and returns to the menu.
 */
public class WinScreen extends MillionaireGame
{
    r_2 prizeButton;
    f_2 logo;
    int prizeLevel;

    public WinScreen(Platform app, int prizeLevel)
    {
        super(app);
        this.prizeLevel = prizeLevel;
        caption = "Win Screen";
    }

    @Override
    public void a()
    {
        super.a();

        logo = new f_2(atlas.y("Millionaire_Logo"));

        prizeButton = new r_2("", questionActive);
        prizeButton.x1().x0(1);
        prizeButton.l(new m2.d_2()
        {
            @Override
            public void l(final j2.f_2 event, final float x, final float y)
            {
                super.l(event, x, y);
                platform.services.reportClick("prize_button");
                platform.setScreen(new MenuScreen(platform));
            }
        });

        // Passed before the level is shifted below, so services get the unshifted value.
        platform.services.reportUserWin(prizeLevel);

        // Only level 15 plays the win sound; it shows amounts[14].
        if (prizeLevel == 15)
        {
            Assets.playWinSound(prizeLevel);
            prizeButton.z1(i18n.get("you_won") + " [#f89b1c]" + currencyFormat.format(PrizeTable.amounts[14]));
        }
        else
        {
            // Shifts the level to an index, e.g. level 7 shows amounts[5]. The field itself is
            // changed.
            prizeLevel -= 2;

            // A level of 1 means nothing was won
            if (prizeLevel == -1)
            {
                prizeButton.z1(i18n.get("you_won") + " [#f89b1c]" + currencyFormat.format(0));
            }
            else
            {
                prizeButton.z1(i18n.get("you_won") + " [#f89b1c]" + currencyFormat.format(PrizeTable.amounts[prizeLevel]));
            }
        }

        quitButton.l(new m2.d_2()
        {
            @Override
            public void l(final j2.f_2 event, final float x, final float y)
            {
                super.l(event, x, y);
                platform.services.reportClick("quit_win_screen_button");
                platform.setScreen(new MenuScreen(platform));
            }
        });

        mainMenu.O0(quitButton).x().j().m(40);

        mainMenu.j1();
        mainMenu.O0(logo).d(3).b();

        mainMenu.j1();
        mainMenu.O0(prizeButton).d(3).b().m(40);

        platform.services.setBannerVisible(true);
    }

    @Override
    public void e()
    {
        super.e();
        // Leaving this screen stops all sound.
        Assets.stopAll();
    }

    @Override
    void exitGame()
    {
        platform.setScreen(new MenuScreen(platform));
    }
}
