// Stand-in for Room's RoomOpenHelper: runs the generated delegate when the database is created and opened.
package androidx.room;

import android.database.Cursor;

public class g0_2 extends x0.c_2.a_2 {
    private final a_2 delegate;
    private final String identityHash;
    private final String legacyHash;

    public g0_2(h_2 configuration, a_2 delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void onCreate(x0.b_2 db) {
        // createAllTables also stores the identity hash in room_master_table.
        delegate.a(db);
        b_2 result = delegate.g(db);
        if (!result.a) {
            throw new IllegalStateException("Invalid schema: " + result.b);
        }
        delegate.c(db);
    }

    // No migrations are given to the builder.
    @Override
    public void onUpgrade(x0.b_2 db, int oldVersion, int newVersion) {
        throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                + " was required but not found.");
    }

    @Override
    public void onOpen(x0.b_2 db) {
        String hash = null;
        try (Cursor c = db.query("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1", null, null)) {
            if (c.moveToFirst()) {
                hash = c.getString(0);
            }
        }
        if (!identityHash.equals(hash) && !legacyHash.equals(hash)) {
            throw new IllegalStateException("Room cannot verify the data integrity: identity hash " + hash
                    + " is not " + identityHash + ". The schema changed without a version change.");
        }
        delegate.d(db);
    }

    // Delegate: a createAllTables, b dropAllTables, c onCreate, d onOpen, e onPreMigrate,
    // f onPostMigrate, g onValidateSchema.
    public abstract static class a_2 {
        public final int version;

        public a_2(int version) {
            this.version = version;
        }

        public abstract void a(x0.b_2 db);

        public abstract void b(x0.b_2 db);

        protected abstract void c(x0.b_2 db);

        public abstract void d(x0.b_2 db);

        public abstract void e(x0.b_2 db);

        public abstract void f(x0.b_2 db);

        protected abstract b_2 g(x0.b_2 db);
    }

    // ValidationResult: a isValid, b the expected/found message.
    public static final class b_2 {
        public final boolean a;
        public final String b;

        public b_2(boolean isValid, String expectedFoundMsg) {
            a = isValid;
            b = expectedFoundMsg;
        }
    }
}
