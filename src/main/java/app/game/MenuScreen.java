/*
 * Builds the main menu: a top bar with quit, music, games, leaderboard and language buttons, then
 * the logo and a start button. It also builds two modal dialogs, one for exiting and one for
 * choosing a game mode. Both dialogs override show() and hide() to keep the single dialogOpen flag
 * in step, and exitGame() reads that flag to decide whether to close dialogs or open the exit
 * prompt. The start button only opens the mode dialog, whose result creates a MillionaireScreen.
 * show() ends by re-enabling the banner and passing the stored language to the platform services.
 */
package app.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

import core.Assets;
import core.Platform;
import core.Prefs;

public class MenuScreen extends MillionaireGame
{
    TextButton startButton;
    ImageButton languageButton;
    Image logo;
    Button playGamesButton;
    Button leaderboardButton;
    CheckBox musicButton;
    Dialog exitDialog;
    Dialog modeDialog;

    /**
     * One flag serves both dialogs: either dialog's show() sets it, and either dialog's hide()
     * clears it.
     */
    boolean dialogOpen;

    public MenuScreen(Platform app)
    {
        super(app);
        caption = "Menu Screen";
    }

    @Override
    public void show()
    {
        super.show();

        logo = new Image(atlas.getDrawable("Millionaire_Logo"));

        (exitDialog = new Dialog("", dialogBackground)
        {
            @Override
            protected void result(final Object result)
            {
                // Results must match the strings given to button() below ("yes"/"no"). Any other
                // result is ignored.
                if (result.equals("yes"))
                {
                    Gdx.app.exit();
                }
                else if (result.equals("no"))
                {
                    hide();
                }
            }

            @Override
            public Dialog show(final Stage stage)
            {
                // Flag is set before super.show() runs.
                dialogOpen = true;
                return super.show(stage);
            }

            @Override
            public void hide()
            {
                super.hide();
                dialogOpen = false;
            }
        }).getTitleTable().center().padTop(150);

        exitDialog.getTitleLabel().setAlignment(Align.center);
        // Modal, so clicks outside the dialog do not reach the menu buttons behind it while the
        // prompt is open.
        exitDialog.setModal(true);
        exitDialog.setMovable(false);
        exitDialog.setResizable(false);

        final Label exitLabel = new Label(i18n.get("exit_game"), labelStyle);
        exitLabel.setAlignment(Align.center);
        exitLabel.setWrap(true);
        exitDialog.getContentTable().add(exitLabel).width(900);
        exitDialog.getButtonTable().pad(20);

        // The second argument is the object handed to result() on click. libGDX's Dialog hides
        // itself after result() returns unless cancel() is called, which runs the hide() override
        // and clears dialogOpen.
        exitDialog.button(i18n.get("yes"), "yes", dialogButtonLeft);
        exitDialog.button(i18n.get("no"), "no", dialogButtonRight);

        (modeDialog = new Dialog("", dialogBackground)
        {
            @Override
            protected void result(final Object result)
            {
                // A new MillionaireScreen gets true for "normal" and false for "no_timer"; any
                // other result lets the dialog close without a screen change.
                if (result.equals("normal"))
                {
                    platform.services.reportClick("normal_mode");
                    platform.setScreen(new MillionaireScreen(platform, true));
                }
                else if (result.equals("no_timer"))
                {
                    platform.services.reportClick("no_timer_mode");
                    platform.setScreen(new MillionaireScreen(platform, false));
                }
            }

            @Override
            public Dialog show(final Stage stage)
            {
                dialogOpen = true;
                return super.show(stage);
            }

            @Override
            public void hide()
            {
                super.hide();
                dialogOpen = false;
            }
        }).getTitleTable().center().padTop(150);

        modeDialog.getTitleLabel().setAlignment(Align.center);
        modeDialog.setModal(true);
        modeDialog.setMovable(false);
        modeDialog.setResizable(false);

        final Label modeLabel = new Label(i18n.get("choose_mode"), labelStyle);
        modeLabel.setAlignment(Align.center);
        modeLabel.setWrap(true);
        modeDialog.getContentTable().add(modeLabel).width(900);
        modeDialog.getButtonTable().pad(20);

        modeDialog.button(i18n.get("normal_mode"), "normal", dialogButtonLeft);
        modeDialog.button(i18n.get("without_timer"), "no_timer", dialogButtonRight);

        ImageButton.ImageButtonStyle languageButtonStyle = new ImageButton.ImageButtonStyle();
        languageButtonStyle.up = atlas.getDrawable("Lang_Button_Normal");
        languageButtonStyle.down = atlas.getDrawable("Lang_Button_Active");
        // The flag drawable's region name is looked up in the i18n bundle under "flag_icon", so
        // the icon follows the loaded translation.
        languageButtonStyle.imageUp = atlas.getDrawable(i18n.get("flag_icon"));

        languageButton = new ImageButton(languageButtonStyle);
        languageButton.addListener(new ClickListener()
        {
            @Override
            public void clicked(final InputEvent event, final float x, final float y)
            {
                super.clicked(event, x, y);
                platform.services.reportClick("select_lang_button");
                // The selector comes back here after a pick by creating a new MenuScreen.
                platform.setScreen(new LanguageSelectorScreen(platform));
            }
        });

        Button.ButtonStyle leaderboardStyle = new Button.ButtonStyle();
        leaderboardStyle.up = atlas.getDrawable("Leadership_Button_Normal");
        leaderboardStyle.down = atlas.getDrawable("Leadership_Button_Active");

        leaderboardButton = new Button(leaderboardStyle);
        leaderboardButton.addListener(new ClickListener()
        {
            @Override
            public void clicked(final InputEvent event, final float x, final float y)
            {
                super.clicked(event, x, y);
                platform.services.reportClick("leadership_menu_button");
                // Stays on this screen; the platform services open the leaderboard.
                platform.services.showLeaderboard();
            }
        });

        startButton = new TextButton(i18n.get("start_new_game"), questionActive);
        startButton.getLabel().setAlignment(Align.center);
        startButton.addListener(new ClickListener()
        {
            @Override
            public void clicked(final InputEvent event, final float x, final float y)
            {
                super.clicked(event, x, y);

                platform.services.reportClick("start_game_button");
                // Starting a game always goes through the mode dialog, whose result() picks the
                // screen.
                modeDialog.show(stage);
            }
        });

        CheckBox.CheckBoxStyle musicStyle = new CheckBox.CheckBoxStyle();
        musicStyle.checkboxOn = atlas.getDrawable("music_on");
        musicStyle.checkboxOff = atlas.getDrawable("music_off");
        musicStyle.font = Assets.musicIcon;

        musicButton = new CheckBox("", musicStyle);
        // setChecked fires a change event, not a click, so this start-up sync does not reach the
        // ClickListener below and does not toggle the preference.
        musicButton.setChecked(Prefs.musicOn);
        musicButton.addListener(new ClickListener()
        {
            @Override
            public void clicked(final InputEvent event, final float x, final float y)
            {
                super.clicked(event, x, y);
                // The CheckBox flips its own checked state on click and Prefs.toggleMusic() flips
                // the stored setting, so both stay in step as long as they started equal above.
                Prefs.toggleMusic();
                platform.services.reportClick("music_button");
            }
        });

        playGamesButton = new Button(gamesStyle);
        playGamesButton.addListener(new ClickListener()
        {
            @Override
            public void clicked(final InputEvent event, final float x, final float y)
            {
                super.clicked(event, x, y);
                platform.services.reportClick("play_games_button");
                platform.setScreen(new GoogleGamesScreen(platform));
            }
        });

        quitButton.addListener(new ClickListener()
        {
            @Override
            public void clicked(final InputEvent event, final float x, final float y)
            {
                super.clicked(event, x, y);
                // Shows the confirmation instead of exiting directly; the game ends only on its
                // "yes" result.
                exitDialog.show(stage);
                platform.services.reportClick("exit_game_button");
            }
        });

        final HorizontalGroup leftColumn = new HorizontalGroup();
        leftColumn.space(20);
        leftColumn.addActor(quitButton);
        leftColumn.addActor(musicButton);
        leftColumn.addActor(playGamesButton);

        final HorizontalGroup rightColumn = new HorizontalGroup();
        rightColumn.space(20);
        rightColumn.addActor(leaderboardButton);
        rightColumn.addActor(languageButton);

        // The two groups fill the two cells of the first row, and expandX on both pushes them to
        // opposite edges.
        mainMenu.add(leftColumn).expandX().left().pad(20);
        mainMenu.add(rightColumn).expandX().right().pad(20);

        mainMenu.row();
        // colspan(2) lets the logo and the start button span both top-bar cells and stay centred.
        mainMenu.add(logo).top().colspan(2).center();

        mainMenu.row();
        mainMenu.add(startButton).colspan(2).center().padTop(40f);

        platform.services.setBannerVisible(true);
        // The language is passed after the banner is shown again.
        platform.services.setLanguage(Prefs.getLanguage());
    }

    @Override
    public void dispose()
    {
        super.dispose();
    }

    @Override
    void exitGame()
    {
        // The flag does not record which dialog is open, so both are hidden, and hiding clears the
        // flag. Otherwise the exit prompt opens and sets the flag, so the next exitGame() closes
        // it again.
        if (dialogOpen)
        {
            modeDialog.hide();
            exitDialog.hide();
        }
        else
        {
            exitDialog.show(stage);
        }
    }

}
