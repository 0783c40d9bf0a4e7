// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper, on the framework SQLiteOpenHelper.
package androidx.sqlite.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the database through a framework SQLiteOpenHelper whose create, upgrade and open hooks go
 * to the Callback with one shared wrapper; unlike androidx.sqlite, this is a class, not an
 * interface, and Callback lacks onConfigure and onCorruption.
 */
public class SupportSQLiteOpenHelper {
    private final SQLiteOpenHelper helper;
    private SupportSQLiteDatabase wrapper;

    public SupportSQLiteOpenHelper(Configuration configuration) {
        Callback callback = configuration.callback;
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
    private SupportSQLiteDatabase wrap(SQLiteDatabase db) {
        if (wrapper == null || wrapper.db != db) {
            wrapper = new SupportSQLiteDatabase(db);
        }
        return wrapper;
    }

    // Opens (creating the database when needed) on the first call.
    public synchronized SupportSQLiteDatabase getWritableDatabase() {
        return wrap(helper.getWritableDatabase());
    }

    public abstract static class Callback {
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(SupportSQLiteDatabase db);

        public abstract void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion);

        public abstract void onOpen(SupportSQLiteDatabase db);
    }

    // Configuration, its own builder: Configuration.builder(context).name(name).callback(callback).build()
    public static final class Configuration {
        Context context;
        String name;
        Callback callback;

        public static Configuration builder(Context context) {
            Configuration configuration = new Configuration();
            configuration.context = context;
            return configuration;
        }

        public Configuration name(String name) {
            this.name = name;
            return this;
        }

        public Configuration callback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public Configuration build() {
            return this;
        }
    }

    public interface Factory {
        SupportSQLiteOpenHelper create(Configuration configuration);
    }
}
