package app.actions;

import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

/**
 * Sets its actor's visibility when it starts and holds it for the duration.
 */
public class BlinkAction extends TemporalAction {
    private final boolean visible;

    public BlinkAction(boolean visible, float duration) {
        super(duration);
        this.visible = visible;
    }

    @Override
    protected void begin() {
        target.setVisible(visible);
    }

    @Override
    protected void update(float percent) {
    }
}
