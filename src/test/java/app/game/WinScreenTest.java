package app.game;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class WinScreenTest extends ScreenTestSupport {
    @Test
    public void showsThePrizeOfTheLastLevelPassedAndBothButtonsLeadToTheMenu() {
        toMenu();
        String[] prizes = {"$0", "$100", "$500", "$1,000,000"};
        int[] levels = {1, 2, 5, 15};
        for (int i = 0; i < levels.length; i++) {
            WinScreen win = new WinScreen(game(), levels[i]);
            game().setScreen(win);
            frames(2);
            assertEquals("You won [#f89b1c]" + prizes[i], win.prizeButton.getText().toString());
            tap(i % 2 == 0 ? win.prizeButton : win.quitButton);
            waitForScreen(MenuScreen.class);
        }
    }
}
