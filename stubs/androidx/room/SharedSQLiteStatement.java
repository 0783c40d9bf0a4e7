// Stand-in for Room's SharedSQLiteStatement: a statement of the database, compiled from createQuery().
package androidx.room;

public abstract class SharedSQLiteStatement {
    final RoomDatabase database;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();
}
