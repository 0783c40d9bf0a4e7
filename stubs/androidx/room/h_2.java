// Stand-in for Room's DatabaseConfiguration: open helper factory, context and database name.
package androidx.room;

import android.content.Context;

public final class h_2 {
    public final x0.c_2.Factory a;
    public final Context b;
    public final String c;

    h_2(x0.c_2.Factory factory, Context context, String name) {
        a = factory;
        b = context;
        c = name;
    }
}
