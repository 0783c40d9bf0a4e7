// Stand-in for the minified libGDX name l2.c_2 (CheckBox); a_2 adds z (on) and A (off) to a text
// button style.
package l2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class c_2 extends CheckBox implements ButtonCalls {
    public c_2(String text, a_2 style) { super(text, style.checkBox()); }

    public static class a_2 extends r_2.a_2 {
        public Drawable z, A;

        CheckBoxStyle checkBox() {
            return new CheckBoxStyle(A, z, p, q == null ? Color.WHITE : q);
        }
    }
}
