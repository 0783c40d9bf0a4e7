// Stand-in for the minified libGDX name n2.k_2 (Logger): f sets the level, b logs an error.
package n2;

import com.badlogic.gdx.utils.Logger;

public class k_2 extends Logger {
    public k_2(String tag) { super(tag); }

    public void f(int level) { setLevel(level); }
    public void b(String message) { error(message); }
}
