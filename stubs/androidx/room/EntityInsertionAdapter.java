// Stand-in for Room's EntityInsertionAdapter: binds each entity to the insert statement and runs it.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class EntityInsertionAdapter<T> extends SharedSQLiteStatement {
    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    protected abstract void bind(SupportSQLiteStatement statement, T entity);

    // A failing row throws; the caller's transaction then rolls the earlier rows back.
    public final void insert(Iterable<? extends T> entities) {
        try (SupportSQLiteStatement statement = database.compileStatement(createQuery())) {
            for (T entity : entities) {
                bind(statement, entity);
                statement.executeInsert();
            }
        }
    }
}
