/*
 * Plays the quiz screen through its private fields and methods, reached via get, set and call.
 * Helpers find answer buttons by name, read the correct answer's index, and answer right while
 * waiting for the level to rise. Each test starts a timed or untimed game. It then checks scoring,
 * the countdown, the staged music, milestones, lifelines, the level-six extras, taking the money
 * and the score sent on pause.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.games.Games;

import app.questions.Question;
import core.Assets;
import core.Prefs;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class MillionaireScreenTest extends ScreenTestSupport {
    private MillionaireScreen game;

    private Actor answer(int index) {
        // Answer buttons are actors named "1" to "4".
        return game.stage.getRoot().findActor(String.valueOf(index));
    }

    private int correct() {
        // The correct answer is stored as a digit string holding the answer's index, 1 to 4.
        return Integer.parseInt(((Question) get(game, "currentQuestion")).getCorrectAnswer());
    }

    private void answerRight() {
        int level = get(game, "level");
        tap(answer(correct()));
        // Waits up to 15 s for the level to rise by one, since the answer's sounds and animations
        // run first.
        until("next level", () -> (int) get(game, "level") == level + 1, 15000);
    }

    private String answerLabel() {
        return ((TextButton) get(game, "answerLabel")).getText().toString();
    }

    @Test
    public void rightAnswerAdvancesTheMoneyTreeAndAWrongOneEndsOnTheWinScreen() {
        game = startGame(true);
        Question question = get(game, "currentQuestion");
        assertEquals(question.getQuestion(), ((TextButton) get(game, "questionButton")).getText().toString());
        assertTrue(((TextButton) answer(1)).getText().toString().endsWith(question.getAnswerOne()));

        answerRight();
        // The first level's prize is 100.
        assertEquals(100, (int) get(game, "score"));
        assertEquals(14, ((List<?>) get(game, "moneyTree")).getSelectedIndex());
        assertNotSame(question, get(game, "currentQuestion"));

        // Picks the next index round 1 to 4, never the correct one: a correct answer of 4 gives 1,
        // and 2 gives 3.
        tap(answer(correct() % 4 + 1));
        WinScreen win = waitForScreen(WinScreen.class);
        // The prize text carries a colour markup tag ahead of the amount.
        assertEquals("You won [#f89b1c]$100", win.prizeButton.getText().toString());
    }

    @Test
    public void countdownLastsByLevelAndEndsTheGameAtZero() {
        game = startGame(true);
        TextButton countdown = get(game, "countdownLabel");
        // Levels 1 to 5 start at 30 seconds, 6 to 10 at 45, and 11 on at 60.
        assertEquals("30", countdown.getText().toString());
        set(game, "level", 6);
        call(game, "loadQuestion");
        assertEquals("45", countdown.getText().toString());
        set(game, "level", 11);
        call(game, "loadQuestion");
        assertEquals("60", countdown.getText().toString());

        set(game, "secondsLeft", 1);
        // Setting one second left lets the timer reach zero and end on the win screen.
        waitForScreen(WinScreen.class);
    }

    @Test
    public void untimedGameHasNoCountdown() {
        game = startGame(false);
        play(1500);
        assertNull(get(game, "timerHandle"));
        // The countdown stays fully transparent after 1.5 s of play.
        assertEquals(0f, ((Actor) get(game, "countdownLabel")).getColor().a, 0f);
    }

    @Test
    public void questionMusicFollowsTheLevelsStageWhileMusicIsOn() {
        game = startGame(false);
        assertTrue(music(1).isPlaying());
        set(game, "level", 6);
        call(game, "loadQuestion");
        // Level 6 is stage 2, because (6+4)/5 = 2, so question2 replaces question1.
        assertTrue(music(2).isPlaying());
        assertFalse(music(1).isPlaying());

        Prefs.toggleMusic();
        set(game, "level", 11);
        call(game, "loadQuestion");
        // With music toggled off, loading level 11 starts no track and question2 is already
        // stopped.
        assertFalse(music(2).isPlaying() || music(3).isPlaying());
    }

    private static Music music(int stage) {
        return Assets.loader.get("sfx/question" + stage + ".wav", Music.class);
    }

    @Test
    public void milestonesShowInterstitialsAndUnlockAchievements() {
        game = startGame(false);
        signIn("ann@example.com");
        set(game, "level", 4);
        answerRight();
        // The interstitial is detected through its log line under the tag "TAG".
        assertTrue(ShadowLog.getLogsForTag("TAG").stream().anyMatch(log -> log.msg.equals("The ad was shown.")));

        set(game, "level", 10);
        answerRight();
        // After both milestone answers, exactly these two achievements are unlocked.
        assertEquals(java.util.Set.of("achievement_professional_player", "achievement_expert_player"),
                Games.getAchievementsClient(activity, GoogleSignIn.getLastSignedInAccount(activity)).getUnlocked());
    }

    @Test
    public void lifelinesRevealTheAnswer() {
        game = startGame(false);
        // Waits until the answers have fully faded in, so the alpha counts below start from all
        // four visible.
        until("answers faded in", () -> answer(1).getColor().a + answer(2).getColor().a
                + answer(3).getColor().a + answer(4).getColor().a == 4f, 5000);
        int correct = correct();
        Button fiftyFifty = get(game, "fiftyFiftyButton");
        tap(fiftyFifty);
        int shown = 0;
        for (int index = 1; index <= 4; index++) shown += answer(index).getColor().a == 1f ? 1 : 0;
        // Fifty-fifty leaves exactly two answers visible, the correct one among them.
        assertEquals(2, shown);
        assertEquals(1f, answer(correct).getColor().a, 0f);
        assertTrue(fiftyFifty.isDisabled());

        for (String lifeline : new String[] {"phoneFriend", "askAudience"}) {
            tap(get(game, lifeline + "Button"));
            Dialog dialog = get(game, lifeline + "Dialog");
            assertNotNull(dialog.getStage());
            until(lifeline + " closes", () -> dialog.getStage() == null, 7000);
            // The dialog must name the correct letter, for example "C" for index 3 from
            // "ABCD".substring(2, 3).
            assertTrue(answerLabel().endsWith("ABCD".substring(correct - 1, correct)));
            assertTrue(((Button) get(game, lifeline + "Button")).isDisabled());
        }
    }

    @Test
    public void switchAndVideoAppearFromLevelSix() {
        game = startGame(false);
        Button switchQuestion = get(game, "switchQuestionButton");
        Button video = get(game, "rewardedVideoButton");
        assertEquals(0f, switchQuestion.getColor().a, 0f);
        set(game, "level", 5);
        // From level 5 one right answer reaches level 6, where both buttons fade in within 4 s.
        answerRight();
        until("buttons shown", () -> switchQuestion.getColor().a == 1f && video.getColor().a == 1f, 4000);

        Object before = get(game, "currentQuestion");
        tap(switchQuestion);
        assertNotSame(before, get(game, "currentQuestion"));
        assertTrue(switchQuestion.isDisabled());

        tap(video);
        // Three frames let the rewarded result reach the screen before checking.
        frames(3);
        assertTrue(answerLabel().endsWith("ABCD".substring(correct() - 1, correct())));
        // After the video, the main menu must take touches again.
        assertEquals(Touchable.enabled, game.mainMenu.getTouchable());
        assertTrue(analytics().stream().anyMatch(line -> line.contains("lifeline=rewarded_video")));
    }

    @Test
    public void takeTheMoneyEndsOrContinuesTheGame() {
        game = startGame(false);
        Dialog takeMoney = get(game, "takeMoneyDialog");
        tap(game.quitButton);
        // The take-money dialog blocks the main menu until it is answered.
        assertEquals(Touchable.disabled, game.mainMenu.getTouchable());
        tap(dialogButton(takeMoney, game.i18n.get("continue")));
        assertEquals(Touchable.enabled, game.mainMenu.getTouchable());
        until("dialog closed", () -> takeMoney.getStage() == null, 5000);

        tap(game.quitButton);
        tap(dialogButton(takeMoney, game.i18n.get("take_money")));
        WinScreen win = waitForScreen(WinScreen.class);
        // Taking the money on level 1 wins 0 and reports quitting at level 1.
        assertEquals("You won [#f89b1c]$0", win.prizeButton.getText().toString());
        assertTrue(analytics().contains("event quit_game level=1"));
    }

    @Test
    public void pausingSubmitsTheScore() {
        game = startGame(false);
        signIn("ann@example.com");
        answerRight();
        // Pausing on the GL thread must submit the current score, 100 after one right answer.
        withGlThread(controller::pause);
        assertEquals(100, Games.getLeaderboardsClient(activity, GoogleSignIn.getLastSignedInAccount(activity))
                .getScore("leaderboard_top_players"));
    }
}
