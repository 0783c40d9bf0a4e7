/*
 * Plays the app from a fresh launch through the English language choice to the menu, and from
 * there into a game of either mode, waiting on each screen before touching its actors. The
 * reflection helpers turn any reflective failure into an AssertionError, so tests fail instead of
 * declaring checked exceptions.
 */
package app.game;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.beldador.games.millionaire.GameTestSupport;

import java.lang.reflect.Method;
import java.util.List;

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
        // Returns only once the private currentQuestion field is non-null, within 5 s of played
        // frames.
        until("question loaded", () -> get(game, "currentQuestion") != null, 5000);
        return game;
    }

    static TextButton dialogButton(Dialog dialog, String text) {
        for (Actor actor : dialog.getButtonTable().getChildren()) {
            // Assumes every child of the button table is a TextButton; the first whose label
            // matches exactly is returned.
            if (((TextButton) actor).getText().toString().equals(text)) return (TextButton) actor;
        }
        throw new AssertionError("no button " + text);
    }

    static List<String> analytics() {
        return logs("FirebaseAnalytics");
    }

    static void set(Object owner, String name, Object value) {
        try {
            field(owner, name).set(owner, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void call(Object owner, String name) {
        try {
            // Looks only in the owner's own class and only for a method with no parameters, unlike
            // field(), which walks the superclasses.
            Method method = owner.getClass().getDeclaredMethod(name);
            method.setAccessible(true);
            method.invoke(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
