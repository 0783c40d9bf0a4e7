// Stand-in for Room's EntityDeletionOrUpdateAdapter: the DAO only constructs these and never runs them.
package androidx.room;

public abstract class EntityDeletionOrUpdateAdapter<T> extends SharedSQLiteStatement {
    public EntityDeletionOrUpdateAdapter(RoomDatabase database) {
        super(database);
    }
}
