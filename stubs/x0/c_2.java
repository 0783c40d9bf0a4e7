// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper (minified), on the framework SQLiteOpenHelper.
package x0;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class c_2 {
    private final SQLiteOpenHelper helper;
    private x0.b_2 wrapper;

    public c_2(b_2 configuration) {
        a_2 callback = configuration.callback;
        helper = new SQLiteOpenHelper(configuration.context, configuration.name, null, callback.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(wrap(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(wrap(db));
            }
        };
    }

    // One wrapper per framework database, so the one onOpen saw is the one used afterwards.
    private x0.b_2 wrap(SQLiteDatabase db) {
        if (wrapper == null || wrapper.db != db) {
            wrapper = new x0.b_2(db);
        }
        return wrapper;
    }

    // Opens (creating the database when needed) on the first call.
    public synchronized x0.b_2 getWritableDatabase() {
        return wrap(helper.getWritableDatabase());
    }

    public abstract static class a_2 {
        public final int version;

        public a_2(int version) {
            this.version = version;
        }

        public abstract void onCreate(x0.b_2 db);

        public abstract void onUpgrade(x0.b_2 db, int oldVersion, int newVersion);

        public abstract void onOpen(x0.b_2 db);
    }

    // Configuration, its own builder: b_2.a(context).c(name).b(callback).a()
    public static final class b_2 {
        Context context;
        String name;
        a_2 callback;

        public static b_2 a(Context context) {
            b_2 configuration = new b_2();
            configuration.context = context;
            return configuration;
        }

        public b_2 c(String name) {
            this.name = name;
            return this;
        }

        public b_2 b(a_2 callback) {
            this.callback = callback;
            return this;
        }

        public b_2 a() {
            return this;
        }
    }

    public interface Factory {
        c_2 a(b_2 configuration);
    }
}
