// Stand-in for the ad-mediation SDK's adapter base: its config, a helper, and the loaded ads by unit id.
package core;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import request.AdRequest;
import resolver.AdHelper;

public abstract class BaseAdapter {

    protected final AdapterConfig config;
    protected AdHelper helper;
    // Filled from TaskRunner threads.
    protected final Map<String, Object> loadedAds = new ConcurrentHashMap<>();

    protected BaseAdapter(AdapterConfig config) {
        this.config = config;
    }

    public abstract void loadInterstitialAd(Context context, AdRequest request, InterstitialCallback callback);

    public abstract void loadRewardedAd(Context context, AdRequest request, RewardedCallback callback);
}
