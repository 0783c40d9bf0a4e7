/*
 * Runs one quiz game of up to fifteen levels. show() builds the question, answer, lifeline, dialog
 * and money-tree actors, then loadQuestion() fetches a question for the current level from
 * platform.questions. An answer click waits two seconds and compares the button's name with the
 * question's correct index. animateResult then either calls advanceLevel(), which slides the money
 * tree, unlocks milestone achievements and loads the next level, or ends on WinScreen. The shared
 * answerLocked flag pauses the optional countdown while a lifeline dialog, the take-money dialog
 * or a rewarded video is up. mainMenu's touchable state blocks input during animations, and the
 * score is submitted on pause.
 */
package app.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Logger;
import com.badlogic.gdx.utils.Timer;

import core.Assets;
import core.Prefs;
import core.Platform;
import core.PrizeTable;

import app.actions.BlinkAction;
import app.questions.Question;

public class MillionaireScreen extends MillionaireGame {
	// Questions and Answers
	private TextButton questionButton, answerA, answerB, answerC, answerD;
	// Labels
	private TextButton countdownLabel, answerLabel, levelLabel;
	// Lifelines
	private Button fiftyFiftyButton, askAudienceButton, phoneFriendButton, switchQuestionButton, rewardedVideoButton;
	// Dialogs
	private Dialog phoneFriendDialog, askAudienceDialog, takeMoneyDialog;
	// Core components
	private Question currentQuestion;
	/**
	 * Prize ladder built in show(). Its selected row marks the prize reached, and it sits off the
	 * right edge except while advanceLevel slides it in.
	 */
	private List<String> moneyTree;
	/**
	 * Handle of the running countdown task, kept so an answer click or taking the money can cancel
	 * it. It stays null in untimed games.
	 */
	private Timer.Task timerHandle;
	// Level management
	private int level = 1, secondsLeft = 15, score = 0; // Level => User level - Question Index
	private boolean answerLocked = false; // Pauses the countdown while a dialog or ad is shown
	private int lifelinesUsed = 0; // Tracks the number of lifelines used by the player
	/**
	 * When false, no countdown is scheduled and the clock stays invisible.
	 */
	private boolean timed=false;
	/**
	 * Read once at construction, so every question in this game is requested with the language in
	 * effect when the screen was created.
	 */
	private String questionSet;
	public MillionaireScreen(Platform game, boolean timer) {
		super(game);
		caption = "Game Screen";
		this.timed = timer;
		questionSet = Prefs.getLanguage();
	}
	// Fade the question and answer text into view over the given duration (seconds)
	private void fadeInAnswers(float duration) {
		// Alpha is forced to 0 first so each fade starts from invisible. This also brings back the
		// two answers that the fifty-fifty lifeline hid by zeroing their alpha.
		if (timed) countdownLabel.getColor().a = 0f;
		questionButton.getColor().a = 0f;
		answerA.getColor().a = 0f;
		answerB.getColor().a = 0f;
		answerC.getColor().a = 0f;
		answerD.getColor().a = 0f;
		if (timed) countdownLabel.addAction(Actions.fadeIn(duration, Interpolation.linear));
		questionButton.addAction(Actions.fadeIn(duration, Interpolation.linear));
		answerA.addAction(Actions.fadeIn(duration, Interpolation.linear));
		answerB.addAction(Actions.fadeIn(duration, Interpolation.linear));
		answerC.addAction(Actions.fadeIn(duration, Interpolation.linear));
		answerD.addAction(Actions.fadeIn(duration, Interpolation.linear));
	}
	// Fade the question and answer text out of view over the given duration (seconds)
	private void fadeOutAnswers(float duration) {
		// Only alpha is animated. The buttons keep their old text and stay in the layout until
		// showQuestion replaces it.
		if (timed) countdownLabel.addAction(Actions.fadeOut(duration, Interpolation.linear));
		questionButton.addAction(Actions.fadeOut(duration, Interpolation.linear));
		answerA.addAction(Actions.fadeOut(duration, Interpolation.linear));
		answerB.addAction(Actions.fadeOut(duration, Interpolation.linear));
		answerC.addAction(Actions.fadeOut(duration, Interpolation.linear));
		answerD.addAction(Actions.fadeOut(duration, Interpolation.linear));
	}
	// Show a question in the UI
	private void showQuestion(Question q) {
		questionButton.setText(q.getQuestion());
		// Each answer is prefixed with a coloured letter in font markup, then switched back to
		// white for the answer text itself.
		answerA.setText("[#f89b1c]A: [WHITE]" + q.getAnswerOne());
		answerB.setText("[#f89b1c]B: [WHITE]" + q.getAnswerTwo());
		answerC.setText("[#f89b1c]C: [WHITE]" + q.getAnswerThree());
		answerD.setText("[#f89b1c]D: [WHITE]" + q.getAnswerFour());
	}
	// Retrieve the correct answer button based on the correct answer index
	private TextButton getAnswerButton(int index) {
		// Besides returning the button, this gives it the correct-answer style, which
		// resetAnswerButtons later undoes. Odd indices are left-column buttons and even ones
		// right-column. An index outside 1 to 4 leaves the result null.
		TextButton button = null;
		switch (index) {
			case 1: button = answerA; button.setStyle(answerLeftCorrect); break;
			case 2: button = answerB; button.setStyle(answerRightCorrect); break;
			case 3: button = answerC; button.setStyle(answerLeftCorrect); break;
			case 4: button = answerD; button.setStyle(answerRightCorrect); break;
		}
		return button;
	}
	// Hide the answer label with a slide-out animation
	private void hideAnswerLabel() {
		// Slides the label back to just off the left edge, its starting x from show(), over 2
		// seconds.
		answerLabel.addAction(Actions.moveTo(-answerLabel.getWidth(), answerLabel.getY(), 2, Interpolation.pow2));
	}
	// Start a countdown timer based on the current level
	private void startCountdown() {
		// Seconds per question are 30 for levels 1 to 5, 45 for 6 to 10 and 60 for 11 to 15. For
		// example, level 7 gets 45.
		if (level <= 5) secondsLeft = 30;
		else if (level <= 10) secondsLeft = 45;
		else if (level <= 15) secondsLeft = 60;
		countdownLabel.setText(String.valueOf(secondsLeft));
		// The task ticks every second after a first delay of one second. At 0 the round is lost:
		// input is blocked, the correct button blinks, and animateResult with false ends on
		// WinScreen at the current level. cancel() stops further ticks.
		timerHandle = Timer.schedule(new Timer.Task() {
			@Override
			public void run() {
				if (answerLocked) return; // pause counting while a dialog or ad is shown
				secondsLeft--;
				countdownLabel.setText(String.valueOf(secondsLeft));
				if (secondsLeft == 0) {
					mainMenu.setTouchable(Touchable.disabled);
					animateResult(getAnswerButton(Integer.parseInt(currentQuestion.getCorrectAnswer())), false);
					Assets.playWrongAnswer(level);
					cancel();
				}
			}
		}, 1, 1);
	}
	// Move the money tree up and go on to the next question
	private void advanceLevel() {
		// Advance the money tree
		stage.addAction(Actions.sequence(Actions.run(new Runnable() {
			@Override
			public void run() {
				// Fading the answers starts at once while the tree slides in over 2 seconds. Then
				// the row is selected, the tree slides out over 2 seconds, achievements are
				// checked and the next level loads. With fifteen reversed labels,
				// setSelectedIndex(15 - level) at level 1 picks row 14, the bottom row,
				// amounts[0].
				moneyTree.addAction(Actions.sequence(
					Actions.run(new Runnable() { @Override public void run() { fadeOutAnswers(2); }}),
					Actions.moveTo(stage.getWidth() - moneyTree.getWidth(), moneyTree.getY(), 2, Interpolation.linear),
					Actions.run(new Runnable() { @Override public void run() { moneyTree.setSelectedIndex(15 - level); }}),
					Actions.moveTo(stage.getWidth(), moneyTree.getY(), 2, Interpolation.linear),
					Actions.run(new Runnable() { @Override public void run() {
						// Milestone levels 5, 10 and 15 unlock level_N, and also level_N_expert
						// when no lifeline has been used so far in the game, for example
						// level_10_expert.
						if (level == 5 || level == 10 || level == 15) {
							platform.services.unlockAchievement("level_" + level);
                            if(lifelinesUsed==0) {
                                platform.services.unlockAchievement("level_" + level + "_expert");
                            }
						}
					}}),
					Actions.run(new Runnable() {
						@Override public void run() {
							// Level 15 is the last, so a correct answer there ends on WinScreen
							// with level 15.
							if (level == 15) platform.setScreen(new WinScreen(platform, level));
							else {
								level++;
								// Interstitials show on reaching levels 5, 9 and 13. The check
								// runs after the increment and before the question loads.
								if(level ==5||level ==9||level ==13)platform.services.showInterstitial();
								loadQuestion();
							} }})));
			}
		})));
	}
	/**
	 * Blinks the given button five times, at two 0.2-second BlinkActions per cycle, then advances
	 * or ends on WinScreen. Callers pass the correct button even when the player was wrong, so the
	 * blinking shows which answer was right.
	 */
	private void animateResult(TextButton answerButton, boolean correct) {
		answerButton.addAction(Actions.sequence(
			Actions.repeat(5,
				Actions.sequence(
					new BlinkAction(false, 0.2f),
					new BlinkAction(true, 0.2f))
			),
			Actions.run(new Runnable() {
				@Override
				public void run() {
					if (correct) advanceLevel();
					else platform.setScreen(new WinScreen(platform, level));
				}
			})
		));
	}
	/**
	 * Hides the pair only visually by zeroing alpha. fadeInAnswers on the next question makes them
	 * visible again.
	 */
	private void hideButtonPair(TextButton first, TextButton second) {
		first.getColor().a = 0f;
		second.getColor().a = 0f;
	}
	/**
	 * Undoes the correct-answer styles applied by getAnswerButton. It is called before each new or
	 * replaced question.
	 */
	private void resetAnswerButtons() {
		answerA.setStyle(answerLeft);
		answerB.setStyle(answerRight);
		answerC.setStyle(answerLeft);
		answerD.setStyle(answerRight);
		// Clears the state that rewardedVideoButton and the Google screen buttons also reset with
		// setChecked(false) after a click.
		answerA.setChecked(false);
		answerB.setChecked(false);
		answerC.setChecked(false);
		answerD.setChecked(false);
	}
	private void showAnswerLabel() {
		// The correct answer is stored as a string from 1 to 4, which is parsed and mapped to a
		// letter: "3" gives C. Any other value adds no letter.
		int correctIndex = Integer.parseInt(currentQuestion.getCorrectAnswer());
		String label = i18n.get("correct_answer_is") + " ";
		label += "[#f89b1c]";
		switch (correctIndex) {
			case 1: label += "A"; break;
			case 2: label += "B"; break;
			case 3: label += "C"; break;
			case 4: label += "D"; break;
		}
		answerLabel.setText(label);
		// Slides the label from off the left edge to x 0 over 2 seconds. hideAnswerLabel slides it
		// back when an answer is clicked.
		answerLabel.addAction(Actions.moveTo(0f, answerLabel.getY(), 2, Interpolation.linear));
	}
	/**
	 * Input is re-enabled only on the non-null path, so the board stays blocked until a question
	 * is available.
	 */
	private void loadQuestion() {
		resetAnswerButtons();
		currentQuestion = platform.questions.getQuestion(level,questionSet);
		if (currentQuestion != null) {
			mainMenu.setTouchable(Touchable.enabled);
			fadeInAnswers(2f);
			showQuestion(currentQuestion);
			levelLabel.setText(String.valueOf(level));
			// At level 6 the switch and rewarded-video buttons blink into view after a delay of 1. They
			// are built with their alpha set to 0.
			if (level == 6 || level == 11) {
				// At levels 6 and 11 the milestone sound plays 2 seconds after the question loads.
				Timer.schedule(new Timer.Task() {@Override public void run() {Assets.playMilestone();}}, 2);
				if (level == 6) {
					switchQuestionButton.addAction(Actions.sequence(Actions.delay(1f), Actions.repeat(3,
						Actions.sequence(new BlinkAction(false, 0.2f), new BlinkAction(true, 0.2f)))));
					rewardedVideoButton.addAction(Actions.sequence(Actions.delay(1f), Actions.repeat(3,
						Actions.sequence(new BlinkAction(false, 0.2f), new BlinkAction(true, 0.2f)))));
				}
			}
			Assets.playQuestionMusic(level);
			// Each new question restarts the countdown with the time for its level.
			if (timed) {
				startCountdown();
			}
		} else {
			// With no question yet, this retries every 5 seconds until one is returned, and input
			// stays blocked meanwhile.
			Timer.schedule(new Timer.Task() {
				@Override
				public void run() {
					loadQuestion();
				}
			}, 5);
		}
	}
	/**
	 * Swaps in another question for the same level without a fade, music change or new countdown,
	 * so a running timer keeps counting. The switch lifeline is disabled only when a replacement
	 * arrives.
	 */
	private void replaceQuestion() {
		resetAnswerButtons();
		currentQuestion = platform.questions.getQuestion(level,questionSet);
		if (currentQuestion != null) {
			showQuestion(currentQuestion);
			switchQuestionButton.setDisabled(true);
			switchQuestionButton.setTouchable(Touchable.disabled);
		} else {
			// On failure it only logs at ERROR level through gameName.
			gameName.setLevel(Logger.ERROR);
			gameName.error("Question" + level + " Null");
		}
	}
	/**
	 * Releases the lock set by rewardedVideoButton when the video ends without a reward.
	 */
	public void resumeAfterAd() {
		mainMenu.setTouchable(Touchable.enabled);
		answerLocked = false;
	}
	/**
	 * Reveals the correct answer and releases the lock set when the video was requested, which
	 * lets a paused countdown resume.
	 */
	public void onVideoRewarded() {
		showAnswerLabel();
		mainMenu.setTouchable(Touchable.enabled);
		answerLocked = false;
		platform.services.reportLifeline("rewarded_video", level);
	}

