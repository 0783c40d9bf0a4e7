// Stand-in for the minified libGDX name l2.r_2 (TextButton): z1 text, x1 label, y1 label cell, v1 style;
// a_2 is its style holder (adds p font, q font colour).
package l2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

public class r_2 extends TextButton implements ButtonCalls {
    public r_2(String text, a_2 style) { super(text, style.textButton()); }

    @Override
    protected Label newLabel(String text, Label.LabelStyle style) { return new i_2(text, style); }

    public void z1(String text) { setText(text); }
    public i_2 x1() { return (i_2) getLabel(); }
    public CellCalls y1() { return new CellCalls(getLabelCell()); }
    public void v1(a_2 style) { setStyle(style.textButton()); }

    public static class a_2 extends l2.a_2.b_2 {
        public BitmapFont p;
        public Color q;

        TextButtonStyle textButton() {
            TextButtonStyle style = new TextButtonStyle(a, b, f, p);
            style.disabled = e;
            style.fontColor = q;
            return style;
        }
    }
}
