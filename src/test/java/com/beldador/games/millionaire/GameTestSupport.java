package com.beldador.games.millionaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.beldador.games.millionaire.data.QuestionsDatabase;

import app.questions.QuestionRepository;
import core.Platform;
import core.Prefs;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts AndroidLauncher under Robolectric and plays the device's part: the GL thread that calls the
 * backend's renderer callbacks, taps as MotionEvents and the back key as a KeyEvent on the game view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GdxGLES20Shadow.class)
public abstract class GameTestSupport {
    static final GL10 GL = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
            (proxy, method, args) -> method.getName().equals("glGetString") ? "OpenGL ES 2.0"
                    : method.getReturnType() == int.class ? 0 : method.getReturnType() == boolean.class ? false : null);

    protected ActivityController<AndroidLauncher> controller;
    protected AndroidLauncher activity;
    protected AndroidGraphics graphics;
    protected View gameView;

    @Before
    public void resetProcessState() throws Exception {
        // Robolectric keeps app classes' statics between tests; a new process starts without them.
        clearStatic(QuestionRepository.class, "instance");
        clearStatic(QuestionsDatabase.class, "instance");
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private static void clearStatic(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /** Starts the launcher as Android does and brings up the game's GL surface. */
    protected void start() {
        controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        activity = controller.get();
        graphics = (AndroidGraphics) Gdx.graphics;
        gameView = graphics.getView();
        graphics.onSurfaceCreated(GL, null);
        graphics.onSurfaceChanged(GL, gameView.getWidth(), gameView.getHeight());
        Prefs.musicOn = Gdx.app.getPreferences("quiz_settings").getBoolean("musicOn", true);
    }

    protected Platform game() {
        return (Platform) activity.getApplicationListener();
    }

    protected Screen screen() {
        return game().getScreen();
    }

    protected void frames(int count) {
        for (int i = 0; i < count; i++) {
            graphics.onDrawFrame(GL);
            idle();
            sleep(16);
        }
    }

    /** Runs what is posted to the main thread. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    protected void play(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            frames(1);
        }
    }

    /** Plays frames until the condition holds; fails after the timeout. */
    protected void until(String what, BooleanSupplier condition, long timeoutMillis) {
        long deadline = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            frames(1);
        }
        assertTrue(what, condition.getAsBoolean());
    }

    protected <T extends Screen> T waitForScreen(Class<T> type) {
        until("screen " + type.getSimpleName(), () -> type.isInstance(screen()), 20000);
        frames(3);
        return type.cast(screen());
    }

    /** Taps the middle of an actor through the game view, as a finger does. */
    protected void tap(Actor actor) {
        Vector2 point = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        actor.getStage().stageToScreenCoordinates(point);
        long time = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, point.x, point.y, 0);
        gameView.dispatchTouchEvent(down);
        frames(2);
        MotionEvent up = MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, point.x, point.y, 0);
        gameView.dispatchTouchEvent(up);
        frames(2);
    }

    /**
     * Runs a lifecycle step that pauses the game on the main thread while a helper thread draws frames, as
     * the GL thread does: AndroidGraphics.pause() and destroy() wait for the next frame. pause() also queues
     * that frame on the view's own GLThread, so the step ends once either thread has logged "paused".
     */
    protected void withGlThread(Runnable lifecycleStep) {
        int pausedBefore = Collections.frequency(logs("AndroidGraphics"), "paused");
        AtomicBoolean done = new AtomicBoolean();
        Thread glThread = new Thread(() -> {
            while (!done.get()) {
                graphics.onDrawFrame(GL);
                sleep(5);
            }
        }, "test-GLThread");
        glThread.start();
        try {
            lifecycleStep.run();
        } finally {
            done.set(true);
            try {
                glThread.join(5000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        long deadline = System.currentTimeMillis() + 5000;
        while (Collections.frequency(logs("AndroidGraphics"), "paused") == pausedBefore
                && System.currentTimeMillis() < deadline) {
            sleep(5);
        }
    }

    /** Ends the activity as Android does when the player leaves it. */
    protected void finish() {
        withGlThread(() -> controller.pause().stop().destroy());
    }

    /** Signs in through the sign-in page, as a player choosing an account does. */
    protected void signIn(String account) {
        activity.signIn();
        IntentForResult page = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", page.intent.getAction());
        shadowOf(activity).receiveResult(page.intent, Activity.RESULT_OK, new Intent().putExtra("authAccount", account));
        idle();
    }

    protected static List<String> logs(String tag) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) lines.add(item.msg);
        return lines;
    }

    @SuppressWarnings("unchecked")
    protected static <T> T get(Object owner, String name) {
        try {
            return (T) field(owner, name).get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected static Field field(Object owner, String name) throws NoSuchFieldException {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.getName().equals(name)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        throw new NoSuchFieldException(name);
    }

    protected void pressBack() {
        gameView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        gameView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        frames(2);
    }
}
