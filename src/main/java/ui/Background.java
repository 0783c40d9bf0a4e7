/*
 * Fills the stage with the atlas's background region, resolved once at construction.
 */
package ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

import core.Assets;

/**
 * Draws the background region over the whole stage.
 */
public class Background extends Actor {
    /**
     * Needs Assets.textureAtlas loaded before the actor is created.
     */
    private final TextureRegion region = Assets.textureAtlas.findRegion("background");

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Stretched to the stage's current size, ignoring the region's own aspect.
        batch.draw(region, 0, 0, getStage().getWidth(), getStage().getHeight());
    }
}
