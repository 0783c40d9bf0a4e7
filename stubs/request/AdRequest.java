// Stand-in for the ad-mediation SDK's request: the ad unit asked for.
package request;

public class AdRequest {

    private final String adUnitId;

    public AdRequest(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
