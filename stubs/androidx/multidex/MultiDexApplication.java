// Stand-in for androidx.multidex.MultiDexApplication: a plain Application; nothing needs multidex here.
package androidx.multidex;

import android.app.Application;

public class MultiDexApplication extends Application {
}
