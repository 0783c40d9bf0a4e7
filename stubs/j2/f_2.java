// Stand-in for the minified libGDX name j2.f_2: the input event of a click, wrapping the real InputEvent.
package j2;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

public class f_2 {
    public final InputEvent event;

    public f_2(InputEvent event) { this.event = event; }
}
