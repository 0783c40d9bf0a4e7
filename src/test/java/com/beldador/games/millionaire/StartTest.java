/*
 * Checks the launch sequence with GameTestSupport's start, screen, waitForScreen, play and finish
 * helpers. The first start shows LoadingScreen under the banner row, then the language selector
 * once questions are loaded. A second start goes straight to MenuScreen without importing.
 */
package com.beldador.games.millionaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import app.game.LanguageSelectorScreen;
import app.game.LoadingScreen;
import app.game.MenuScreen;

import org.junit.Test;

public class StartTest extends GameTestSupport {
    @Test
    public void firstStartImportsQuestionsThenAsksForLanguageAndLaterStartsOpenTheMenu() {
        start();
        // Child 0 of the game view's parent is taken as the banner row, and the game view must
        // begin exactly at its bottom edge.
        View bannerRow = ((ViewGroup) gameView.getParent()).getChildAt(0);
        assertTrue(bannerRow.getBottom() > 0);
        assertEquals("game view right below the banner row", bannerRow.getBottom(), gameView.getTop());
        assertTrue(screen() instanceof LoadingScreen);

        // The import runs on its own thread, however long: the selector waits for it.
        LanguageSelectorScreen selector = waitForScreen(LanguageSelectorScreen.class);
        assertTrue(activity.areQuestionsLoaded());
        play(3000);
        assertSame("the selector is shown once", selector, screen());

        finish();
        start();
        waitForScreen(MenuScreen.class);
        assertFalse("a later start imports nothing", activity.areQuestionsLoaded());
    }
}
