// Stand-in for the minified libGDX name l2.a_2 (Button); b_2 is its style holder (a up, b down,
// e disabled, f checked), copied into the real style when a button is made.
package l2;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class a_2 extends Button implements ButtonCalls {
    public a_2(b_2 style) { super(style.button()); }

    public static class b_2 {
        public Drawable a, b, e, f;

        Button.ButtonStyle button() {
            Button.ButtonStyle style = new Button.ButtonStyle(a, b, f);
            style.disabled = e;
            return style;
        }
    }
}
