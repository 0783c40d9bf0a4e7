// Stand-in for Room's DBUtil (minified): a(db) drops the FTS content sync triggers.
package w0;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    public static void a(x0.b_2 db) {
        List<String> triggers = new ArrayList<>();
        try (Cursor c = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'"
                + " AND name GLOB 'room_fts_content_sync_*'", null, null)) {
            while (c.moveToNext()) {
                triggers.add(c.getString(0));
            }
        }
        for (String trigger : triggers) {
            db.O("DROP TRIGGER IF EXISTS " + trigger);
        }
    }
}
