/*
 * Checks that loading an interstitial or rewarded ad through the adapter fires the callback on the
 * TaskRunner thread. The callback sees the resolved unit while the cache is still empty. The
 * loader is then cached under the requested unit. Both ad kinds share one adapter, so each run
 * resets the cache and thread log.
 */
package app.ads.adapter;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import core.AdapterConfig;
import core.InterstitialCallback;
import core.RewardedCallback;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import loader.InterstitialAdLoader;
import loader.RewardedAdLoader;
import org.junit.Test;
import request.AdRequest;

public class InterstitialRewardedAdapterTest {
    /**
     * Each load adds two entries: a description string, then the loader object.
     */
    private final BlockingQueue<Object> seen = new LinkedBlockingQueue<>();
    // The threads that read the requested unit: the loader's build, then the cache.
    private final List<String> readOn = new CopyOnWriteArrayList<>();
    /**
     * Records the thread of each read of the ad unit, so the test can assert where the reads
     * happen.
     */
    private final AdRequest request = new AdRequest("asked") {
        @Override
        public String getAdUnitId() {
            readOn.add(Thread.currentThread().getName());
            return super.getAdUnitId();
        }
    };
    private Map<String, Object> cached;
    private final InterstitialRewardedAdapter adapter = new InterstitialRewardedAdapter(new AdapterConfig()) {
        {
            // The requested unit "asked" resolves to "real", so the callback's unit differs from
            // the cache key.
            helper.getResolver().map("asked", "real");
            // Keeps the adapter's own cache map so the test can watch it fill.
            cached = loadedAds;
        }
    };

    private void loaded(Object loader, String unit) {
        // For example, it yields "real cached=false TaskRunner" when called before caching on that
        // thread.
        seen.add(unit + " cached=" + !cached.isEmpty() + " " + Thread.currentThread().getName());
        seen.add(loader);
    }

    private void check(Runnable load) throws Exception {
        cached.clear();
        readOn.clear();
        load.run();
        // Waits up to 5 s for the callback and asserts the resolved unit, the empty cache and the
        // thread together.
        assertEquals("real cached=false TaskRunner", seen.poll(5, SECONDS));
        Object loader = seen.poll(5, SECONDS);
        // Polls up to 500 times 10 ms, about 5 s, for the cache to be filled after the callback.
        for (int i = 0; i < 500 && cached.isEmpty(); i++) {
            Thread.sleep(10);
        }
        // The exact loader given to the callback must be stored, keyed by the requested unit
        // rather than the resolved one.
        assertSame(loader, cached.get("asked"));
        // The first read happens on the test thread, the second on TaskRunner, and no others.
        assertEquals(List.of(Thread.currentThread().getName(), "TaskRunner"), readOn);
    }

    @Test
    public void loadsOffTheCallerThreadAndCachesTheLoaderOnceLoaded() throws Exception {
        check(() -> adapter.loadInterstitialAd(null, request, new InterstitialCallback() {
            public void onAdLoaded(InterstitialAdLoader ad) {
                loaded(ad, ad.getAdUnitId());
            }

            public void onAdFailedToLoad(String error) {
            }
        }));
        check(() -> adapter.loadRewardedAd(null, request, new RewardedCallback() {
            public void onAdLoaded(RewardedAdLoader ad) {
                loaded(ad, ad.getAdUnitId());
            }

            public void onAdFailedToLoad(String error) {
            }
        }));
    }
}
