// Part of the stand-in for the minified libGDX package l2: the Actor calls every widget answers.
package l2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public interface ActorCalls {
    private Actor actor() { return (Actor) this; }

    default void l(EventListener listener) { actor().addListener(listener); }
    default void j(Action action) { actor().addAction(action); }
    default Color v() { return actor().getColor(); }
    default void i0(j2.i_2 touchable) { actor().setTouchable(Touchable.valueOf(touchable.name())); }
    default void j0(String name) { actor().setName(name); }
    default String J() { return actor().getName(); }
    default float K() { return actor().getWidth(); }
    default float N() { return actor().getY(); }
    default void e0(float x, float y) { actor().setPosition(x, y); }
    default void l0(float x) { actor().setX(x); }
}
