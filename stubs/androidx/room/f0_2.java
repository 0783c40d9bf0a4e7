// Stand-in for Room's RoomDatabase under its minified name, with its builder (a_2) and callback (b_2).
package androidx.room;

import android.content.Context;

import java.util.List;
import java.util.Map;

public abstract class f0_2 extends RoomDatabase {
    // The open database, set by the delegate's onOpen.
    protected volatile x0.b_2 a;
    // Callbacks; the builder takes none, so this stays null.
    protected List<b_2> g;
    private n_2 tracker;

    // createOpenHelper, createInvalidationTracker, required type converters
    protected abstract x0.c_2 h(h_2 configuration);

    protected abstract n_2 g();

    protected abstract Map<Class<?>, List<Class<?>>> m();

    void init(h_2 configuration) {
        // The builder takes no type converters, so no DAO may need one.
        for (List<Class<?>> converters : m().values()) {
            if (!converters.isEmpty()) {
                throw new IllegalArgumentException("Missing type converter " + converters.get(0).getName());
            }
        }
        helper = h(configuration);
        tracker = g();
    }

    protected void r(x0.b_2 db) {
        tracker.a(db);
    }

    // Callback: a onCreate, b onDestructiveMigration, c onOpen.
    public abstract static class b_2 {
        public void a(x0.b_2 db) {
        }

        public void b(x0.b_2 db) {
        }

        public void c(x0.b_2 db) {
        }
    }

    // Builder: d() makes the generated <class>_Impl by name and gives it its configuration.
    public static final class a_2<T extends f0_2> {
        private final Context context;
        private final Class<T> klass;
        private final String name;

        a_2(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public T d() {
            String impl = klass.getName() + "_Impl";
            try {
                T db = klass.cast(Class.forName(impl, true, klass.getClassLoader())
                        .getDeclaredConstructor().newInstance());
                db.init(new h_2(x0.c_2::new, context, name));
                return db;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create " + impl, e);
            }
        }
    }
}
