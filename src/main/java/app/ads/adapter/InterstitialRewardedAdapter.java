/*
 * Loads interstitial and rewarded ads by building a loader for each request, running its load
 * through TaskRunner, and storing the loader in the inherited loadedAds map once its listener
 * reports success. One UnitResolver is shared: the constructor hands it to the AdHelper, and both
 * load methods use it to resolve the request's unit id.
 */
package app.ads.adapter;

import loader.InterstitialAdLoader;
import loader.RewardedAdLoader;

import android.content.Context;

import resolver.AdHelper;
import resolver.UnitResolver;

import core.AdapterConfig;
import core.BaseAdapter;
import core.InterstitialCallback;
import core.RewardedCallback;
import core.TaskRunner;

import request.AdLoadListener;
import request.AdRequest;

public class InterstitialRewardedAdapter extends BaseAdapter {

    /**
     * Field initializers run after super(config) returns, so this resolver is already set when the
     * constructor passes it to AdHelper.
     */
    private UnitResolver unitResolver = new UnitResolver();

    public InterstitialRewardedAdapter(AdapterConfig config) {
        super(config);
        helper = new AdHelper(unitResolver);
    }

    @Override
    public void loadInterstitialAd(Context context, AdRequest request, InterstitialCallback callback) {
        // The loader gets the resolved unit id, while the cache entry below is keyed by the
        // unresolved id from the request.
        InterstitialAdLoader loader = new InterstitialAdLoader(
                context,
                unitResolver.resolve(request.getAdUnitId()),
                request,
                config,
                callback
        );

        // The method returns before loading finishes; only onAdLoaded stores the loader, so
        // nothing is cached for a load that never succeeds.
        TaskRunner.execute(new Runnable() {
            @Override
            public void run() {
                loader.load(new AdLoadListener() {
                    @Override
                    public void onAdLoaded() {
                        // Cache the loader under its ad unit once the ad is ready
                        loadedAds.put(request.getAdUnitId(), loader);
                    }
                });
            }
        });
    }

    @Override
    public void loadRewardedAd(Context context, AdRequest request, RewardedCallback callback) {
        // Mirrors the interstitial path, differing only in the loader type and the
        // RewardedCallback it is given.
        RewardedAdLoader loader = new RewardedAdLoader(
                context,
                unitResolver.resolve(request.getAdUnitId()),
                request,
                config,
                callback
        );

        TaskRunner.execute(new Runnable() {
            @Override
            public void run() {
                loader.load(new AdLoadListener() {
                    @Override
                    public void onAdLoaded() {
                        // Cache the loader under its ad unit once the ad is ready
                        loadedAds.put(request.getAdUnitId(), loader);
                    }
                });
            }
        });
    }
}
