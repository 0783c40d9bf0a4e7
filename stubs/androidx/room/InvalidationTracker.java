// Stand-in for Room's InvalidationTracker. Nothing here registers observers, so it has nothing to track.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Map;
import java.util.Set;

public final class InvalidationTracker {
    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables,
            String... tableNames) {
    }

    // On open real Room sets up triggers for observed tables here; there are none.
    void internalInit(SupportSQLiteDatabase db) {
    }
}
