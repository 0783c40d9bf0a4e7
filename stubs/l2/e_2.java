// Stand-in for the minified libGDX name l2.e_2 (HorizontalGroup): Q0 space, r0 add.
package l2;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;

public class e_2 extends HorizontalGroup implements ActorCalls {
    public void Q0(float space) { space(space); }
    public void r0(Actor actor) { addActor(actor); }
}
