// Stand-in for androidx.sqlite's SupportSQLiteDatabase over a framework SQLiteDatabase.
package androidx.sqlite.db;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

/**
 * Unlike androidx.sqlite, where this is an interface, it is a final class that passes each call
 * straight to the framework database.
 */
public final class SupportSQLiteDatabase {
    final SQLiteDatabase db;

    SupportSQLiteDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        return new SupportSQLiteStatement(db.compileStatement(sql));
    }

    // The arguments are bound on the SQLiteQuery by type, so null binds as NULL (rawQuery takes Strings only).
    public Cursor query(String sql, Object[] args, CancellationSignal signal) {
        return db.rawQueryWithFactory((database, driver, editTable, query) -> {
            for (int i = 0; args != null && i < args.length; i++) {
                DatabaseUtils.bindObjectToProgram(query, i + 1, args[i]);
            }
            return new SQLiteCursor(driver, editTable, query);
        }, sql, null, null, signal);
    }
}
