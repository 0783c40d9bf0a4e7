// Stand-in for Room's InvalidationTracker. Nothing here registers observers, so it has nothing to track.
package androidx.room;

import java.util.Map;
import java.util.Set;

public final class n_2 {
    public n_2(RoomDatabase database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables,
            String... tableNames) {
    }

    // Internal init on open: real Room sets up triggers for observed tables here; there are none.
    void a(x0.b_2 db) {
    }
}
