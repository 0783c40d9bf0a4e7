/*
 * Launches AndroidLauncher under chosen saved preferences and checks its Android-side services:
 * remote config and ad setup, interstitial and rewarded ads, Play Games sign-in with scores and
 * achievements, analytics events, failure dialogs, the rating prompt's feedback mail, the
 * messaging service and the application class. Each test reads outcomes from ShadowLog tags,
 * started intents, the latest AlertDialog, the launcher's posted runnables, or private fields
 * reached by reflection. One test swaps in shadows for GoogleSignIn and LeaderboardsClient whose
 * tasks always fail, so that the error dialogs can be reached.
 */
package com.beldador.games.millionaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import app.tasks.Task;
import app.tasks.CompletableTask;

import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;

/** AndroidLauncher's platform services, sign-in and review prompt, and the app's Android parts. */
public class LauncherServicesTest extends GameTestSupport {
    /**
     * TAG is the launcher's log tag. EVENTS is the tag under which each analytics call is logged
     * as one line.
     */
    private static final String TAG = "MillionaireGame", EVENTS = "FirebaseAnalytics";

    private void launch(String account, int promptSessions) {
        // commit() writes synchronously, so the saved account and the prompt's session count are
        // in place before setup() starts the activity.
        prefs("google_sign_in").edit().putString("account", account).commit();
        prefs("rating_prompt").edit().putInt("sessions", promptSessions).commit();
        activity = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        // Ensures that work posted during the start has run before a test asserts.
        idle();
    }

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private ViewGroup banner() {
        // Walks the launcher's view nesting: the banner is the first child of the first child of
        // the content view's first child, so a layout change here breaks every banner check.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return (ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0);
    }

    private String dialogMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void startSetsUpConfigAndAdsAndResumeSignsInSilently() throws Exception {
        launch("ann", 0);
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        // The settings are read from the config's private field; 3600 is the minimum fetch
        // interval in seconds.
        assertEquals(3600, ((FirebaseRemoteConfigSettings) get(config, "settings")).getMinimumFetchIntervalInSeconds());
        // activate() yields false when there is nothing new to activate.
        assertFalse("fetched values already activated", config.activate().getResult());
        assertEquals("Ad", ((TextView) banner().getChildAt(0)).getText().toString());
        assertTrue(logs(TAG).containsAll(List.of("signInSilently(): success", "signInWithCredential:success")));
        // A saved account gives exactly one login event.
        assertEquals(List.of("event login method=play_games"), logs(EVENTS));
    }

    @Test
    public void adsShowReloadAndReportToTheGame() throws Exception {
        launch(null, 0);
        View banner = banner();
        activity.setBannerVisible(false);
        assertEquals(View.GONE, banner.getVisibility());
        activity.setBannerVisible(true);
        assertEquals(View.VISIBLE, banner.getVisibility());

        activity.showInterstitial();
        // Three calls log just two shown/dismissed pairs, and they go under the literal tag TAG
        // rather than the launcher's tag.
        activity.showInterstitial();
        idle();
        activity.showInterstitial();
        assertEquals(List.of("The ad was shown.", "The ad was dismissed.", "The ad was shown.", "The ad was dismissed."), logs("TAG"));

        // Platform posts each reward and close to the render thread.
        activity.showRewardedVideo();
        // The count runs 2, 3, then 5. A ready ad adds reward and close, while the second call,
        // made before idle(), adds only the close.
        assertEquals("reward, then close", 2, activity.getRunnables().size);
        activity.showRewardedVideo();
        assertEquals("no ad loaded yet: close at once", 3, activity.getRunnables().size);
        idle();
        activity.showRewardedVideo();
        assertEquals(5, activity.getRunnables().size);

        // The player closes an ad only after its replacement has loaded; the replacement stays.
        WatchedAd watched = new WatchedAd();
        // Put in by reflection as the loaded ad. It stays on show until the test fires its dismiss
        // callback.
        field(activity, "rewardedAd").set(activity, watched);
        activity.showRewardedVideo();
        idle();
        watched.callback.onAdDismissedFullScreenContent();
        // Dismissing adds only the close, taking the count from 5 to 6. The replacement that
        // loaded during idle() then gives reward and close, taking it from 6 to 8.
        assertEquals("closed", 6, activity.getRunnables().size);
        activity.showRewardedVideo();
        assertEquals("the replacement's reward, then close", 8, activity.getRunnables().size);
    }

