// Stand-in for the minified libGDX name l2.z_2 (Window); only its style holder d_2 is used: a background,
// b title font, c title colour.
package l2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public final class z_2 {
    public static class d_2 {
        public Drawable a;
        public BitmapFont b;
        public Color c;

        Window.WindowStyle window() { return new Window.WindowStyle(b, c == null ? Color.WHITE : c, a); }
    }
}
