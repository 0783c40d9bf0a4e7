package app.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.beldador.games.millionaire.GameTestSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/** Plays the screens from the launcher's first start on. */
abstract class ScreenTestSupport extends GameTestSupport {
    MenuScreen toMenu() {
        start();
        tap(waitForScreen(LanguageSelectorScreen.class).englishUsaButton);
        return waitForScreen(MenuScreen.class);
    }

    MillionaireScreen startGame(boolean timed) {
        MenuScreen menu = toMenu();
        tap(menu.startButton);
        tap(dialogButton(menu.modeDialog, menu.i18n.get(timed ? "normal_mode" : "without_timer")));
        MillionaireScreen game = waitForScreen(MillionaireScreen.class);
        until("question loaded", () -> get(game, "currentQuestion") != null, 5000);
        return game;
    }

    static TextButton dialogButton(Dialog dialog, String text) {
        for (Actor actor : dialog.getButtonTable().getChildren()) {
            if (((TextButton) actor).getText().toString().equals(text)) return (TextButton) actor;
        }
        throw new AssertionError("no button " + text);
    }

    /** Signs in through the sign-in page, as a player choosing an account does. */
    void signIn() {
        activity.signIn();
        ShadowActivity shadow = shadowOf(activity);
        Intent signInPage = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(signInPage, Activity.RESULT_OK, new Intent().putExtra("authAccount", "ann@example.com"));
    }

    static List<String> analytics() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) lines.add(item.msg);
        return lines;
    }

    @SuppressWarnings("unchecked")
    static <T> T get(Object owner, String name) {
        try {
            return (T) field(owner.getClass(), name).get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void set(Object owner, String name, Object value) {
        try {
            field(owner.getClass(), name).set(owner, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void call(Object owner, String name) {
        try {
            Method method = owner.getClass().getDeclaredMethod(name);
            method.setAccessible(true);
            method.invoke(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        for (Class<?> each = type; each != null; each = each.getSuperclass()) {
            for (Field field : each.getDeclaredFields()) {
                if (field.getName().equals(name)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        throw new NoSuchFieldException(name);
    }
}
