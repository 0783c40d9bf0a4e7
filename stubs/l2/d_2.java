// Stand-in for the minified libGDX name l2.d_2 (Dialog): B1 result hook, D1 show, y1 hide, o1 title table,
// n1 title label, x1 content table, w1 button table, u1 button, q1 modal, r1 resizable, s1 movable.
package l2;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class d_2 extends Dialog implements TableCalls, ActorCalls {
    public d_2(String title, z_2.d_2 style) { super(title, style.window()); }

    @Override public Table table() { return this; }
    @Override protected Label newLabel(String text, Label.LabelStyle style) { return new i_2(text, style); }
    @Override protected void result(Object object) { B1(object); }

    protected void B1(Object object) { }
    public d_2 D1(j2.h_2 stage) { show((Stage) stage); return this; }
    public void y1() { hide(); }
    public TableCalls o1() { return this::getTitleTable; }
    public i_2 n1() { return (i_2) getTitleLabel(); }
    public TableCalls x1() { return this::getContentTable; }
    public TableCalls w1() { return this::getButtonTable; }
    public void u1(String text, Object object, r_2.a_2 style) { button(text, object, style.textButton()); }
    public void q1(boolean modal) { setModal(modal); }
    public void r1(boolean resizable) { setResizable(resizable); }
    public void s1(boolean movable) { setMovable(movable); }
}
