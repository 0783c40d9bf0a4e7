// Stand-in for the minified libGDX name l2.j_2 (List): c/d preferred width/height, y0 items, z0 selected
// index, x0 alignment; c_2 is its style holder (a font, d selection, g background).
package l2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Array;

public class j_2<T> extends List<T> implements ActorCalls {
    public j_2(c_2 style) { super(style.list()); }

    public float c() { return super.getPrefWidth(); }
    public float d() { return super.getPrefHeight(); }
    @Override public float getPrefWidth() { return c(); }
    @Override public float getPrefHeight() { return d(); }

    public void y0(Array<T> items) { setItems(items); }
    public void z0(int index) { setSelectedIndex(index); }
    public void x0(int alignment) { setAlignment(alignment); }

    public static class c_2 {
        public BitmapFont a;
        public Drawable d, g;

        ListStyle list() {
            ListStyle style = new ListStyle(a, Color.WHITE, Color.WHITE, d);
            style.background = g;
            return style;
        }
    }
}
