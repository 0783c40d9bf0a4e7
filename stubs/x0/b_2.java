// Stand-in for androidx.sqlite's SupportSQLiteDatabase (minified) over a framework SQLiteDatabase.
package x0;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class b_2 {
    final SQLiteDatabase db;

    b_2(SQLiteDatabase db) {
        this.db = db;
    }

    // execSQL
    public void O(String sql) {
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