	@Override
	public void show() {
		super.show();
		// The banner stays hidden for the whole game. GoogleGamesScreen turns it back on.
		platform.services.setBannerVisible(false);
		// A simple handler class for answer button clicks
		class AnswerClickListener extends ClickListener {
			/**
			 * The button this listener belongs to. Its name holds its answer index.
			 */
			private TextButton button;
			public AnswerClickListener(TextButton button) {
				this.button = button;
			}
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Stopping the countdown first keeps a timeout from firing during the 2-second
				// wait and the result animation.
				if (timerHandle != null) timerHandle.cancel();
				mainMenu.setTouchable(Touchable.disabled);
				hideAnswerLabel();
				Assets.playFinalAnswer(level);
				// The verdict waits 2 seconds, so the final-answer sound plays before the right or
				// wrong sound.
				Timer.schedule(new Timer.Task() {
					@Override
					public void run() {
						// The button name is the "1" to "4" set with setName when the button is built,
						// and it is compared with the correct index as an integer.
						int playerIndex = Integer.parseInt(button.getName());
						int correctIndex = Integer.parseInt(currentQuestion.getCorrectAnswer());
						if (playerIndex == correctIndex) {
							score += level * 100;
							// On a correct answer the music stops only at levels 5 and 10. A wrong
							// answer always stops it.
							if (level == 5 || level == 10) Assets.stopMusic();
							Assets.playCorrectAnswer(level);
						} else {
							Assets.stopMusic();
							Assets.playWrongAnswer(level);
						}
						animateResult(getAnswerButton(correctIndex), playerIndex == correctIndex);
					}
				}, 2);
			}
		}
		// Lifeline buttons
		fiftyFiftyButton = new Button(fiftyFiftyStyle);
		askAudienceButton = new Button(audienceStyle);
		phoneFriendButton = new Button(phoneStyle);
		// The switch and rewarded-video lifelines are in the top bar from the start but drawn
		// invisible.
		switchQuestionButton = new Button(switchStyle); switchQuestionButton.getColor().a = 0f;
		rewardedVideoButton = new Button(rewardedVideoStyle); rewardedVideoButton.getColor().a = 0f;
		// Handle lifeline button clicks
		fiftyFiftyButton.addListener(new ClickListener() {
			@Override public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// lifelinesUsed counts every lifeline press in the game and decides the expert
				// achievements in advanceLevel.
				lifelinesUsed++;
				Assets.playLifeline();
				mainMenu.setTouchable(Touchable.disabled);
				int correctIndex = Integer.parseInt(currentQuestion.getCorrectAnswer());
				switch (correctIndex) {
					// Keeps the correct answer and one wrong one. Correct A or D hides B and C,
					// and correct B or C hides A and D, so correct C leaves B and C.
					case 1: case 4: hideButtonPair(answerB, answerC); break;
					case 2: case 3: hideButtonPair(answerA, answerD); break;
				}
				mainMenu.setTouchable(Touchable.enabled);
				// Disabling the button and making it untouchable makes this lifeline single-use
				// per game.
				fiftyFiftyButton.setDisabled(true);
				fiftyFiftyButton.setTouchable(Touchable.disabled);
				platform.services.reportLifeline("fifty_fifty", level);
			}
		});
		phoneFriendButton.addListener(new ClickListener() {
			@Override public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				lifelinesUsed++;
				// The dialog's show override stops the music and sets answerLocked, so a timed
				// countdown pauses while it is open.
				phoneFriendDialog.show(stage);
				// Each of these dialogs closes itself after a delay of 5. Its hide override restores
				// the music, releases the lock, disables the lifeline and reveals the answer.
				Timer.schedule(new Timer.Task() {
					@Override public void run() {
						phoneFriendDialog.hide();
					}}, 5);
				platform.services.reportLifeline("phone_friend", level);
			}
		});
		askAudienceButton.addListener(new ClickListener() {
			@Override public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				lifelinesUsed++;
				askAudienceDialog.show(stage);
				Timer.schedule(new Timer.Task() {
					@Override public void run() {
						askAudienceDialog.hide();
					}}, 5);
				platform.services.reportLifeline("ask_audience", level);
			}
		});
		switchQuestionButton.addListener(new ClickListener() {
			@Override public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				lifelinesUsed++;
				Assets.playLifeline();
				mainMenu.setTouchable(Touchable.disabled);
				// Input is blocked only around the synchronous replaceQuestion call.
				replaceQuestion();
				mainMenu.setTouchable(Touchable.enabled);
				platform.services.reportLifeline("switch_question", level);
			}
		});
		rewardedVideoButton.addListener(new ClickListener() {
			@Override public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				lifelinesUsed++;
				mainMenu.setTouchable(Touchable.disabled);
				// The lock pauses the countdown until onVideoRewarded or resumeAfterAd releases
				// it.
				answerLocked = true;
                platform.services.showRewardedVideo();
				// Clears the checked state that the click toggled.
				rewardedVideoButton.setChecked(false);
			}
		});

		quitButton.addListener(new ClickListener() {
			@Override public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Showing the take-money dialog sets answerLocked and blocks the board until the
				// player chooses.
				takeMoneyDialog.show(stage);

				platform.services.reportClick("exit_game_button");
			}
		});

		// Create labels
		TextButton.TextButtonStyle levelLabelStyle = new TextButton.TextButtonStyle();
		// The level badge reuses the language-button drawables and is non-touchable, so it only
		// displays the level.
		levelLabelStyle.up = atlas.getDrawable("Lang_Button_Normal");
		levelLabelStyle.down = atlas.getDrawable("Lang_Button_Active");
		levelLabelStyle.font = Assets.font;
		levelLabel = new TextButton(String.valueOf(level), levelLabelStyle);
		levelLabel.setTouchable(Touchable.disabled);
		// Top bar with the quit button, lifelines and level
		HorizontalGroup topBar = new HorizontalGroup();
		topBar.space(20);
		topBar.addActor(quitButton);
		topBar.addActor(rewardedVideoButton);
		topBar.addActor(switchQuestionButton);
		topBar.addActor(fiftyFiftyButton);
		topBar.addActor(phoneFriendButton);
		topBar.addActor(askAudienceButton);
		topBar.addActor(levelLabel);
		// Countdown label
		TextButton.TextButtonStyle countdownStyle = new TextButton.TextButtonStyle();
		countdownStyle.up = atlas.getDrawable("Millionaire_Clock");
		countdownStyle.down = atlas.getDrawable("Millionaire_Clock");
		countdownStyle.font = Assets.clockFont;
		countdownStyle.fontColor = Color.WHITE;
		// startCountdown replaces this initial text before the first tick. The clock text is drawn
		// at double scale.
		countdownLabel = new TextButton("50", countdownStyle);
		countdownLabel.getLabel().setFontScale(2);
		countdownLabel.getLabel().setAlignment(Align.center);
		// Question button
		questionButton = new TextButton("", questionNormal);
		questionButton.getLabelCell().padLeft(200).padRight(200);
		questionButton.getLabel().setWrap(true);
		questionButton.getLabel().setAlignment(Align.left);
		// Question answers
		answerA = new TextButton("", answerLeft); answerA.setName("1");
		answerA.getLabel().setAlignment(Align.left); answerA.getLabelCell().padLeft(210);
		answerB = new TextButton("", answerRight); answerB.setName("2");
		answerB.getLabel().setAlignment(Align.left); answerB.getLabelCell().padLeft(110);
		answerC = new TextButton("", answerLeft); answerC.setName("3");
		answerC.getLabel().setAlignment(Align.left); answerC.getLabelCell().padLeft(210);
		answerD = new TextButton("", answerRight); answerD.setName("4");
		answerD.getLabel().setAlignment(Align.left); answerD.getLabelCell().padLeft(110);
		// Answer click listeners
		answerA.addListener(new AnswerClickListener(answerA));
		answerB.addListener(new AnswerClickListener(answerB));
		answerC.addListener(new AnswerClickListener(answerC));
		answerD.addListener(new AnswerClickListener(answerD));
		// Correct answer label
		answerLabel = new TextButton("", correctAnswer);
		// Starts just off the left edge, halfway up the stage. It is added straight to the stage
		// rather than the table so it can slide freely.
		answerLabel.setPosition(-answerLabel.getWidth(), stage.getHeight() / 2);
		stage.addActor(answerLabel);
		// Money tree setup
		List.ListStyle moneyStyle = new List.ListStyle();
		moneyStyle.background = atlas.getDrawable("MoneyTree");
		moneyStyle.selection = atlas.getDrawable("CurrentPrize");
		moneyStyle.font = Assets.moneyTreeFont;
		// Fixed preferred size of 805 by 1080, so the list's size does not depend on its items.
		moneyTree = new List<String>(moneyStyle) {
			@Override public float getPrefWidth() { return 805; }
			@Override public float getPrefHeight() { return 1080; }
		};
		// Placed just off the right edge. advanceLevel slides it in and back out.
		moneyTree.setX(stage.getWidth());
		moneyTree.setAlignment(Align.center);
		moneyTree.setTouchable(Touchable.disabled);
		Array<String> moneyLabels = new Array<String>();
		for (int i=0; i < PrizeTable.amounts.length; i++) {
			// Indices 4, 9 and 14 are the prizes for levels 5, 10 and 15, the achievement
			// milestones, and are marked with the orange markup colour.
			if (i == 4 || i == 9 || i == 14) moneyLabels.add("[#f89b1c]" + currencyFormat.format(PrizeTable.amounts[i]));
			else moneyLabels.add(currencyFormat.format(PrizeTable.amounts[i]));
		}
		// Reversed so the highest prize is the top row.
		moneyLabels.reverse();
		moneyTree.setItems(moneyLabels);
		// With -1, no row is selected until advanceLevel first calls setSelectedIndex.
		moneyTree.setSelectedIndex(-1);
		stage.addActor(moneyTree);
		// Create dialogs
		Window.WindowStyle dialogStyle = new Window.WindowStyle();
		dialogStyle.background = atlas.getDrawable("DialogBackground");
		dialogStyle.titleFont = Assets.font;
		// Both lifeline dialogs are modal, fixed and built the same way. They differ only in
		// title, sound, image and the lifeline button they disable.
		phoneFriendDialog = new Dialog(i18n.get("phone_friend"), dialogStyle) {
			@Override public Dialog show(Stage stage) {
				Assets.stopMusic();
				Assets.playPhoneFriend();
				mainMenu.setTouchable(Touchable.disabled);
				answerLocked = true;
				return super.show(stage);
			}
			@Override public void hide() {
				super.hide();
				Assets.playQuestionMusic(level);
				mainMenu.setTouchable(Touchable.enabled);
				answerLocked = false;
				phoneFriendButton.setDisabled(true);
				phoneFriendButton.setTouchable(Touchable.disabled);
				showAnswerLabel();
			}
		};
		phoneFriendDialog.getTitleTable().center().padTop(150);
		phoneFriendDialog.getTitleLabel().setAlignment(Align.center);
		phoneFriendDialog.setModal(true);
		phoneFriendDialog.setResizable(false);
		phoneFriendDialog.setMovable(false);
		phoneFriendDialog.getContentTable().add(new Image(atlas.getDrawable("phone_normal")))
			.padBottom(40).center();
		askAudienceDialog = new Dialog(i18n.get("ask_audience"), dialogStyle) {
			@Override public Dialog show(Stage stage) {
				Assets.stopMusic();
				Assets.playAskAudience();
				mainMenu.setTouchable(Touchable.disabled);
				answerLocked = true;
				return super.show(stage);
			}
			@Override public void hide() {
				super.hide();
				Assets.playQuestionMusic(level);
				mainMenu.setTouchable(Touchable.enabled);
				answerLocked = false;
				askAudienceButton.setDisabled(true);
				askAudienceButton.setTouchable(Touchable.disabled);
				showAnswerLabel();
			}
		};
		askAudienceDialog.getTitleTable().center().padTop(150);
		askAudienceDialog.getTitleLabel().setAlignment(Align.center);
		askAudienceDialog.setModal(true);
		askAudienceDialog.setResizable(false);
		askAudienceDialog.setMovable(false);
		askAudienceDialog.getContentTable().add(new Image(atlas.getDrawable("audience_normal")))
			.padBottom(40).center();
		// Result objects are the strings passed to button() below. take_money cancels the timer
		// and ends on WinScreen at the current level. continue releases the lock and closes the
		// dialog.
		takeMoneyDialog = new Dialog("", dialogBackground) {
			@Override protected void result(Object object) {
				if (object.equals("take_money")) {
					if (timerHandle != null) timerHandle.cancel();
					platform.setScreen(new WinScreen(platform, level));
					platform.services.reportQuitGame(level);
				} else if (object.equals("continue")) {
					mainMenu.setTouchable(Touchable.enabled);
					answerLocked = false;
					hide();
					platform.services.reportClick("continue_game_button");
				}
			}
			@Override public Dialog show(Stage stage) {
				mainMenu.setTouchable(Touchable.disabled);
				answerLocked = true;
				return super.show(stage);
			}
			@Override public void hide() {
				super.hide();
                // Requests a frame so the closed dialog is redrawn when continuous rendering is
                // off.
                Gdx.graphics.requestRendering();
			}
		};
		takeMoneyDialog.getTitleTable().center().padTop(150);
		takeMoneyDialog.getTitleLabel().setAlignment(Align.center);
		takeMoneyDialog.setModal(true);
		takeMoneyDialog.setMovable(false);
		takeMoneyDialog.setResizable(false);
		// Dialog text
		Label exitText = new Label(i18n.get("exit_confirmation"), labelStyle);
		exitText.setAlignment(Align.center);
		exitText.setWrap(true);
		takeMoneyDialog.getContentTable().add(exitText).width(900);
		takeMoneyDialog.getButtonTable().pad(20);
		takeMoneyDialog.button(i18n.get("take_money"), "take_money", dialogButtonLeft);
		takeMoneyDialog.button(i18n.get("continue"), "continue", dialogButtonRight);
		// Main menu layout
		mainMenu.add(topBar).colspan(2).expandX().center().pad(20); mainMenu.row();
		mainMenu.add(countdownLabel).center().colspan(2).pad(40).top(); mainMenu.row();
		mainMenu.center().add(questionButton).padTop(40).colspan(2); mainMenu.row().padTop(20);
		mainMenu.add(answerA).left().fillX();
		mainMenu.add(answerB).right().fillX(); mainMenu.row().padTop(20);
		mainMenu.add(answerC).left().fillX();
		mainMenu.add(answerD).right().fillX();
		// The board starts untouchable. loadQuestion enables it once a question is shown.
		mainMenu.setTouchable(Touchable.disabled);
		// Untimed games keep the countdown cell in the layout but set its alpha to 0.
		if(!timed)countdownLabel.getColor().a=0f;
		// Loads the first question, which relies on every actor built above.
		loadQuestion();
	}
	@Override
	void exitGame() {
	}
	@Override
	public void hide() {
		super.hide();
	}
	@Override
	public void pause() {
		super.pause();
		// The score is submitted on every pause, including in the middle of a game.
		platform.services.submitScore(score);
	}
}
