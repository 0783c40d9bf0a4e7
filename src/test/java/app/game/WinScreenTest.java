/*
 * Checks the win screen's prize text and both of its exits for several levels, and that ending the
 * activity on that screen destroys the graphics without any thread throwing.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;

public class WinScreenTest extends ScreenTestSupport {
    @Test
    public void showsThePrizeOfTheLastLevelPassedAndBothButtonsLeadToTheMenu() {
        toMenu();
        String[] prizes = {"$0", "$100", "$500", "$1,000,000"};
        // Paired with prizes by index: level 2 shows $100 and level 1 shows $0.
        int[] levels = {1, 2, 5, 15};
        for (int i = 0; i < levels.length; i++) {
            WinScreen win = new WinScreen(game(), levels[i]);
            game().setScreen(win);
            frames(2);
            assertEquals("You won [#f89b1c]" + prizes[i], win.prizeButton.getText().toString());
            // Even rounds tap the prize button and odd rounds tap quit, so each button is checked
            // twice.
            tap(i % 2 == 0 ? win.prizeButton : win.quitButton);
            waitForScreen(MenuScreen.class);
        }
    }

    @Test
    public void leavingTheAppOnTheWinScreenDisposesTheGame() {
        toMenu();
        game().setScreen(new WinScreen(game(), 1));
        frames(2);
        List<Throwable> thrown = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> thrown.add(e));
        try {
            activity.finish();
            finish();
        } finally {
            // Restored in finally so that later tests keep the earlier handler.
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        assertEquals(List.of(), thrown);
        assertTrue(logs("AndroidGraphics").contains("destroyed"));
    }
}
