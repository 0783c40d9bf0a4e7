package app.game;

import j2.f_2;
import j2.i_2;

import core.Platform;

import l2.r_2;

public class GoogleGamesScreen extends MillionaireGame {
	r_2 titleButton;
	r_2 leaderboardButton;
	r_2 achievementsButton;
	r_2 logoutButton;
	r_2 emptyButton;
	public GoogleGamesScreen(Platform game) {
		super(game);
		caption = "Google Games Screen";
	}
	@Override
	public void a() {
		super.a();
		new l2.f_2(atlas.y("Millionaire_Logo"));
		titleButton = new r_2("Google Play Games", questionActive);
		titleButton.x1().x0(1);
		titleButton.i0(i_2.disabled);
		leaderboardButton = new r_2(i18n.get("leadership"),answerLeft);
		leaderboardButton.x1().x0(8); leaderboardButton.y1().p(210);
		leaderboardButton.l(new m2.d_2() {
			@Override public void l(f_2 event, float x, float y) {
				super.l(event, x, y);
				leaderboardButton.s1(false);
				platform.services.reportClick("leadership_button");
				platform.services.showLeaderboard();
			}
		});
		achievementsButton = new r_2(i18n.get("achievements"),answerRight);
		achievementsButton.x1().x0(8); achievementsButton.y1().p(110);
		achievementsButton.l(new m2.d_2() {
			@Override public void l(f_2 event, float x, float y) {
				super.l(event, x, y);
				achievementsButton.s1(false);
				platform.services.reportClick("achievements_button");
				platform.services.showAchievements();
			}
		});
		logoutButton = new r_2(i18n.get("logout"),answerLeft);
		logoutButton.x1().x0(8); logoutButton.y1().p(210);
		logoutButton.l(new m2.d_2() {
			@Override public void l(f_2 event, float x, float y) {
				super.l(event, x, y);
				logoutButton.s1(false);
				platform.services.reportClick("logout_button");
				platform.services.signOut();
			}
		});
		// A disabled filler cell, so the logout row has two cells like the row above it.
		emptyButton = new r_2("",answerRight);
		emptyButton.x1().x0(8); emptyButton.y1().p(110);
		emptyButton.i0(i_2.disabled);
		// The quit button and exitGame both lead back to MenuScreen.
		quitButton.l(new m2.d_2() {
			@Override public void l(f_2 event, float x, float y) {
				super.l(event, x, y);
				platform.services.reportClick("quit_play_games_button");
				platform.setScreen(new MenuScreen(platform));
			}
		});
		// Main menu layout
		mainMenu.O0(quitButton).x().j().m(40).f(); mainMenu.j1();
		mainMenu.O0(titleButton).d(2).b().o(40); mainMenu.j1();
		mainMenu.O0(leaderboardButton).j().o(40);
		mainMenu.O0(achievementsButton).s().o(40); mainMenu.j1();
		mainMenu.O0(logoutButton).j().o(40);
		mainMenu.O0(emptyButton).s().o(40);
		// Starts sign-in when this screen is built, only if the player is not already signed in.
		if (!platform.services.isLoggedIn()) platform.services.signIn();
        // The banner shown here is hidden again when MillionaireScreen is built.
        platform.services.setBannerVisible(true);
	}
	@Override
	public void pause() {
		super.pause();
	}
	@Override
	void exitGame() {
		platform.setScreen(new MenuScreen(platform));
	}
}
