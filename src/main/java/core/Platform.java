package core;

import app.game.LoadingScreen;
import app.game.MillionaireScreen;
import app.questions.QuestionSource;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import game.PlatformServices;
import game.RewardedAdListener;

/**
 * The libGDX game: holds the platform's services, the question source and the shared batch, and starts
 * on the loading screen. Rewarded-video results reach the showing game screen on the render thread.
 */
public class Platform extends Game implements RewardedAdListener {
    public final QuestionSource questions;
    public final PlatformServices services;
    public SpriteBatch batch;

    public Platform(QuestionSource questions, PlatformServices services) {
        this.questions = questions;
        this.services = services;
    }

    @Override
    public void create() {
        batch = new SpriteBatch();
        setScreen(new LoadingScreen(this));
    }

    @Override
    public void dispose() {
        if (screen != null) screen.dispose();
        batch.dispose();
    }

    @Override
    public void onRewardedAdClosed() {
        Gdx.app.postRunnable(() -> {
            if (screen instanceof MillionaireScreen) ((MillionaireScreen) screen).resumeAfterAd();
        });
    }

    @Override
    public void onRewardEarned() {
        Gdx.app.postRunnable(() -> {
            if (screen instanceof MillionaireScreen) ((MillionaireScreen) screen).onVideoRewarded();
        });
    }
}
