// Stand-in for the ad-mediation SDK's adapter helper: holds the adapter's unit resolver.
package resolver;

public class AdHelper {

    private final UnitResolver resolver;

    public AdHelper(UnitResolver resolver) {
        this.resolver = resolver;
    }

    public UnitResolver getResolver() {
        return resolver;
    }
}
