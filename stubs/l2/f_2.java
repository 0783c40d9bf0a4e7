// Stand-in for the minified libGDX name l2.f_2 (Image).
package l2;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class f_2 extends Image implements ActorCalls {
    public f_2(Texture texture) { super(texture); }
    public f_2(Drawable drawable) { super(drawable); }
}
