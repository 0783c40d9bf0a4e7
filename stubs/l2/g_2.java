// Stand-in for the minified libGDX name l2.g_2 (ImageButton); a_2 adds p, the image.
package l2;

import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class g_2 extends ImageButton implements ButtonCalls {
    public g_2(a_2 style) { super(style.imageButton()); }

    public static class a_2 extends l2.a_2.b_2 {
        public Drawable p;

        ImageButtonStyle imageButton() {
            ImageButtonStyle style = new ImageButtonStyle(button());
            style.imageUp = p;
            return style;
        }
    }
}
