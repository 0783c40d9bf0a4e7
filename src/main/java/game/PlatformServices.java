package game;

/**
 * What the game asks of the platform that hosts it: ads, sign-in, game services, analytics and the
 * question import. AndroidLauncher serves these calls.
 */
public interface PlatformServices {
    void setBannerVisible(boolean isVisible);

    void showInterstitial();

    void showRewardedVideo();

    void signIn();

    void signOut();

    boolean isLoggedIn();

    void submitScore(int score);

    void reportGamesPerSession(int numGames);

    void setLanguage(String language);

    void reportScreenView(String screenName);

    void reportClick(String buttonName);

    void reportUserWin(int level);

    void reportQuitGame(int level);

    void reportLifeline(String type, int level);

    void unlockAchievement(String achievementId);

    void showAchievements();

    void showLeaderboard();

    void loadQuestions();

    boolean areQuestionsLoaded();
}