    /** A rewarded ad on show, until the player closes it. */
    private static class WatchedAd extends RewardedAd {
        /**
         * Set by the launcher through setFullScreenContentCallback and kept so that the test can
         * dismiss the ad itself.
         */
        FullScreenContentCallback callback;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity, OnUserEarnedRewardListener listener) {
            // Reports only that the ad was shown; it never earns a reward or closes by itself.
            callback.onAdShowedFullScreenContent();
        }
    }

    @Test
    public void gameServicesReachTheClientsUntilSignOut() {
        launch("bob", 0);
        assertTrue(activity.isLoggedIn());
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
        activity.submitScore(7);
        activity.unlockAchievement("level_5");
        // An unknown key unlocks nothing, so only achievement_beginner_player, from level_5, ends
        // up unlocked.
        activity.unlockAchievement("no_such_key");
        assertEquals(7, Games.getLeaderboardsClient(activity, account).getScore("leaderboard_top_players"));
        assertEquals(Set.of("achievement_beginner_player"), Games.getAchievementsClient(activity, account).getUnlocked());
        activity.showAchievements();
        activity.showLeaderboard();
        idle();
        assertEquals("com.google.android.gms.games.SHOW_LEADERBOARD", shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals("com.google.android.gms.games.SHOW_ACHIEVEMENTS", shadowOf(activity).getNextStartedActivity().getAction());

        activity.signOut();
        idle();
        assertFalse(activity.isLoggedIn());
        // A second sign-out while already signed out only logs a warning.
        activity.signOut();
        assertTrue(logs(TAG).contains("signOut() called, but was not signed in!"));
        activity.submitScore(9);
        activity.unlockAchievement("level_10");
        activity.showAchievements();
        activity.showLeaderboard();
        idle();
        // Once signed out, nothing was started and score 9 never reached the board.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(7, Games.getLeaderboardsClient(activity, account).getScore("leaderboard_top_players"));
        // Only events from before sign-out appear; the later score and achievement log nothing.
        assertEquals(List.of("event login method=play_games",
                "event post_score score=7 leaderboard_id=leaderboard_top_players",
                "event unlock_achievement achievement_id=achievement_beginner_player"), logs(EVENTS));
    }

    @Test
    public void reportsLogTheirEvents() {
        launch(null, 0);
        activity.reportGamesPerSession(2);
        activity.setLanguage("de");
        activity.reportScreenView("Menu");
        activity.reportClick("start");
        activity.reportUserWin(5);
        activity.reportQuitGame(6);
        activity.reportLifeline("fifty", 7);
        // setLanguage logs a user property rather than an event, and screen_view carries the one
        // name as both class and name.
        assertEquals(List.of("event games_per_session games_number=2", "user property language=de",
                "event screen_view screen_class=Menu screen_name=Menu", "event click_event clicked_item=start",
                "event user_win level=5", "event quit_game level=6", "event lifeline_event level=7 lifeline=fifty"),
                logs(EVENTS));
    }

    @Test
    public void signInResultMakesTheClientsAndAFailureSignsOut() throws Exception {
        launch(null, 0);
        // With no saved account, the silent sign-in at start fails.
        assertTrue(logs(TAG).contains("signInSilently(): failure"));
        assertFalse(activity.isLoggedIn());
        signIn("ann@example.com");
        assertTrue(activity.isLoggedIn());
        Object games = get(activity, "gamesClient");
        // The games client shows its popups over the activity's content view, at the top and
        // centred.
        assertEquals(activity.findViewById(android.R.id.content), get(games, "popupView"));
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, (int) get(games, "popupGravity"));
        assertTrue(logs(TAG).contains("signInWithCredential:success"));
        assertNull("the current player loaded", ShadowAlertDialog.getLatestAlertDialog());
        activity.submitScore(3);

        // A null account comes back as a failed sign-in, shown with the signin_other_error text.
        signIn(null);
        assertEquals(activity.getString(com.guenogames.triviaquiz.R.string.signin_other_error), dialogMessage());
        // Score 4 logs no event, so the failure left the player signed out.
        activity.submitScore(4);
        assertEquals(List.of("event login method=play_games",
                "event post_score score=3 leaderboard_id=leaderboard_top_players"), logs(EVENTS));
    }

    @Implements(GoogleSignIn.class)
    public static class FailingSignIn {
        @Implementation
        protected static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
            // Every sign-in result fails with status 7, and the launcher shows that failure's
            // message as it is.
            return new CompletableTask<GoogleSignInAccount>().setException(new ApiException(7, "Network error"));
        }
    }

    @Implements(LeaderboardsClient.class)
    public static class FailingBoard {
        @Implementation
        protected Task<Intent> getLeaderboardIntent(String id) {
            // Every leaderboard request fails with status 4.
            return new CompletableTask<Intent>().setException(new ApiException(4, "SIGN_IN_REQUIRED"));
        }
    }

    @Test
    @Config(shadows = {FailingSignIn.class, FailingBoard.class})
    public void serviceFailuresShowTheirMessages() {
        launch("cy", 0);
        activity.showLeaderboard();
        idle();
        // The saved account signed in at start, so the request went out and its failure shows with
        // status code 4.
        assertTrue(dialogMessage().startsWith("There was an issue communicating with leaderboards. (status code 4)"));
        signIn("cy");
        assertEquals("Network error", dialogMessage());
        activity.showLeaderboard();
        idle();
        // The latest dialog still holds the sign-in error, so no leaderboard request was made
        // after that failure.
        assertEquals("Network error", dialogMessage());
    }

    @Test
    public void reviewFeedbackOpensAnEmailOnlyWhenAnEmailAppResolves() {
        giveFeedback("no mail app");
        // No app resolves the mail intent, so nothing is started.
        assertNull(shadowOf(activity).getNextStartedActivity());

        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "mail";
        mailApp.activityInfo.name = "Mail";
        // Registers an app for exactly the SENDTO mailto: intent that the launcher checks for.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mailApp);
        giveFeedback("Too hard");
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals("Too hard", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    private void giveFeedback(String text) {
        // Two saved sessions make the rating prompt open at launch.
        launch(null, 2);
        AlertDialog stars = ShadowAlertDialog.getLatestAlertDialog();
        ((RatingBar) ((ViewGroup) shadowOf(stars).getView()).getChildAt(0)).setRating(1);
        // One star closes the stars dialog and opens the feedback form, which is now the latest
        // dialog.
        assertFalse(stars.isShowing());
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(form).getView()).setText(text);
        form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Drains the main looper before the caller checks for a started intent.
        idle();
    }

    @Test
    public void messagingServiceHandsMessagesToItsBase() {
        Bundle message = new Bundle();
        message.putString("from", "server");
        message.putString("k", "v");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(message));
        // The service logs the sender and the data map under its own tag.
        assertEquals(List.of("message from server: {k=v}"), logs("FirebaseMessaging"));
    }

    @Test
    public void theAppRunsAsMillionaireApplication() {
        // Robolectric builds the application class named in the manifest.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MillionaireApplication);
    }
}
