// Stand-in for the minified libGDX name l2.n_2 (Skin): p adds an atlas's regions, y finds a drawable.
package l2;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class n_2 extends Skin {
    public void p(TextureAtlas atlas) { addRegions(atlas); }
    public Drawable y(String name) { return getDrawable(name); }
}
