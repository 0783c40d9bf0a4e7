// Stand-in for the ad-mediation SDK's rewarded load callback.
package core;

import loader.RewardedAdLoader;

public interface RewardedCallback {

    void onAdLoaded(RewardedAdLoader ad);

    void onAdFailedToLoad(String error);
}
