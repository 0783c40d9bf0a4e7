// Stand-in for the minified libGDX name j2.h_2 (Stage), handing on to real libGDX.
package j2;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class h_2 extends Stage {
    public h_2(q2.c_2 viewport) { super(viewport); }

    @Override public boolean keyDown(int keyCode) { return L(keyCode); }
    /** keyDown hook. */
    public boolean L(int keyCode) { return super.keyDown(keyCode); }
    public void R(Actor actor) { addActor(actor); }
    public void Q(Action action) { addAction(action); }
    public void Z() { draw(); }
    public void P(float delta) { act(delta); }
    public q2.c_2 j0() { return (q2.c_2) getViewport(); }
    public float f0() { return getHeight(); }
    public float k0() { return getWidth(); }
}
