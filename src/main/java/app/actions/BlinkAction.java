package app.actions;

import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

/**
 * Shows or hides its actor when it starts, by its colour's alpha as the screens hide actors, and holds
 * that for the duration.
 */
public class BlinkAction extends TemporalAction {
    private final boolean visible;

    public BlinkAction(boolean visible, float duration) {
        super(duration);
        this.visible = visible;
    }

    @Override
    protected void begin() {
        target.getColor().a = visible ? 1f : 0f;
    }

    @Override
    protected void update(float percent) {
    }
}
