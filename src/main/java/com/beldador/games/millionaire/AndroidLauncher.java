/*
 * Hosts the libGDX game in an Android activity and serves the calls the game makes through
 * PlatformServices: banner, interstitial and rewarded ads, Play Games sign-in, achievements and
 * leaderboards, Firebase analytics and remote config, and question import. onCreate starts the ad
 * loads and remote config, then builds a layout with a banner strip above the game view, the
 * sign-in client and the achievement map. Signing in, either silently on each resume or through
 * the sign-in screen, fills the Play Games client fields. Signing out or a failed sign-in clears
 * them, and the achievement and leaderboard methods return early while they are null. Most
 * game-facing calls that touch views, ads or analytics are posted with runOnUiThread. Question
 * import runs on a worker thread and reports completion through a volatile flag.
 */
package com.beldador.games.millionaire;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.PlayersClient;
import app.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PlayGamesAuthProvider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.beldador.games.millionaire.data.QuestionsDatabase;
import com.guenogames.triviaquiz.R;

import core.Platform;
import game.PlatformServices;
import game.RewardedAdListener;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.questions.QuestionEntity;
import app.questions.QuestionRepository;

import ratingprompt.RatingPrompt;

/**
 * Acts both as the activity and as the PlatformServices object handed to Platform in
 * setupAdLayout.
 */
