// Stand-in for Room's DBUtil: runs a RoomSQLiteQuery with its arguments.
package androidx.room.util;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class DBUtil {
    // maybeCopy lets real Room copy a large cursor into memory; the cursor is returned as it is.
    public static Cursor query(RoomDatabase db, RoomSQLiteQuery query, boolean maybeCopy, CancellationSignal signal) {
        return db.query(query, signal);
    }
}
