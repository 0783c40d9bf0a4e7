// Stand-in for the ad-mediation SDK's unit resolver: a requested unit id resolves to the id mapped to
// it with map(), or to itself.
package resolver;

import java.util.HashMap;
import java.util.Map;

public class UnitResolver {

    private final Map<String, String> units = new HashMap<>();

    public void map(String requested, String resolved) {
        units.put(requested, resolved);
    }

    public String resolve(String adUnitId) {
        return units.getOrDefault(adUnitId, adUnitId);
    }
}
