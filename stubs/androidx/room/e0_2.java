// Stand-in for Room's entry point: a(context, class, name) is databaseBuilder.
package androidx.room;

import android.content.Context;

public final class e0_2 {
    public static <T extends f0_2> f0_2.a_2<T> a(Context context, Class<T> klass, String name) {
        return new f0_2.a_2<>(context, klass, name);
    }
}
