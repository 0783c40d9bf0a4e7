package app.game;

import j2.f_2;
import j2.h_2;
import j2.i_2;

import core.Assets;
import core.Prefs;
import core.Platform;
import core.PrizeTable;

import l2.a_2;
import l2.j_2;
import l2.r_2;
import l2.z_2;

import n2.x_2;

import app.actions.BlinkAction;
import app.questions.Question;

public class MillionaireScreen extends MillionaireGame {
	// Questions and Answers
	private r_2 questionImage, answerA, answerB, answerC, answerD;
	// Labels
	private r_2 countdownLabel, answerLabel, levelLabel;
	// Lifelines
	private a_2 fiftyFiftyButton, askAudienceButton, phoneFriendButton, switchQuestionButton, walkAwayButton;
	// Dialogs
	private l2.d_2 phoneFriendDialog, askAudienceDialog, takeMoneyDialog;
	// Core components
	private Question currentQuestion;
	private j_2<String> moneyTree;
	private x_2.a_2 timerHandle;
	// Level management
	private int level = 1, secondsLeft = 15, score = 0; // Level => User level - Question Index
	private boolean answerLocked = false; // Pauses the countdown while a dialog or ad is shown
	private int lifelinesUsed = 0; // Tracks the number of lifelines used by the player
	private boolean timed=false;
	private String questionSet;
	/**
	 * Read once here, so a change to the question set during a game does not affect the level
	 * lookups below.
	 */
	public MillionaireScreen(Platform game, boolean timer) {
		super(game);
		caption = "Game Screen";
		this.timed = timer;
		questionSet = Prefs.getLanguage();
	}
	// Fade the question and answer text into view over the given duration (seconds)
	private void fadeInAnswers(float duration) {
		// The countdown label is touched only in timed games. Otherwise it stays at the value set
		// at the end of the build.
		if (timed) countdownLabel.v().a = 0f;
		questionImage.v().a = 0f;
		answerA.v().a = 0f;
		answerB.v().a = 0f;
		answerC.v().a = 0f;
		answerD.v().a = 0f;
		if (timed) countdownLabel.j(k2.a_2.e(duration, g2.e_2.a));
		questionImage.j(k2.a_2.e(duration, g2.e_2.a));
		answerA.j(k2.a_2.e(duration, g2.e_2.a));
		answerB.j(k2.a_2.e(duration, g2.e_2.a));
		answerC.j(k2.a_2.e(duration, g2.e_2.a));
		answerD.j(k2.a_2.e(duration, g2.e_2.a));
	}
	// Fade the question and answer text out of view over the given duration (seconds)
	private void fadeOutAnswers(float duration) {
		if (timed) countdownLabel.j(k2.a_2.f(duration, g2.e_2.a));
		questionImage.j(k2.a_2.f(duration, g2.e_2.a));
		answerA.j(k2.a_2.f(duration, g2.e_2.a));
		answerB.j(k2.a_2.f(duration, g2.e_2.a));
		answerC.j(k2.a_2.f(duration, g2.e_2.a));
		answerD.j(k2.a_2.f(duration, g2.e_2.a));
	}
	// Show a question in the UI
	private void showQuestion(Question q) {
		questionImage.z1(q.getQuestion());
		answerA.z1("[#f89b1c]A: [WHITE]" + q.getAnswerOne());
		answerB.z1("[#f89b1c]B: [WHITE]" + q.getAnswerTwo());
		answerC.z1("[#f89b1c]C: [WHITE]" + q.getAnswerThree());
		answerD.z1("[#f89b1c]D: [WHITE]" + q.getAnswerFour());
	}
	// Retrieve the correct answer button based on the correct answer index
	private r_2 getAnswerButton(int index) {
		// Only indexes 1 to 4 map to a button; any other index returns null. As a side effect, the
		// matched button gets the "correct" style, left or right to match its column.
		// resetAnswerButtons undoes this.
		r_2 button = null;
		switch (index) {
			case 1: button = answerA; button.v1(answerLeftCorrect); break;
			case 2: button = answerB; button.v1(answerRightCorrect); break;
			case 3: button = answerC; button.v1(answerLeftCorrect); break;
			case 4: button = answerD; button.v1(answerRightCorrect); break;
		}
		return button;
	}
	// Hide the answer label with a slide-out animation
	private void hideAnswerLabel() {
		// Moves the label back to minus its own width, the same start position it is given when
		// built, and the opposite of the move to 0 in showAnswerLabel.
		answerLabel.j(k2.a_2.g(-answerLabel.K(), answerLabel.N(), 2, g2.e_2.e));
	}
	// Start a countdown timer based on the current level
	private void startCountdown() {
		// Levels 1-5 get 30, 6-10 get 45 and 11-15 get 60. Above 15, secondsLeft keeps its last
		// value.
		if (level <= 5) secondsLeft = 30;
		else if (level <= 10) secondsLeft = 45;
		else if (level <= 15) secondsLeft = 60;
		countdownLabel.z1(String.valueOf(secondsLeft));
		timerHandle = x_2.d(new x_2.a_2() {
			@Override
			public void run() {
				// The tick is skipped, not lost: secondsLeft only drops on ticks while no dialog,
				// video or exit prompt holds the lock.
				if (answerLocked) return; // pause counting while a dialog or ad is shown
				secondsLeft--;
				countdownLabel.z1(String.valueOf(secondsLeft));
				// Only the exact value 0 ends the question. This is the same outcome as a wrong
				// answer: the correct button is shown and the game goes to WinScreen at the
				// current level.
				if (secondsLeft == 0) {
					mainMenu.i0(i_2.disabled);
					r_2 correctAnswer = getAnswerButton(Integer.valueOf(currentQuestion.getCorrectAnswer()));
					animateResult(correctAnswer, false);
					Assets.playWrongAnswer(level);
					// Called on this task itself, the same call the answer and take-money handlers
					// make on timerHandle, so it does not fire again.
					a();
				}
			}
		}, 1, 1);
	}
	// Move the money tree up and go on to the next question
	private void advanceLevel() {
		// Advance the money tree
		stage.Q(k2.a_2.l(k2.a_2.k(new Runnable() {
			@Override
			public void run() {
				// Steps run in order: fade out, move the tree, select row 15 - level (level 1
				// gives 14, level 15 gives 0), move it back, check achievements, then go on.
				moneyTree.j(k2.a_2.o(
					k2.a_2.k(new Runnable() { @Override public void run() { fadeOutAnswers(2); }}),
					k2.a_2.g(stage.k0() - moneyTree.K(), moneyTree.N(), 2, g2.e_2.a),
					k2.a_2.k(new Runnable() { @Override public void run() { moneyTree.z0(15 - level); }}),
					k2.a_2.g(stage.k0(), moneyTree.N(), 2, g2.e_2.a),
					k2.a_2.k(new Runnable() { @Override public void run() {
						// Milestone levels match the highlighted rows 4, 9 and 14 of the money
						// tree. The "_expert" variant needs lifelinesUsed to still be 0 for the
						// whole game, since nothing shown resets it.
						if (level == 5 || level == 10 || level == 15) {
							platform.services.unlockAchievement("level_" + level);
                            if(lifelinesUsed==0) {
                                platform.services.unlockAchievement("level_" + level + "_expert");
                            }
						}
					}}),
					k2.a_2.k(new Runnable() {
						@Override public void run() {
							// The last question ends the game without incrementing level.
							// Otherwise the interstitial check uses the new level, so it shows
							// before questions 5, 9 and 13.
							if (level == 15) platform.setScreen(new WinScreen(platform, level));
							else {
								level++;
								if(level ==5||level ==9||level ==13)platform.services.showInterstitial();
								loadQuestion();
							} }})));
			}
		})));
	}
	private void animateResult(r_2 answerButton, boolean correct) {
		// Five blink pairs of 0.2 + 0.2 take 2 in total before the result is acted on. A wrong
		// answer goes to WinScreen with the level not yet cleared.
		answerButton.j(k2.a_2.m(
			k2.a_2.j(5,
				k2.a_2.m(
					new BlinkAction(false, 0.2f),
					new BlinkAction(true, 0.2f))
			),
			k2.a_2.k(new Runnable() {
				@Override
				public void run() {
					if (correct) advanceLevel();
					else platform.setScreen(new WinScreen(platform, level));
				}
			})
		));
	}
	private void hideButtonPair(r_2 first, r_2 second) {
		first.v().a = 0f;
		second.v().a = 0f;
	}
	private void resetAnswerButtons() {
		answerA.v1(answerLeft);
		answerB.v1(answerRight);
		answerC.v1(answerLeft);
		answerD.v1(answerRight);
		// Clears the state that walkAwayButton and the Google screen buttons also reset with
		// s1(false) after a click.
		answerA.s1(false);
		answerB.s1(false);
		answerC.s1(false);
		answerD.s1(false);
	}
	private void showAnswerLabel() {
		int correctIndex = Integer.valueOf(currentQuestion.getCorrectAnswer());
		String label = i18n.get("correct_answer_is") + " ";
		label += "[#f89b1c]";
		switch (correctIndex) {
			case 1: label += "A"; break;
			case 2: label += "B"; break;
			case 3: label += "C"; break;
			case 4: label += "D"; break;
		}
		answerLabel.z1(label);
		answerLabel.j(k2.a_2.g(0f, answerLabel.N(), 2, g2.e_2.a));
	}
	/**
	 * The menu stays disabled until a question arrives. A null question retries after a delay of
	 * 5, and keeps retrying for as long as null comes back.
	 */
	private void loadQuestion() {
		resetAnswerButtons();
		currentQuestion = platform.questions.getQuestion(level,questionSet);
		if (currentQuestion != null) {
			mainMenu.i0(i_2.enabled);
			fadeInAnswers(2f);
			showQuestion(currentQuestion);
			levelLabel.z1(String.valueOf(level));
			// At level 6 the switch and walk-away buttons blink into view after a delay of 1. They
			// are built with their v().a set to 0.
			if (level == 6 || level == 11) {
				x_2.c(new x_2.a_2() {@Override public void run() {Assets.playMilestone();}}, 2);
				if (level == 6) {
					switchQuestionButton.j(k2.a_2.m(k2.a_2.d(1f), k2.a_2.j(3,
						k2.a_2.m(new BlinkAction(false, 0.2f), new BlinkAction(true, 0.2f)))));
					walkAwayButton.j(k2.a_2.m(k2.a_2.d(1f), k2.a_2.j(3,
						k2.a_2.m(new BlinkAction(false, 0.2f), new BlinkAction(true, 0.2f)))));
				}
			}
			Assets.playQuestionMusic(level);
			if (timed) {
				startCountdown();
			}
		} else {
			x_2.c(new x_2.a_2() {
				@Override
				public void run() {
					loadQuestion();
				}
			}, 5);
		}
	}
	/**
	 * Draws another question for the same level. On null the old text stays and the switch button
	 * stays usable, but the answer styles have already been reset.
	 */
	private void replaceQuestion() {
		resetAnswerButtons();
		currentQuestion = platform.questions.getQuestion(level,questionSet);
		if (currentQuestion != null) {
			showQuestion(currentQuestion);
			switchQuestionButton.u1(true);
			switchQuestionButton.i0(i_2.disabled);
		} else {
			gameName.f(1);
			gameName.b("Question" + level + " Null");
		}
	}
	/**
	 * Releases the lock set by walkAwayButton when the video ends without a reward.
	 */
	public void resumeAfterAd() {
		mainMenu.i0(i_2.enabled);
		answerLocked = false;
	}
	/**
	 * A rewarded video reveals the correct answer, then releases the same lock.
	 */
	public void onVideoRewarded() {
		showAnswerLabel();
		mainMenu.i0(i_2.enabled);
		answerLocked = false;
		platform.services.reportLifeline("rewarded_video", level);
	}

