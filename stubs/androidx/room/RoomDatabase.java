// Stand-in for Room's RoomDatabase, the plain-named face the DAO uses; f0_2 is the generated code's base.
package androidx.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class RoomDatabase {
    // Made in f0_2's init; the database itself opens on first use.
    x0.c_2 helper;

    x0.b_2 db() {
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
}
