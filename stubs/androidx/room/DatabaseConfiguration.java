// Stand-in for Room's DatabaseConfiguration: open helper factory, context and database name.
package androidx.room;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class DatabaseConfiguration {
    public final SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory;
    public final Context context;
    public final String name;

    DatabaseConfiguration(SupportSQLiteOpenHelper.Factory factory, Context context, String name) {
        sqliteOpenHelperFactory = factory;
        this.context = context;
        this.name = name;
    }
}
