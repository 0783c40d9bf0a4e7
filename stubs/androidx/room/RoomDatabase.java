// Stand-in for Room's RoomDatabase, with its builder (Builder) and callback (Callback).
package androidx.room;

import android.content.Context;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.Map;

public abstract class RoomDatabase {
    // The open database, set by the delegate's onOpen.
    protected volatile SupportSQLiteDatabase mDatabase;
    // Callbacks; the builder takes none, so this stays null.
    protected List<Callback> mCallbacks;
    private InvalidationTracker tracker;
    // Made in init; the database itself opens on first use.
    SupportSQLiteOpenHelper helper;

    protected abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration);

    protected abstract InvalidationTracker createInvalidationTracker();

    protected abstract Map<Class<?>, List<Class<?>>> getRequiredTypeConverters();

    void init(DatabaseConfiguration configuration) {
        // The builder takes no type converters, so no DAO may need one.
        for (List<Class<?>> converters : getRequiredTypeConverters().values()) {
            if (!converters.isEmpty()) {
                throw new IllegalArgumentException("Missing type converter " + converters.get(0).getName());
            }
        }
        helper = createOpenHelper(configuration);
        tracker = createInvalidationTracker();
    }

    protected void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        tracker.internalInit(db);
    }

    SupportSQLiteDatabase db() {
        return helper.getWritableDatabase();
    }

    // There are no suspending (coroutine) transactions here, so there is nothing to check.
    public void assertNotSuspendingTransaction() {
    }

    public void beginTransaction() {
        db().beginTransaction();
    }

    public void setTransactionSuccessful() {
        db().setTransactionSuccessful();
    }

    public void endTransaction() {
        db().endTransaction();
    }

    public Cursor query(RoomSQLiteQuery query, CancellationSignal signal) {
        return db().query(query.sql, query.args, signal);
    }

    SupportSQLiteStatement compileStatement(String sql) {
        return db().compileStatement(sql);
    }

    public abstract static class Callback {
        public void onCreate(SupportSQLiteDatabase db) {
        }

        public void onDestructiveMigration(SupportSQLiteDatabase db) {
        }

        public void onOpen(SupportSQLiteDatabase db) {
        }
    }

    // Builder: build() makes the generated <class>_Impl by name and gives it its configuration.
    public static final class Builder<T extends RoomDatabase> {
        private final Context context;
        private final Class<T> klass;
        private final String name;

        Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public T build() {
            String impl = klass.getName() + "_Impl";
            try {
                T db = klass.cast(Class.forName(impl, true, klass.getClassLoader())
                        .getDeclaredConstructor().newInstance());
                db.init(new DatabaseConfiguration(SupportSQLiteOpenHelper::new, context, name));
                return db;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create " + impl, e);
            }
        }
    }
}