public class AndroidLauncher extends AndroidApplication implements
		PlatformServices {

    private static final String M_TAG = "MillionaireGame";

    /**
     * Request code for the sign-in screen; onActivityResult matches it to read the returned
     * account.
     */
    private static final int RC_SIGN_IN = 9001;
    /**
     * Request code for the achievements and leaderboard screens; onActivityResult does not check
     * their results.
     */
    private static final int RC_UNUSED = 5001;

    private FirebaseAnalytics analytics;
    private FirebaseRemoteConfig remoteConfig;

    private FirebaseAuth auth;
    private GoogleSignInClient signInClient;

    private AchievementMap achievementMap;
    /**
     * The four Play Games clients are set together in onSignedIn and nulled together in
     * onSignedOut.
     */
    private GamesClient gamesClient;
    private AchievementsClient achievementsClient;
    private LeaderboardsClient leaderboardsClient;
    private PlayersClient playersClient;
    private AdView adView;
    /**
     * Holds the next interstitial to show; it is null until a load succeeds and becomes null again
     * once that ad is displayed.
     */
    private InterstitialAd interstitialAd;
    /**
     * The same lifecycle as interstitialAd: set by a successful load and cleared once the ad is
     * shown.
     */
    private RewardedAd rewardedAd;
    /**
     * Receives rewarded-ad outcomes; setupAdLayout sets it to the Platform game instance.
     */
    private RewardedAdListener adController;

    /**
     * Written by the loader thread and read by areQuestionsLoaded from the game, so it is volatile
     * and the write becomes visible without locking.
     */
    private volatile boolean questionsLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobileAds.initialize(this);

        analytics = FirebaseAnalytics.getInstance(this);

        remoteConfig = FirebaseRemoteConfig.getInstance();
        // Remote config fetches are allowed at most once per 3600 seconds, which is one hour.
        // Defaults come from an XML resource until a fetched set is activated.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        remoteConfig.setConfigSettingsAsync(configSettings);
        remoteConfig.setDefaultsAsync(R.xml.app_config_defaults);
        fetchRemoteConfig();

        // Both full-screen ads start loading here, so an ad may already be ready when the game
        // first asks for one.
        loadInterstitialAd();
        loadRewardedAd();

        // Creates adView, which onDestroy and setAdVisible use, and the Platform game that becomes
        // adController.
        setupAdLayout();

        auth = FirebaseAuth.getInstance();
        // The games sign-in also requests a server auth code for the web client ID.
        // firebaseAuthWithPlayGames later exchanges that code for a Firebase credential.
        signInClient = GoogleSignIn.getClient(this,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN)
                        .requestServerAuthCode(getString(R.string.default_web_client_id))
                        .build());

        // Filling the map reads string resources, so it needs this activity as a Context.
        achievementMap = new AchievementMap(this);

        requestReview();
    }

    @Override
    public void setBannerVisible(boolean isVisible)
    {
        // Posted with runOnUiThread because it changes the visibility of an Android view.
        runOnUiThread(() -> setAdVisible(isVisible));
    }

    @Override
    public void showInterstitial()
    {
        // If no interstitial is loaded yet, showInterstitialAd displays nothing and only starts a
        // new load.
        runOnUiThread(this::showInterstitialAd);
    }


    @Override
    public void showRewardedVideo()
    {
        // If no rewarded ad is ready, showRewardedAd reports the ad as closed at once, so the game
        // is not left waiting.
        runOnUiThread(this::showRewardedAd);
    }

    @Override
    public void onDestroy() {
        // Releases the banner view that setupAdLayout created during onCreate.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume tries a silent sign-in. Its outcome either rebuilds or clears the Play Games
        // clients.
        signInSilently();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // getCurrentUser returns null when no Firebase user is signed in.
        onFirebaseUserChanged(auth.getCurrentUser());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the sign-in screen's result is handled here; RC_UNUSED results fall through.
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult rethrows a sign-in failure as ApiException, which sends the flow to
                // the catch branch.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                onSignedIn(account);
            } catch (ApiException e) {
                String message = e.getMessage();
                // A failure with a null or empty message falls back to a localized generic error
                // text.
                if (message == null || message.isEmpty()) {
                    message = getString(R.string.signin_other_error);
                }
                // Clears the clients before the dialog, so achievement and leaderboard calls stay
                // no-ops after a failed sign-in.
                onSignedOut();

                new AlertDialog.Builder(this)
                        .setMessage(message)
                        .setNeutralButton(android.R.string.ok, null)
                        .show();
            }
        }
    }

    private void loadInterstitialAd()
    {
        // On a failed load the field is nulled, so the next show call skips displaying and simply
        // loads again.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID",
                new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd iad) {
                        interstitialAd = iad;
                    }
                });
    }

    private void loadRewardedAd()
    {
        // As with interstitials, a failed load nulls the field and the next show call reports the
        // ad as closed and reloads.
        RewardedAd.load(this, "YOUR_REWARDED_AD_UNIT_ID",
                new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(M_TAG, loadAdError.getMessage());
                        rewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        // The callback parameter shadows the field, so the outer instance is named
                        // explicitly.
                        AndroidLauncher.this.rewardedAd = rewardedAd;
                        Log.d(M_TAG, "onAdFailedToLoad");
                    }
                });
    }

    private void onFirebaseUserChanged(FirebaseUser user)
    {
    }

    /**
     * Uses the server auth code requested in onCreate. The completion listener is scoped to this
     * activity, so it is removed if the activity stops first.
     */
    private void firebaseAuthWithPlayGames(GoogleSignInAccount acct) {
        Log.d(M_TAG, "firebaseAuthWithPlayGames:" + acct.getId());

        final FirebaseAuth auth = FirebaseAuth.getInstance();
        AuthCredential credential = PlayGamesAuthProvider.getCredential(acct.getServerAuthCode());
        auth.signInWithCredential(credential).addOnCompleteListener(this,  task -> onAuthCredentialComplete(auth, task));
    }

    /**
     * Both outcomes end in onFirebaseUserChanged; a failure passes null and also shows a short
     * toast.
     */
    private void onAuthCredentialComplete(FirebaseAuth auth, Task<AuthResult> task)
    {
        if (task.isSuccessful()) {
            Log.d(M_TAG, "signInWithCredential:success");
            onFirebaseUserChanged(auth.getCurrentUser());
        } else {
            Log.w(M_TAG, "signInWithCredential:failure", task.getException());
            Toast.makeText(this, "Authentication failed.", Toast.LENGTH_SHORT).show();
            onFirebaseUserChanged(null);
        }
    }

    /**
     * Success takes the same onSignedIn path as the interactive sign-in; failure clears the
     * clients.
     */
    private void onSilentSignInComplete(Task<GoogleSignInAccount> task)
    {
        if (task.isSuccessful()) {
            Log.d(M_TAG, "signInSilently(): success");
            onSignedIn(task.getResult());
        } else {
            Log.d(M_TAG, "signInSilently(): failure", task.getException());
            onSignedOut();
        }
    }

    /**
     * The clients are cleared whether or not the sign-out task succeeded.
     */
    private void onSignOutComplete(Task<Void> task)
    {
        boolean successful = task.isSuccessful();
        Log.d(M_TAG,"signOut(): " + (successful ? "success" : "failed"));

        onSignedOut();
    }

    @Override
    public void signIn()
    {
        startSignInIntent();
    }

    @Override
    public void signOut()
    {
        signOutOfGoogle();
    }

    @Override
    public boolean isLoggedIn()
    {
        // Based only on the cached Google account, not on whether the Play Games clients are set.
        return isSignedIn();
    }

    @Override
    public void submitScore(int score)
    {
        // While signed out, the score is dropped rather than queued, and no analytics event is
        // logged.
        if (leaderboardsClient == null) {
            Log.d(M_TAG, "mLeaderboardsClient is null");
            return;
        }

        // Runs on the caller's thread. The score goes to the leaderboard first, and then a
        // POST_SCORE event is logged with the same leaderboard ID.
        leaderboardsClient.submitScore(getString(R.string.leaderboard_top_players),
                score);

        Bundle params = new Bundle();
        params.putLong(FirebaseAnalytics.Param.SCORE, score);
        params.putString(FirebaseAnalytics.Param.LEADERBOARD_ID,
                getString(R.string.leaderboard_top_players));

        analytics.logEvent(FirebaseAnalytics.Event.POST_SCORE, params);
    }

    @Override
    public void reportGamesPerSession(int numGames)
    {
        // Each report method posts its log helper to the UI thread. Each helper skips the event
        // when analytics is null.
        runOnUiThread(() -> logGamesPerSession(numGames));
    }

    @Override
    public void setLanguage(String language)
    {
        runOnUiThread(() -> setUserLanguage(language));
    }

    @Override
    public void reportScreenView(String screenName)
    {
        runOnUiThread(() -> logScreenView(screenName));
    }

    @Override
    public void reportClick(String buttonName)
    {
        runOnUiThread(() -> logClickEvent(buttonName));
    }

    @Override
    public void reportUserWin(int level)
    {
        runOnUiThread(() -> logUserWin(level));
    }

    @Override
    public void reportQuitGame(int level)
    {
        runOnUiThread(() -> logQuitGame(level));
    }

    @Override
    public void reportLifeline(String type, int level)
    {
        runOnUiThread(() -> logLifelineEvent(type, level));
    }

    @Override
    public void unlockAchievement(String key) {
        // Like submitScore, this runs on the caller's thread and does nothing while signed out.
        if (achievementsClient == null) {
            Log.d(M_TAG, "mAchievementsClient is null");
            return;
        }

        // Keys without a mapping return null and are ignored silently. For example,
        // "level_10_expert" resolves to the expert player achievement, while "level_20" is
        // skipped.
        String achievementId = achievementMap.getAchievementId(key);
        if (achievementId == null) return;

        // unlock returns nothing to wait on, so the analytics event below is logged right after
        // the request is sent.
        achievementsClient.unlock(achievementId);

        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ACHIEVEMENT_ID, achievementId);
        analytics.logEvent(FirebaseAnalytics.Event.UNLOCK_ACHIEVEMENT, params);
    }

    @Override
    public void showAchievements()
    {
        if (achievementsClient == null) {
            Log.d(M_TAG, "mAchievementsClient is null");
            return;
        }

        // The intent arrives asynchronously. On success the achievements screen opens, and on
        // failure an error dialog appears.
        achievementsClient.getAchievementsIntent()
                .addOnSuccessListener(this::startAchievementsActivity)
                .addOnFailureListener(this::showAchievementsError);
    }

    private void startAchievementsActivity(Intent intent) {
        startActivityForResult(intent, RC_UNUSED);
    }

    private void showAchievementsError(Exception e) {
        showErrorDialog(e, getString(R.string.leaderboards_exception));
    }

    @Override
    public void showLeaderboard() {
        if (leaderboardsClient == null) {
            Log.d(M_TAG, "mLeaderboardsClient is null");
            return;
        }

        // Requests the intent for the same leaderboard that submitScore posts to.
        leaderboardsClient
                .getLeaderboardIntent(getString(R.string.leaderboard_top_players))
                .addOnSuccessListener(this::startLeaderboardActivity)
                .addOnFailureListener(this::showLeaderboardError);
    }

    private void startLeaderboardActivity(Intent intent)  {
        startActivityForResult(intent, RC_UNUSED);
    }

    private void showLeaderboardError(Exception e) {
        showErrorDialog(e, getString(R.string.leaderboards_exception));
    }

    private void showErrorDialog(Exception e, String defaultErrorMessage) {
        // The format receives the default text, the API status code and the exception. The code is
        // 0 when the exception is not an ApiException; an ApiException with status 4 passes 4.
        String message = getString(R.string.status_exception_error,
                defaultErrorMessage,
                e instanceof ApiException ? ((ApiException)e).getStatusCode() : 0,
                e);

        new AlertDialog.Builder(this)
                .setMessage(message)
                .setNeutralButton(android.R.string.ok, null)
                .show();
    }

    private void setAdVisible(boolean state)
    {
        // GONE rather than INVISIBLE lets the banner strip collapse to zero height, so the game
        // view, tied to the strip's bottom, reaches the top of the screen.
        adView.setVisibility(state ? View.VISIBLE : View.GONE);
    }

    private void showInterstitialAd()
    {
        // A null ad means none has loaded yet or the last one was already shown; in that case
        // nothing is displayed.
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when the ad is dismissed.
                    Log.d("TAG", "The ad was dismissed.");
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when the ad failed to show.
                    Log.d("TAG", "The ad failed to show.");
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when the ad is shown.
                    interstitialAd = null;
                    Log.d("TAG", "The ad was shown.");
                }
            });
            interstitialAd.show(AndroidLauncher.this);
        }

        // A new load starts on every call, and the field is replaced when that load completes.
        loadInterstitialAd();
    }

    private void showRewardedAd()
    {
        if (rewardedAd != null) {
            rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when the ad is dismissed.
                    Log.d(M_TAG, "Ad was dismissed.");

                    // Dismissal and show failure both report the ad as closed, so the game resumes
                    // either way. A reward, if any, arrives separately through the listener passed
                    // to show.
                    if (adController != null) {
                        adController.onRewardedAdClosed();
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when the ad failed to show.
                    Log.d(M_TAG, "Ad failed to show.");
                    if (adController != null) {
                        adController.onRewardedAdClosed();
                    }
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when the ad is shown.
                    Log.d(M_TAG, "Ad was shown");
                    // Cleared once shown, so a second request before the reload finishes reports
                    // closed instead of reusing this ad.
                    rewardedAd = null;
                }
            });
            // The reward listener forwards to onRewardEarned, which notifies adController.
            rewardedAd.show(AndroidLauncher.this,  rewardItem -> onRewardEarned(rewardItem));
        } else {
            // Without a loaded ad, the game is told at once that the ad closed, with no reward.
            if (adController != null) {
                adController.onRewardedAdClosed();
            }
        }

        // Reloads on every call, whether or not an ad was shown.
        loadRewardedAd();
    }

    private void onRewardEarned(RewardItem rewardItem)
    {
        if (adController != null) {
            adController.onRewardEarned();
        }
    }

    /**
     * Resets the flag, then loads on a new single-thread executor; each call creates its own
     * executor, which ends its thread once the load is done. If loading fails, the flag stays
     * false.
     */
    @Override
    public void loadQuestions() {
        questionsLoaded = false;
        ExecutorService loader = Executors.newSingleThreadExecutor();
        // The method returns at once; callers poll areQuestionsLoaded to learn when the import has
        // finished.
        loader.execute(this::loadQuestionsFromAssets);
        loader.shutdown();
    }

    @Override
    public boolean areQuestionsLoaded() {
        return questionsLoaded;
    }

    /**
     * Creates the Platform game on the question repository, wraps its libGDX view in a
     * ConstraintLayout below a banner strip, and sets that as the content view.
     */
    private void setupAdLayout()
    {
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();

        QuestionRepository questionRepository = QuestionRepository.getInstance(this);
        Platform game = new Platform(questionRepository, this);
        // Platform is assignable to RewardedAdListener, so the game itself receives rewarded-ad
        // results.
        adController = game;

        // Window features must be requested before content is set, which happens in setContentView
        // at the end of this method.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        View gameView = initializeForView(game, config);
        // A size of 0 in a ConstraintLayout means match constraints, so the game view fills the
        // space the connections below give it.
        gameView.setLayoutParams(new ConstraintLayout.LayoutParams(0, 0));
        // Ids are generated because ConstraintSet connections are keyed by view id.
        gameView.setId(View.generateViewId());

        LinearLayout layout = new LinearLayout(this);
        layout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.setId(View.generateViewId());

        LinearLayout.LayoutParams adParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        // These margin values are pixels, not dp.
        adParams.setMargins(0, 16, 0, 16);
        adParams.gravity = Gravity.CENTER;

        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        // The banner starts loading as soon as it is created, before the layout is shown.
        adView.loadAd(new AdRequest.Builder().build());
        layout.addView(adView, adParams);

        ConstraintLayout parentLayout = new ConstraintLayout(this);
        parentLayout.setId(View.generateViewId());
        parentLayout.setLayoutParams(new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT));

        parentLayout.addView(layout);
        parentLayout.addView(gameView);

        ConstraintSet constrainSet = new ConstraintSet();
        // clone copies the children's current layout params into the set; applyTo then writes the
        // added connections back.
        constrainSet.clone(parentLayout);
        // The banner strip is pinned to the top, left and right of the parent and keeps its
        // wrap-content height.
        constrainSet.connect(layout.getId(), ConstraintSet.TOP,
                parentLayout.getId(), ConstraintSet.TOP);
        constrainSet.connect(layout.getId(), ConstraintSet.RIGHT,
                parentLayout.getId(), ConstraintSet.RIGHT);
        constrainSet.connect(layout.getId(), ConstraintSet.LEFT,
                parentLayout.getId(), ConstraintSet.LEFT);

        // The game view's top is tied to the strip's bottom and its other edges to the parent, so
        // it takes all the space below the banner.
        constrainSet.connect(gameView.getId(), ConstraintSet.TOP,
                layout.getId(), ConstraintSet.BOTTOM);
        constrainSet.connect(gameView.getId(), ConstraintSet.RIGHT,
                parentLayout.getId(), ConstraintSet.RIGHT);
        constrainSet.connect(gameView.getId(), ConstraintSet.LEFT,
                parentLayout.getId(), ConstraintSet.LEFT);
        constrainSet.connect(gameView.getId(), ConstraintSet.BOTTOM,
                parentLayout.getId(), ConstraintSet.BOTTOM);
        constrainSet.applyTo(parentLayout);
        setContentView(parentLayout);
    }

    /**
     * Runs on the loader thread. It unpacks the bundled archive, parses the extracted JSON array
     * into QuestionEntity rows, bulk-inserts them and deletes the file.
     */
    private void loadQuestionsFromAssets() {
        boolean result = QuizFileHelper.extractQuizZip(this);
        // If extraction fails, questionsLoaded stays false and no message is shown.
        if (!result) {
           return;
        }

        try {
            // Opened by name from the app's files directory, the same directory extractQuizZip
            // writes into.
            FileInputStream inputStream = openFileInput("all_questions_2022.json");
            JSONArray rootArray = QuizFileHelper.readJsonArray(inputStream);
            if (rootArray == null) {
                // A toast must be shown from the main looper, so the error is posted there from
                // this worker thread.
                new Handler(Looper.getMainLooper()).post(this::showDataInitError);
                return;
            }

            ArrayList<QuestionEntity> list = new ArrayList<>();
            // A malformed element or missing field throws JSONException, which aborts the whole
            // import before any row is inserted.
            for (int i = 0; i < rootArray.length(); i++) {
                JSONObject object = rootArray.getJSONObject(i);
                QuestionEntity question = QuizFileHelper.parseQuestion(object);
                list.add(question);
            }

            // All rows go in with one insertAll call. The file is deleted and the flag set only
            // after the insert returns.
            QuestionsDatabase.getInstance(this).questionDao().insertAll(list);
            deleteFile("all_questions_2022.json");
            questionsLoaded = true;
        } catch (FileNotFoundException | JSONException e) {
            e.printStackTrace();
        }
    }

    private void showDataInitError()
    {
        Toast.makeText(this, "Error While Initializing Data", Toast.LENGTH_SHORT).show();
    }

    private void fetchRemoteConfig()
    {
        // Fetched values take effect only after activate, which the completion listener calls when
        // the fetch succeeds.
        remoteConfig.fetch()
                .addOnCompleteListener( this::onRemoteConfigFetched);
    }

    private void onRemoteConfigFetched(Task<?> task)
    {
        if (task.isSuccessful()) {
            remoteConfig.activate();
        }
    }

    private void requestReview()
    {
        // Feedback text entered in the prompt is passed to sendFeedbackEmail.
        new RatingPrompt(this)
                .goodRatingFrom(3)
                .showFromSession(3)
                .storeUrl("https://play.google.com/store/apps/details?id=" + getPackageName())
                .feedbackListener(text -> sendFeedbackEmail(text))
                .build()
                .show();
    }

    private void sendFeedbackEmail(String feedback)
    {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // ACTION_SENDTO with a mailto: URI restricts the handlers to email apps.
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@studio.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT, "Millionaire 2022 - Feedback");
        intent.putExtra(Intent.EXTRA_TEXT, feedback);
        // If no app can handle the intent, the feedback is dropped and startActivity is not
        // called, which avoids ActivityNotFoundException.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    private void signInSilently() {
        Log.d(M_TAG, "signInSilently()");

        // The listener is scoped to this activity, so it does not fire after the activity stops.
        signInClient.silentSignIn().addOnCompleteListener(this,
                task -> onSilentSignInComplete(task));
    }

    private void signOutOfGoogle() {
        Log.d(M_TAG, "signOut()");

        // Without a cached account this only logs a warning and leaves the client fields as they
        // are.
        if (!isSignedIn()) {
            Log.w(M_TAG, "signOut() called, but was not signed in!");
            return;
        }

        signInClient.signOut().addOnCompleteListener(this,
                task -> onSignOutComplete(task));
    }

    private boolean isSignedIn() {
        // Reads the locally cached account, with no network call.
        return GoogleSignIn.getLastSignedInAccount(this) != null;
    }

    private void startSignInIntent() {
        // The result comes back in onActivityResult under RC_SIGN_IN.
        startActivityForResult(signInClient.getSignInIntent(), RC_SIGN_IN);
    }

    /**
     * Builds all four Play Games clients from the account, which re-enables achievements and
     * leaderboards. It then links the account to Firebase and logs a login event with method
     * play_games.
     */
    private void onSignedIn(GoogleSignInAccount account) {
        Log.d(M_TAG, "onConnected(): connected to Google APIs");

        gamesClient = Games
                .getGamesClient(this, account);
        // Play Games popups attach to the activity's content view and appear at the top centre.
        gamesClient.setViewForPopups(findViewById(android.R.id.content));
        gamesClient.setGravityForPopups(Gravity.TOP | Gravity.CENTER_HORIZONTAL);

        achievementsClient = Games
                .getAchievementsClient(this, account);
        leaderboardsClient = Games
                .getLeaderboardsClient(this, account);
        playersClient = Games
                .getPlayersClient(this, account);

        playersClient.getCurrentPlayer().addOnCompleteListener(task -> onCurrentPlayerLoaded(task));

        firebaseAuthWithPlayGames(account);

        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.METHOD, "play_games");
        analytics.logEvent(FirebaseAnalytics.Event.LOGIN, params);
    }

    private void onSignedOut() {
        Log.d(M_TAG, "onDisconnected()");

        // With these null, submitScore, unlockAchievement, showAchievements and showLeaderboard
        // all return early.
        gamesClient = null;
        achievementsClient = null;
        leaderboardsClient = null;
        playersClient = null;
    }

    private void onCurrentPlayerLoaded(Task<Player> task) {
        if (task.isSuccessful()) {
            task.getResult().getDisplayName();
        } else {
            // On failure, shows an error dialog with the players error text as the default
            // message.
            showErrorDialog(task.getException(), getString(R.string.players_exception));
        }
    }

    private void setUserLanguage(String language)
    {
        // Each log helper checks analytics, which onCreate sets, before building its event.
        if (analytics != null) {
            analytics.setUserProperty("language", language);
        }
    }

    private void logScreenView(String screenName)
    {
        if (analytics != null) {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
            // The screen name is used as the screen class value as well.
            params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenName);
            analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
        }
    }

    private void logClickEvent(String name)
    {
        if (analytics != null) {
            Bundle params = new Bundle();
            // Click, win, quit, lifeline and games-per-session events use custom event names and
            // parameter keys rather than Firebase's predefined ones.
            params.putString("clicked_item", name);
            analytics.logEvent("click_event", params);
        }
    }

    private void logUserWin(int level)
    {
        if (analytics != null) {
            Bundle params = new Bundle();
            params.putInt("level", level);
            analytics.logEvent("user_win", params);
        }
    }

    private void logQuitGame(int level)
    {
        if (analytics != null) {
            Bundle params = new Bundle();
            params.putInt("level", level);
            analytics.logEvent("quit_game", params);
        }
    }

    private void logLifelineEvent(String lifeline, int level)
    {
        if (analytics != null) {
            Bundle params = new Bundle();
            params.putString("lifeline", lifeline);
            params.putInt("level", level);
            analytics.logEvent("lifeline_event", params);
        }
    }

    private void logGamesPerSession(int numGames)
    {
        if (analytics != null) {
            Bundle params = new Bundle();
            params.putInt("games_number", numGames);
            analytics.logEvent("games_per_session", params);
        }
    }
}
