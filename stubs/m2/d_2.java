// Stand-in for the minified libGDX name m2.d_2 (ClickListener): l(event, x, y) is clicked.
package m2;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class d_2 extends ClickListener {
    @Override
    public void clicked(InputEvent event, float x, float y) { l(new j2.f_2(event), x, y); }

    public void l(j2.f_2 event, float x, float y) { }
}
