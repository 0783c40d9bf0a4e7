// Part of the stand-in for the minified libGDX package l2: u1 disables, s1 checks a button.
package l2;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

public interface ButtonCalls extends ActorCalls {
    default void u1(boolean disabled) { ((Button) this).setDisabled(disabled); }
    default void s1(boolean checked) { ((Button) this).setChecked(checked); }
}
