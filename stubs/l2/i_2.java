// Stand-in for the minified libGDX name l2.i_2 (Label): D0 text, x0 alignment, E0 wrap, A0 font scale;
// a_2 is its style holder (a font, b colour).
package l2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class i_2 extends Label implements ActorCalls {
    public i_2(CharSequence text, a_2 style) { super(text, new LabelStyle(style.a, style.b)); }

    i_2(CharSequence text, LabelStyle style) { super(text, style); }

    public void D0(CharSequence text) { setText(text); }
    public void x0(int alignment) { setAlignment(alignment); }
    public void E0(boolean wrap) { setWrap(wrap); }
    public void A0(float scale) { setFontScale(scale); }

    public static class a_2 {
        public BitmapFont a;
        public Color b;
    }
}