	@Override
	public void a() {
		super.a();
		platform.services.setBannerVisible(false);
		// A simple handler class for answer button clicks
		class AnswerClickListener extends m2.d_2 {
			private r_2 button;
			public AnswerClickListener(r_2 button) {
				this.button = button;
			}
			@Override
			public void l(f_2 event, float x, float y) {
				// The timer is stopped before the 2-delay reveal, so a timeout cannot end the
				// question a second time. The disabled menu blocks a second click.
				if (timerHandle != null) timerHandle.a();
				mainMenu.i0(i_2.disabled);
				hideAnswerLabel();
				Assets.playFinalAnswer(level);
				x_2.c(new x_2.a_2() {
					@Override
					public void run() {
						// The button name is the "1" to "4" set with j0 when the button is built,
						// and it is compared with the correct index as an integer.
						int playerIndex = Integer.valueOf((String)button.J());
						int correctIndex = Integer.valueOf(currentQuestion.getCorrectAnswer());
						if (playerIndex == correctIndex) {
							// Each correct answer adds level * 100, for example 300 at level 3 and
							// 12000 in total for all 15.
							score += level * 100;
							// The question music stops after the level 5 and level 10 answers.
							if (level == 5 || level == 10) Assets.stopMusic();
							Assets.playCorrectAnswer(level);
						} else {
							Assets.stopMusic();
							Assets.playWrongAnswer(level);
						}
						r_2 correctAnswer = getAnswerButton(correctIndex);
						animateResult(correctAnswer, playerIndex == correctIndex);
					}
				}, 2);
			}
		}
		// Lifeline buttons
		fiftyFiftyButton = new a_2(fiftyFiftyStyle);
		askAudienceButton = new a_2(audienceStyle);
		phoneFriendButton = new a_2(phoneStyle);
		switchQuestionButton = new a_2(switchStyle); switchQuestionButton.v().a = 0f;
		walkAwayButton = new a_2(rewardedVideoStyle); walkAwayButton.v().a = 0f;
		// Handle lifeline button clicks
		fiftyFiftyButton.l(new m2.d_2() {
			@Override public void l(f_2 event, float x, float y) {
				super.l(event, x, y);
				lifelinesUsed++;
				Assets.playLifeline();
				mainMenu.i0(i_2.disabled);
				int correctAnswer = Integer.valueOf(currentQuestion.getCorrectAnswer());
				// The pair left visible always holds the correct answer. For example, correct 3
				// hides A and D, leaving B and C.
				switch (correctAnswer) {
					case 1: case 4: hideButtonPair(answerB, answerC); break;
					case 2: case 3: hideButtonPair(answerA, answerD); break;
				}
				mainMenu.i0(i_2.enabled);
				fiftyFiftyButton.u1(true);
				fiftyFiftyButton.i0(i_2.disabled);
				platform.services.reportLifeline("fifty_fifty", level);
			}
		});
		phoneFriendButton.l(new m2.d_2() {
			@Override public void l(f_2 event, float x, float y) {
				super.l(event, x, y);
				lifelinesUsed++;
				phoneFriendDialog.D1(stage);
				// Each of these dialogs closes itself after a delay of 5. Its y1 override restores
				// the music, releases the lock, disables the lifeline and reveals the answer.
				x_2.c(new x_2.a_2() {
					@Override public void run() {
						phoneFriendDialog.y1();
					}}, 5);
				platform.services.reportLifeline("phone_friend", level);
			}
		});
		askAudienceButton.l(new m2.d_2() {
			@Override public void l(f_2 event, float x, float y) {
				super.l(event, x, y);
				lifelinesUsed++;
				askAudienceDialog.D1(stage);
				x_2.c(new x_2.a_2() {
					@Override public void run() {
						askAudienceDialog.y1();
					}}, 5);
				platform.services.reportLifeline("ask_audience", level);
			}
		});
		switchQuestionButton.l(new m2.d_2() {
			@Override public void l(f_2 event, float x, float y) {
				super.l(event, x, y);
				lifelinesUsed++;
				Assets.playLifeline();
				mainMenu.i0(i_2.disabled);
				replaceQuestion();
				mainMenu.i0(i_2.enabled);
				platform.services.reportLifeline("switch_question", level);
			}
		});
		walkAwayButton.l(new m2.d_2() {
			@Override public void l(f_2 event, float x, float y) {
				super.l(event, x, y);
				// Counts as a lifeline for the "_expert" achievements. The lock stays until
				// resumeAfterAd or onVideoRewarded.
				lifelinesUsed++;
				mainMenu.i0(i_2.disabled);
				answerLocked = true;
                platform.services.showRewardedVideo();
				walkAwayButton.s1(false);
			}
		});

		quitButton.l(new m2.d_2() {
			@Override public void l(f_2 event, float x, float y) {
				super.l(event, x, y);
				takeMoneyDialog.D1(stage);

				platform.services.reportClick("exit_game_button");
			}
		});

		// Create labels
		r_2.a_2 levelLabelStyle = new r_2.a_2();
		levelLabelStyle.a = atlas.y("Lang_Button_Normal");
		levelLabelStyle.b = atlas.y("Lang_Button_Active");
		levelLabelStyle.p = Assets.font;
		levelLabel = new r_2(String.valueOf(level), levelLabelStyle);
		levelLabel.i0(i_2.disabled);
		// Top bar with the quit button, lifelines and level
		l2.e_2 continueMenu = new l2.e_2();
		continueMenu.Q0(20);
		continueMenu.r0(quitButton);
		continueMenu.r0(walkAwayButton);
		continueMenu.r0(switchQuestionButton);
		continueMenu.r0(fiftyFiftyButton);
		continueMenu.r0(phoneFriendButton);
		continueMenu.r0(askAudienceButton);
		continueMenu.r0(levelLabel);
		// Countdown label
		r_2.a_2 countdownStyle = new r_2.a_2();
		countdownStyle.a = atlas.y("Millionaire_Clock");
		countdownStyle.b = atlas.y("Millionaire_Clock");
		countdownStyle.p = Assets.clockFont;
		countdownStyle.q = t1.b_2.e;
		// The "50" is only the initial text; startCountdown replaces it.
		countdownLabel = new r_2("50", countdownStyle);
		countdownLabel.x1().A0(2);
		countdownLabel.x1().x0(1);
		// Question image
		questionImage = new r_2("", questionNormal);
		questionImage.y1().p(200).q(200);
		questionImage.x1().E0(true);
		questionImage.x1().x0(8);
		// Question answers
		answerA = new r_2("", answerLeft); answerA.j0("1");
		answerA.x1().x0(8); answerA.y1().p(210);
		answerB = new r_2("", answerRight); answerB.j0("2");
		answerB.x1().x0(8); answerB.y1().p(110);
		answerC = new r_2("", answerLeft); answerC.j0("3");
		answerC.x1().x0(8); answerC.y1().p(210);
		answerD = new r_2("", answerRight); answerD.j0("4");
		answerD.x1().x0(8); answerD.y1().p(110);
		// Answer click listeners
		answerA.l(new AnswerClickListener(answerA));
		answerB.l(new AnswerClickListener(answerB));
		answerC.l(new AnswerClickListener(answerC));
		answerD.l(new AnswerClickListener(answerD));
		// Correct answer label
		answerLabel = new r_2("", correctAnswer);
		answerLabel.e0(-answerLabel.K(), stage.f0() / 2);
		stage.R(answerLabel);
		// Money tree setup
		j_2.c_2 moneyStyle = new j_2.c_2();
		moneyStyle.g = atlas.y("MoneyTree");
		moneyStyle.d = atlas.y("CurrentPrize");
		moneyStyle.a = Assets.moneyTreeFont;
		moneyTree = new j_2<String>(moneyStyle) {
			@Override public float c() { return 805; }
			@Override public float d() { return 1080; }
		};
		moneyTree.l0(stage.k0());
		moneyTree.x0(1);
		moneyTree.i0(i_2.disabled);
		n2.a_2<String> moneyLabels = new n2.a_2<String>();
		for (int i=0; i < PrizeTable.amounts.length; i++) {
			// Rows 4, 9 and 14 (levels 5, 10 and 15) are tinted to mark the milestones.
			if (i == 4 || i == 9 || i == 14) moneyLabels.b("[#f89b1c]" + currencyFormat.format(PrizeTable.amounts[i]));
			else moneyLabels.b(currencyFormat.format(PrizeTable.amounts[i]));
		}
		moneyLabels.z();
		moneyTree.y0(moneyLabels);
		// With -1, no row is selected until advanceLevel first calls z0.
		moneyTree.z0(-1);
		stage.R(moneyTree);
		// Create dialogs
		z_2.d_2 dialogStyle = new z_2.d_2();
		dialogStyle.a = atlas.y("DialogBackground");
		dialogStyle.b = Assets.font;
		phoneFriendDialog = new l2.d_2(i18n.get("phone_friend"), dialogStyle) {
			@Override public l2.d_2 D1(h_2 stage) {
				Assets.stopMusic();
				Assets.playPhoneFriend();
				mainMenu.i0(i_2.disabled);
				answerLocked = true;
				return super.D1(stage);
			}
			@Override public void y1() {
				super.y1();
				Assets.playQuestionMusic(level);
				mainMenu.i0(i_2.enabled);
				answerLocked = false;
				phoneFriendButton.u1(true);
				phoneFriendButton.i0(i_2.disabled);
				showAnswerLabel();
			}
		};
		phoneFriendDialog.o1().R0().i1(150);
		phoneFriendDialog.n1().x0(1);
		phoneFriendDialog.q1(true);
		phoneFriendDialog.r1(false);
		phoneFriendDialog.s1(false);
		phoneFriendDialog.x1().O0(new l2.f_2(atlas.y("phone_normal")))
			.r(40).b();
		askAudienceDialog = new l2.d_2(i18n.get("ask_audience"), dialogStyle) {
			@Override public l2.d_2 D1(h_2 stage) {
				Assets.stopMusic();
				Assets.playAskAudience();
				mainMenu.i0(i_2.disabled);
				answerLocked = true;
				return super.D1(stage);
			}
			@Override public void y1() {
				super.y1();
				Assets.playQuestionMusic(level);
				mainMenu.i0(i_2.enabled);
				answerLocked = false;
				askAudienceButton.u1(true);
				askAudienceButton.i0(i_2.disabled);
				showAnswerLabel();
			}
		};
		askAudienceDialog.o1().R0().i1(150);
		askAudienceDialog.n1().x0(1);
		askAudienceDialog.q1(true);
		askAudienceDialog.r1(false);
		askAudienceDialog.s1(false);
		askAudienceDialog.x1().O0(new l2.f_2(atlas.y("audience_normal")))
			.r(40).b();
		takeMoneyDialog = new l2.d_2("", dialogBackground) {
			@Override protected void B1(Object object) {
				if (object.equals("take_money")) {
					// Taking the money stops the countdown and ends the game at the current level,
					// which has not been answered yet.
					if (timerHandle != null) timerHandle.a();
					platform.setScreen(new WinScreen(platform, level));
					platform.services.reportQuitGame(level);
				} else if (object.equals("continue")) {
					mainMenu.i0(i_2.enabled);
					answerLocked = false;
					y1();
					platform.services.reportClick("continue_game_button");
				}
			}
			@Override public l2.d_2 D1(h_2 stage) {
				mainMenu.i0(i_2.disabled);
				answerLocked = true;
				return super.D1(stage);
			}
			@Override public void y1() {
				super.y1();
                l1.i_2.b.c();
			}
		};
		takeMoneyDialog.o1().R0().i1(150);
		takeMoneyDialog.n1().x0(1);
		takeMoneyDialog.q1(true);
		takeMoneyDialog.s1(false);
		takeMoneyDialog.r1(false);
		// Dialog text
		l2.i_2 exitText = new l2.i_2(i18n.get("exit_confirmation"), labelStyle);
		exitText.x0(1);
		exitText.E0(true);
		takeMoneyDialog.x1().O0(exitText).y(900);
		takeMoneyDialog.w1().h1(20);
		takeMoneyDialog.u1(i18n.get("take_money"), "take_money", dialogButtonLeft);
		takeMoneyDialog.u1(i18n.get("continue"), "continue", dialogButtonRight);
		// Main menu layout
		mainMenu.O0(continueMenu).d(2).x().b().m(20); mainMenu.j1();
		mainMenu.O0(countdownLabel).b().d(2).m(40).f(); mainMenu.j1();
		mainMenu.R0().O0(questionImage).o(40).d(2); mainMenu.j1().o(20);
		mainMenu.O0(answerA).j().g();
		mainMenu.O0(answerB).s().g(); mainMenu.j1().o(20);
		mainMenu.O0(answerC).j().g();
		mainMenu.O0(answerD).s().g();
		mainMenu.i0(i_2.disabled);
		// Untimed games keep the countdown cell in the layout but set its v().a to 0.
		if(!timed)countdownLabel.v().a=0f;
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
		// The score is saved each time the screen pauses, not only when the game ends.
		platform.services.submitScore(score);
	}
}
