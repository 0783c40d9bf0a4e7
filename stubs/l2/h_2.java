// Stand-in for the minified libGDX name l2.h_2 (ImageTextButton); a_2 copies a text button style and
// adds z, the image.
package l2;

import com.badlogic.gdx.scenes.scene2d.ui.ImageTextButton;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class h_2 extends ImageTextButton implements ButtonCalls {
    public h_2(String text, a_2 style) { super(text, style.imageTextButton()); }

    public static class a_2 extends r_2.a_2 {
        public Drawable z;

        public a_2(r_2.a_2 source) {
            a = source.a;
            b = source.b;
            e = source.e;
            f = source.f;
            p = source.p;
            q = source.q;
        }

        ImageTextButtonStyle imageTextButton() {
            ImageTextButtonStyle style = new ImageTextButtonStyle(textButton());
            style.imageUp = z;
            return style;
        }
    }
}
