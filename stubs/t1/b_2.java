// Stand-in for the minified libGDX name t1.b_2 (Color): e is white, g is black.
package t1;

import com.badlogic.gdx.graphics.Color;

public final class b_2 {
    public static final Color e = Color.WHITE;
    public static final Color g = Color.BLACK;
}
