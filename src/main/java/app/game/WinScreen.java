/*
 * Shows the prize the player leaves with, and returns to the menu when the prize or quit button is
 * clicked. show() reports the raw prizeLevel to the platform services. It then turns the level
 * into an index into PrizeTable.amounts and formats that amount with currencyFormat after a colour
 * tag.
 */
package app.game;

import core.Assets;
import core.Platform;
import core.PrizeTable;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

public class WinScreen extends MillionaireGame
{
    TextButton prizeButton;
    Image logo;
    /**
     * Passed in by the caller; show() lowers it by 2 for any level other than 15.
     */
    int prizeLevel;

    public WinScreen(Platform app, int prizeLevel)
    {
        super(app);
        this.prizeLevel = prizeLevel;
        caption = "Win Screen";
    }

    @Override
    public void show()
    {
        super.show();

        logo = new Image(atlas.getDrawable("Millionaire_Logo"));

        prizeButton = new TextButton("", questionActive);
        prizeButton.getLabel().setAlignment(Align.center);
        prizeButton.addListener(new ClickListener()
        {
            @Override
            public void clicked(final InputEvent event, final float x, final float y)
            {
                super.clicked(event, x, y);
                platform.services.reportClick("prize_button");
                platform.setScreen(new MenuScreen(platform));
            }
        });

        // Reported before the level is adjusted below, so the services receive the value the
        // caller passed.
        platform.services.reportUserWin(prizeLevel);

        // Level 15 shows the top amount at index 14, and only this branch plays the win sound.
        if (prizeLevel == 15)
        {
            Assets.playWinSound(prizeLevel);
            prizeButton.setText(i18n.get("you_won") + " [#f89b1c]" + currencyFormat.format(PrizeTable.amounts[14]));
        }
        else
        {
            // Below 15 the shown prize is two steps lower: level 7 becomes index 5 and shows
            // PrizeTable.amounts[5], and level 2 becomes index 0. Levels 2 to 14 therefore land on
            // indexes 0 to 12, all within the table.
            prizeLevel -= 2;

            // A level of 1 means nothing was won
            if (prizeLevel == -1)
            {
                prizeButton.setText(i18n.get("you_won") + " [#f89b1c]" + currencyFormat.format(0));
            }
            else
            {
                prizeButton.setText(i18n.get("you_won") + " [#f89b1c]" + currencyFormat.format(PrizeTable.amounts[prizeLevel]));
            }
        }

        quitButton.addListener(new ClickListener()
        {
            @Override
            public void clicked(final InputEvent event, final float x, final float y)
            {
                super.clicked(event, x, y);
                platform.services.reportClick("quit_win_screen_button");
                platform.setScreen(new MenuScreen(platform));
            }
        });

        mainMenu.add(quitButton).expandX().left().pad(40);

        mainMenu.row();
        mainMenu.add(logo).colspan(3).center();

        mainMenu.row();
        mainMenu.add(prizeButton).colspan(3).center().pad(40);

        platform.services.setBannerVisible(true);
    }

    @Override
    public void dispose()
    {
        super.dispose();
        // Leaving this screen stops all sound.
        Assets.stopAll();
    }

    @Override
    void exitGame()
    {
        platform.setScreen(new MenuScreen(platform));
    }
}
