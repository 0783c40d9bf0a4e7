// Stand-in for the ad-mediation SDK's load listener, told after the callback that an ad is ready.
package request;

public interface AdLoadListener {

    void onAdLoaded();
}
