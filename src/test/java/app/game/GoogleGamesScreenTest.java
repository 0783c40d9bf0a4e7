/*
 * Drives the Google Play Games screen through Robolectric from the menu's button. It answers the
 * sign-in activity with a result, then checks that the banner appears. Each button must start the
 * matching Play Games intent or sign out. Quit and the back key both return to the menu.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class GoogleGamesScreenTest extends ScreenTestSupport {
    @Test
    public void signsInShowsTheBannerAndItsButtonsReachTheGameServices() {
        tap(toMenu().playGamesButton);
        GoogleGamesScreen screen = waitForScreen(GoogleGamesScreen.class);
        ShadowActivity shadow = shadowOf(activity);
        // The screen starts the sign-in page for a result; it is answered with RESULT_OK and an
        // account extra.
        Intent signInPage = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(signInPage, Activity.RESULT_OK, new Intent().putExtra("authAccount", "ann@example.com"));
        assertNotNull(GoogleSignIn.getLastSignedInAccount(activity));
        // Takes the first child of the first child of the game view's parent as the banner view.
        View banner = ((android.view.ViewGroup) ((android.view.ViewGroup) gameView.getParent()).getChildAt(0)).getChildAt(0);
        assertEquals(View.VISIBLE, banner.getVisibility());

        tap(screen.leaderboardButton);
        assertEquals("com.google.android.gms.games.SHOW_LEADERBOARD",
                shadow.getNextStartedActivityForResult().intent.getAction());
        tap(screen.achievementsButton);
        assertEquals("com.google.android.gms.games.SHOW_ACHIEVEMENTS",
                shadow.getNextStartedActivityForResult().intent.getAction());
        // Signing out must clear the last signed-in account.
        tap(screen.logoutButton);
        assertNull(GoogleSignIn.getLastSignedInAccount(activity));

        tap(screen.quitButton);
        tap(waitForScreen(MenuScreen.class).playGamesButton);
        waitForScreen(GoogleGamesScreen.class);
        // The back key must leave this screen just as the quit button does.
        pressBack();
        waitForScreen(MenuScreen.class);
    }
}
