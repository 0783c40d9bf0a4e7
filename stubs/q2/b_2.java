// Stand-in for the minified libGDX name q2.b_2 (FitViewport): keeps the world's aspect ratio.
package q2;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.utils.Scaling;

public class b_2 extends c_2 {
    public b_2(float worldWidth, float worldHeight, Camera camera) {
        super(Scaling.fit, worldWidth, worldHeight, camera);
    }
}
