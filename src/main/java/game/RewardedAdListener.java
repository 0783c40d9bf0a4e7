package game;

/**
 * Told by the platform how a rewarded video ended.
 */
public interface RewardedAdListener {
    void onRewardedAdClosed();

    void onRewardEarned();
}
