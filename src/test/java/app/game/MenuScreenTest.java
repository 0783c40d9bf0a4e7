/*
 * Exercises the menu screen's exit dialog, from both the quit button and the back key. It checks
 * that the music switch persists in the quiz_settings preferences across a restart. It also checks
 * that the leaderboard and Play Games buttons open their targets.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.badlogic.gdx.Gdx;

import core.Prefs;

import org.junit.Test;

public class MenuScreenTest extends ScreenTestSupport {
    @Test
    public void exitDialogOpensFromTheButtonAndTheBackKeyAndYesQuits() {
        MenuScreen menu = toMenu();
        tap(menu.quitButton);
        assertNotNull(menu.exitDialog.getStage());
        tap(dialogButton(menu.exitDialog, menu.i18n.get("no")));
        // Waits up to 5 s, since the dialog is removed from the stage only after it closes.
        until("exit dialog closed", () -> menu.exitDialog.getStage() == null, 5000);

        pressBack();
        assertNotNull(menu.exitDialog.getStage());
        tap(dialogButton(menu.exitDialog, menu.i18n.get("yes")));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void musicSwitchIsKeptAcrossStarts() {
        MenuScreen menu = toMenu();
        assertTrue(menu.musicButton.isChecked());
        tap(menu.musicButton);
        assertFalse(Prefs.musicOn);

        // Finishing and restarting the activity proves the switch is read back from preferences
        // rather than kept in memory.
        finish();
        start();
        menu = waitForScreen(MenuScreen.class);
        assertFalse(menu.musicButton.isChecked());
        assertFalse(Gdx.app.getPreferences("quiz_settings").getBoolean("musicOn"));
    }

    @Test
    public void leaderboardAndPlayGamesButtons() {
        MenuScreen menu = toMenu();
        signIn("ann@example.com");
        tap(menu.leaderboardButton);
        assertEquals("com.google.android.gms.games.SHOW_LEADERBOARD",
                shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        // The click must also be reported to analytics under the leadership menu button name.
        assertTrue(analytics().contains("event click_event clicked_item=leadership_menu_button"));

        tap(menu.playGamesButton);
        waitForScreen(GoogleGamesScreen.class);
    }
}
