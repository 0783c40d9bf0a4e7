// Stand-in for the minified libGDX name l2.q_2 (Table).
package l2;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class q_2 extends Table implements TableCalls, ActorCalls {
    @Override public Table table() { return this; }
}
