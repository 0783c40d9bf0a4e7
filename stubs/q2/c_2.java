// Stand-in for the minified libGDX name q2.c_2 (Viewport): n and o update it.
package q2;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.ScalingViewport;

public abstract class c_2 extends ScalingViewport {
    protected c_2(Scaling scaling, float worldWidth, float worldHeight, Camera camera) {
        super(scaling, worldWidth, worldHeight, camera);
    }

    public void n(int width, int height) { update(width, height); }
    public void o(int width, int height, boolean centerCamera) { update(width, height, centerCamera); }
}
