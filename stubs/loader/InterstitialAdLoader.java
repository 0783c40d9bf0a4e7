// Stand-in for the ad-mediation SDK's interstitial loader: load() succeeds at once, on the calling
// thread, reporting to the callback and then to the listener.
package loader;

import android.content.Context;

import core.AdapterConfig;
import core.InterstitialCallback;
import request.AdLoadListener;
import request.AdRequest;

public class InterstitialAdLoader {

    private final String adUnitId;
    private final InterstitialCallback callback;

    public InterstitialAdLoader(Context context, String adUnitId, AdRequest request, AdapterConfig config,
            InterstitialCallback callback) {
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void load(AdLoadListener listener) {
        callback.onAdLoaded(this);
        listener.onAdLoaded();
    }
}
