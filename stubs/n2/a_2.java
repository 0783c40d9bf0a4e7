// Stand-in for the minified libGDX name n2.a_2 (Array): b adds, z reverses.
package n2;

import com.badlogic.gdx.utils.Array;

public class a_2<T> extends Array<T> {
    public void b(T value) { add(value); }
    public void z() { reverse(); }
}
