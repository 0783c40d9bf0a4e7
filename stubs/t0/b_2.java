// Stand-in for the multidex Application (minified name): a plain Application; nothing needs multidex here.
package t0;

import android.app.Application;

public class b_2 extends Application {
}
