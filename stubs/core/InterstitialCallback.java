// Stand-in for the ad-mediation SDK's interstitial load callback.
package core;

import loader.InterstitialAdLoader;

public interface InterstitialCallback {

    void onAdLoaded(InterstitialAdLoader ad);

    void onAdFailedToLoad(String error);
}
