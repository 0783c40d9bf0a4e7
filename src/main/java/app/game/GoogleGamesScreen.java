/*
 * Builds a menu screen for the platform's game services: a non-touchable title, buttons that open
 * the leaderboard or achievements or sign out, and the inherited quit button that returns to
 * MenuScreen. Each click handler first reports the click through platform.services and then calls
 * the matching service method. The screen reuses the base class's mainMenu table, button styles
 * and i18n strings, and lays the buttons out as a two-column grid. Showing it also requests a
 * sign-in when the player is not logged in, and it turns the banner on.
 */
package app.game;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

import core.Platform;

public class GoogleGamesScreen extends MillionaireGame {
	TextButton titleButton;
	TextButton leaderboardButton;
	TextButton achievementsButton;
	TextButton logoutButton;
	TextButton emptyButton;
	public GoogleGamesScreen(Platform game) {
		super(game);
		caption = "Google Games Screen";
	}
	@Override
	public void show() {
		super.show();
		titleButton = new TextButton("Google Play Games", questionActive);
		titleButton.getLabel().setAlignment(Align.center);
		titleButton.setTouchable(Touchable.disabled);
		leaderboardButton = new TextButton(i18n.get("leadership"),answerLeft);
		leaderboardButton.getLabel().setAlignment(Align.left); leaderboardButton.getLabelCell().padLeft(210);
		leaderboardButton.addListener(new ClickListener() {
			@Override public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Clearing the checked state that the click just toggled keeps the button from
				// staying in its checked look. The other two service buttons follow the same
				// pattern.
				leaderboardButton.setChecked(false);
				platform.services.reportClick("leadership_button");
				platform.services.showLeaderboard();
			}
		});
		achievementsButton = new TextButton(i18n.get("achievements"),answerRight);
		achievementsButton.getLabel().setAlignment(Align.left); achievementsButton.getLabelCell().padLeft(110);
		achievementsButton.addListener(new ClickListener() {
			@Override public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				achievementsButton.setChecked(false);
				platform.services.reportClick("achievements_button");
				platform.services.showAchievements();
			}
		});
		logoutButton = new TextButton(i18n.get("logout"),answerLeft);
		logoutButton.getLabel().setAlignment(Align.left); logoutButton.getLabelCell().padLeft(210);
		logoutButton.addListener(new ClickListener() {
			@Override public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				logoutButton.setChecked(false);
				platform.services.reportClick("logout_button");
				platform.services.signOut();
			}
		});
		// Blank, non-touchable placeholder that fills the right cell of the last row, so logout
		// sits in a two-column pair styled like the answer buttons.
		emptyButton = new TextButton("",answerRight);
		emptyButton.getLabel().setAlignment(Align.left); emptyButton.getLabelCell().padLeft(110);
		emptyButton.setTouchable(Touchable.disabled);
		quitButton.addListener(new ClickListener() {
			@Override public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				platform.services.reportClick("quit_play_games_button");
				platform.setScreen(new MenuScreen(platform));
			}
		});
		// Main menu layout
		mainMenu.add(quitButton).expandX().left().pad(40).top(); mainMenu.row();
		mainMenu.add(titleButton).colspan(2).center().padTop(40); mainMenu.row();
		mainMenu.add(leaderboardButton).left().padTop(40);
		mainMenu.add(achievementsButton).right().padTop(40); mainMenu.row();
		mainMenu.add(logoutButton).left().padTop(40);
		mainMenu.add(emptyButton).right().padTop(40);
		// Sign-in is requested only when the player is not logged in, so a signed-in player causes
		// no new sign-in call.
		if (!platform.services.isLoggedIn()) platform.services.signIn();
        platform.services.setBannerVisible(true);
	}
	@Override
	public void pause() {
		super.pause();
	}
	@Override
	void exitGame() {
		// The base class's exit path leads to the same MenuScreen that the quit button opens.
		platform.setScreen(new MenuScreen(platform));
	}
}
