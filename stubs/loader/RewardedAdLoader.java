// Stand-in for the ad-mediation SDK's rewarded loader: load() succeeds at once, on the calling
// thread, reporting to the callback and then to the listener.
package loader;

import android.content.Context;

import core.AdapterConfig;
import core.RewardedCallback;
import request.AdLoadListener;
import request.AdRequest;

public class RewardedAdLoader {

    private final String adUnitId;
    private final RewardedCallback callback;

    public RewardedAdLoader(Context context, String adUnitId, AdRequest request, AdapterConfig config,
            RewardedCallback callback) {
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
