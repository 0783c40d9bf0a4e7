// Stand-in for the minified libGDX name t1.j_2 (OrthographicCamera): a.l sets the position, c updates,
// f is the combined matrix.
package t1;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Matrix4;

public class j_2 extends OrthographicCamera {
    public final Position a = new Position();
    public final Matrix4 f = combined;

    public void c() { update(); }

    public final class Position {
        public void l(float x, float y, float z) { position.set(x, y, z); }
    }
}
