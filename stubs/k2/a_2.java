// Stand-in for the minified libGDX name k2.a_2 (Actions), handing on to real libGDX.
package k2;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public final class a_2 {
    public static Action d(float duration) { return Actions.delay(duration); }
    public static Action e(float duration, Interpolation interpolation) { return Actions.fadeIn(duration, interpolation); }
    public static Action f(float duration, Interpolation interpolation) { return Actions.fadeOut(duration, interpolation); }
    public static Action g(float x, float y, float duration, Interpolation interpolation) {
        return Actions.moveTo(x, y, duration, interpolation);
    }
    public static Action j(int count, Action action) { return Actions.repeat(count, action); }
    public static Action k(Runnable runnable) { return Actions.run(runnable); }
    public static Action l(Action action) { return Actions.sequence(action); }
    public static Action m(Action first, Action second) { return Actions.sequence(first, second); }
    public static Action o(Action... actions) { return Actions.sequence(actions); }
}
