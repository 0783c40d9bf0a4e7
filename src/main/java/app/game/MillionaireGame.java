/*
 * Sets up a single libGDX screen: a 1920x1080 fitted stage that takes input, a skin over the
 * shared texture atlas, a message bundle and currency format for the saved locale, and a set of
 * widget styles built once for the UI to reuse. The constructor does all of this and adds a
 * background and a full-screen menu table to the stage. Each frame, render clears the screen, then
 * draws and advances the stage. The back key on the stage calls exitGame, show reports caption to
 * the platform services, and dispose releases the shared Assets.
 */
package app.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ImageTextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.Logger;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import core.Assets;
import core.Prefs;
import core.Platform;

import java.text.NumberFormat;
import java.util.Locale;

import ui.Background;

public class MillionaireGame extends ScreenAdapter {

    public MillionaireGame(Platform platform) {
        this.platform = platform;

        camera = new OrthographicCamera();
        // Centering the camera at half the world size (960 of 1920, 540 of 1080) puts world
        // coordinate 0,0 at the bottom-left corner of the viewport.
        camera.position.set(960, 540, 0.f);
        // FitViewport keeps the whole 16:9 world visible and letterboxes other aspect ratios; for
        // example, a 2400x1080 window scales by min(1.25, 1) = 1, so the world shows at 1920x1080
        // with a 240-pixel bar on each side.
        viewport = new FitViewport(1920, 1080, camera);

        gameName = new Logger("Millionaire Game");

        // The back key exits the game and is reported as handled. Every other key goes to the
        // default handling.
        stage = new Stage(viewport) {
            @Override
            public boolean keyDown(int keyCode) {
                if (keyCode == Input.Keys.BACK) {
                    exitGame();
                    return true;
                }
                return super.keyDown(keyCode);
            }
        };
        // The stage becomes the sole input processor, so the back key reaches its keyDown
        // override.
        Gdx.input.setInputProcessor(stage);
        // Catching BACK keeps the system from acting on the key, so it is delivered to the stage's
        // keyDown instead.
        Gdx.input.setCatchKey(Input.Keys.BACK, true);

        atlas = new Skin();
        // Each atlas region becomes a drawable under the region's name. getDrawable throws if a
        // name is not in the skin, so a missing region fails here, during construction.
        atlas.addRegions(Assets.textureAtlas);

        FileHandle i18nFile = Gdx.files.internal("i18n/values");
        Locale i18nLocale = new Locale(Prefs.getLanguage(), Prefs.getCountry(), "");
        // createBundle picks the most specific properties file for the locale, for example
        // values_de_DE and then values_de, and falls back to the base values file.
        i18n = I18NBundle.createBundle(i18nFile, i18nLocale);

        currencyFormat = NumberFormat.getCurrencyInstance(i18nLocale);
        // With no fraction digits, amounts print as whole currency units; in a US locale, 1250.75
        // formats as $1,251.
        currencyFormat.setMaximumFractionDigits(0);

        questionNormal = new TextButton.TextButtonStyle();
        questionNormal.up = atlas.getDrawable("Question");
        questionNormal.down = atlas.getDrawable("Question");
        questionNormal.font = Assets.questionFont;
        questionNormal.fontColor = Color.WHITE;
        // Differs from questionNormal only in field down and the font.
        questionActive = new TextButton.TextButtonStyle();
        questionActive.up = atlas.getDrawable("Question");
        questionActive.down = atlas.getDrawable("Question_Active");
        questionActive.font = Assets.accentFont;
        questionActive.fontColor = Color.WHITE;

        // The Correct variants below reuse the same base region with a different down and
        // checked.
        answerLeft = new TextButton.TextButtonStyle();
        answerLeft.up = atlas.getDrawable("AnswerLeft");
        answerLeft.down = atlas.getDrawable("AnswerSelectedLeft");
        // Setting checked to the selected drawable lets an answer button that is put in the
        // checked state stay highlighted after it is released.
        answerLeft.checked = atlas.getDrawable("AnswerSelectedLeft");
        answerLeft.font = Assets.font;
        correctAnswer = new TextButton.TextButtonStyle();
        correctAnswer.up = atlas.getDrawable("CorrectAnswer");
        correctAnswer.down = atlas.getDrawable("CorrectAnswer");
        correctAnswer.font = Assets.font;
        answerLeftCorrect = new TextButton.TextButtonStyle();
        answerLeftCorrect.up = atlas.getDrawable("AnswerLeft");
        answerLeftCorrect.down = atlas.getDrawable("AnswerCorrectLeft");
        answerLeftCorrect.checked = atlas.getDrawable("AnswerCorrectLeft");
        answerLeftCorrect.font = Assets.font;
        answerRight = new TextButton.TextButtonStyle();
        answerRight.up = atlas.getDrawable("AnswerRight");
        answerRight.down = atlas.getDrawable("AnswerSelectedRight");
        answerRight.checked = atlas.getDrawable("AnswerSelectedRight");
        answerRight.font = Assets.font;
        answerRightCorrect = new TextButton.TextButtonStyle();
        answerRightCorrect.up = atlas.getDrawable("AnswerRight");
        answerRightCorrect.down = atlas.getDrawable("AnswerCorrectRight");
        answerRightCorrect.checked = atlas.getDrawable("AnswerCorrectRight");
        answerRightCorrect.font = Assets.font;

        // The lifeline styles each define a disabled drawable, which a button shows once it is
        // disabled.
        fiftyFiftyStyle = new Button.ButtonStyle();
        fiftyFiftyStyle.up = atlas.getDrawable("5050_normal");
        fiftyFiftyStyle.down = atlas.getDrawable("5050_active");
        fiftyFiftyStyle.disabled = atlas.getDrawable("5050_disabled");
        phoneStyle = new Button.ButtonStyle();
        phoneStyle.up = atlas.getDrawable("phone_normal");
        phoneStyle.down = atlas.getDrawable("phone_active");
        phoneStyle.disabled = atlas.getDrawable("phone_disabled");
        audienceStyle = new Button.ButtonStyle();
        audienceStyle.up = atlas.getDrawable("audience_normal");
        audienceStyle.down = atlas.getDrawable("audience_active");
        audienceStyle.disabled = atlas.getDrawable("audience_disabled");
        switchStyle = new Button.ButtonStyle();
        switchStyle.up = atlas.getDrawable("switch_2_normal");
        switchStyle.down = atlas.getDrawable("switch_2_active");
        // switchStyle and rewardedVideoStyle also define checked, so buttons using them can stay
        // in their active look like toggles.
        switchStyle.checked = atlas.getDrawable("switch_2_active");
        switchStyle.disabled = atlas.getDrawable("switch_2_disabled");
        quitStyle = new Button.ButtonStyle();
        quitStyle.up = atlas.getDrawable("quit_normal");
        quitStyle.down = atlas.getDrawable("quit_active");
        settingsStyle = new Button.ButtonStyle();
        settingsStyle.up = atlas.getDrawable("settings_normal");
        settingsStyle.down = atlas.getDrawable("settings_active");
        gamesStyle = new Button.ButtonStyle();
        gamesStyle.up = atlas.getDrawable("games_normal");
        gamesStyle.down = atlas.getDrawable("games_active");
        rewardedVideoStyle = new Button.ButtonStyle();
        rewardedVideoStyle.up = atlas.getDrawable("Rewarded_Video_Normal");
        rewardedVideoStyle.down = atlas.getDrawable("Rewarded_Video_Active");
        rewardedVideoStyle.checked = atlas.getDrawable("Rewarded_Video_Active");
        rewardedVideoStyle.disabled = atlas.getDrawable("Rewarded_Video_Disabled");

        // The copy constructor takes up, down, checked and font from the answer style, and only
        // the flag image is added. The flags alternate between the left and right answer drawables
        // in the order En, EnGb, Ru, De, Fr, Es, It, Hu.
        flagEnStyle = new ImageTextButton.ImageTextButtonStyle(answerLeft);
        flagEnStyle.imageUp = atlas.getDrawable("flag_en");
        flagEnGbStyle = new ImageTextButton.ImageTextButtonStyle(answerRight);
        flagEnGbStyle.imageUp = atlas.getDrawable("flag_en_gb");
        flagRuStyle = new ImageTextButton.ImageTextButtonStyle(answerLeft);
        flagRuStyle.imageUp = atlas.getDrawable("flag_ru");
        flagDeStyle = new ImageTextButton.ImageTextButtonStyle(answerRight);
        flagDeStyle.imageUp = atlas.getDrawable("flag_de");
        flagFrStyle = new ImageTextButton.ImageTextButtonStyle(answerLeft);
        flagFrStyle.imageUp = atlas.getDrawable("flag_fr");
        flagEsStyle = new ImageTextButton.ImageTextButtonStyle(answerRight);
        flagEsStyle.imageUp = atlas.getDrawable("flag_es");
        flagItStyle = new ImageTextButton.ImageTextButtonStyle(answerLeft);
        flagItStyle.imageUp = atlas.getDrawable("flag_it");
        flagHuStyle = new ImageTextButton.ImageTextButtonStyle(answerRight);
        flagHuStyle.imageUp = atlas.getDrawable("flag_hu");

        // Dialog windows use this background drawable as their frame and draw their title in the
        // accent font, in white.
        dialogBackground = new Window.WindowStyle();
        dialogBackground.background = atlas.getDrawable("Dialog_Background");
        dialogBackground.titleFont = Assets.accentFont;
        dialogBackground.titleFontColor = Color.WHITE;
        dialogButtonLeft = new TextButton.TextButtonStyle();
        dialogButtonLeft.up = atlas.getDrawable("DialogButtonLeft_Normal");
        dialogButtonLeft.down = atlas.getDrawable("DialogButtonLeft_Active");
        dialogButtonLeft.font = Assets.font;
        dialogButtonRight = new TextButton.TextButtonStyle();
        dialogButtonRight.up = atlas.getDrawable("DialogButtonRight_Normal");
        dialogButtonRight.down = atlas.getDrawable("DialogButtonRight_Active");
        dialogButtonRight.font = Assets.font;

        labelStyle = new Label.LabelStyle();
        labelStyle.font = Assets.font;
        labelStyle.fontColor = Color.WHITE;

        background = new Background();

        quitButton = new Button(quitStyle);

        mainMenu = new Table();
        // Filling the parent sizes the table to the stage, which is the 1920x1080 world.
        mainMenu.setFillParent(true);
        // With transform off, the table draws its children directly, which keeps batching intact
        // but ignores any scale or rotation set on the table itself.
        mainMenu.setTransform(false);

        // Actors draw in the order they were added, so the background sits behind mainMenu.
        stage.addActor(background);
        stage.addActor(mainMenu);

    }

    @Override
    public void resize(int width, int height) {
        viewport.update(width, height);
        // This is the same viewport the stage was built with; the true argument recenters the
        // camera at 960,540, matching the position set in the constructor.
        stage.getViewport().update(width, height, true);
    }

    @Override
    public void render(float delta) {
        // Recomputes camera.combined before it is handed to platform.batch below.
        camera.update();

        // Clear the color buffer
        Gdx.gl.glClearColor(0, 0, 0, 1);
        // The depth and stencil bits are not included.
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Giving platform.batch the same projection means anything it draws uses the 1920x1080
        // world coordinates of the stage's camera.
        platform.batch.setProjectionMatrix(camera.combined);

        stage.draw();
        // Acting after drawing means changes made by this act appear on the next frame. The time
        // step comes from Gdx.graphics rather than from the delta argument.
        stage.act(Gdx.graphics.getDeltaTime());

    }

    @Override
    public void dispose() {
        // ScreenAdapter's own dispose does nothing, so Assets.dispose does the releasing. The
        // styles built here hold fonts from Assets, so they should not be drawn after this.
        super.dispose();

        Assets.dispose();

    }

    /**
     * Gdx.app.exit only schedules the shutdown, so control comes back and keyDown still returns
     * true.
     */
    void exitGame() {
        // Called from the stage's key handler when the back key arrives.
        Gdx.app.exit();
    }

    @Override
    public void show() {
        // caption has to be set before the screen is shown; otherwise the field's default null is
        // what gets reported.
        platform.services.reportScreenView(caption);
    }

    public String caption;

    Platform platform;

    OrthographicCamera camera;
    Viewport viewport;
    Logger gameName;

    Stage stage;

    /**
     * A skin holding the atlas regions as named drawables; every style built in the constructor
     * draws its images from it.
     */
    Skin atlas;

    I18NBundle i18n;
    NumberFormat currencyFormat;

    TextButton.TextButtonStyle questionNormal;
    TextButton.TextButtonStyle questionActive;
    TextButton.TextButtonStyle answerLeft;
    TextButton.TextButtonStyle correctAnswer;
    TextButton.TextButtonStyle answerLeftCorrect;
    TextButton.TextButtonStyle answerRight;
    TextButton.TextButtonStyle answerRightCorrect;

    Button.ButtonStyle fiftyFiftyStyle;
    Button.ButtonStyle phoneStyle;
    Button.ButtonStyle audienceStyle;
    Button.ButtonStyle switchStyle;
    Button.ButtonStyle quitStyle;
    Button.ButtonStyle settingsStyle;
    Button.ButtonStyle gamesStyle;
    Button.ButtonStyle rewardedVideoStyle;

    ImageTextButton.ImageTextButtonStyle flagEnStyle;
    ImageTextButton.ImageTextButtonStyle flagEnGbStyle;
    ImageTextButton.ImageTextButtonStyle flagRuStyle;
    ImageTextButton.ImageTextButtonStyle flagDeStyle;
    ImageTextButton.ImageTextButtonStyle flagFrStyle;
    ImageTextButton.ImageTextButtonStyle flagEsStyle;
    ImageTextButton.ImageTextButtonStyle flagItStyle;
    ImageTextButton.ImageTextButtonStyle flagHuStyle;

    Window.WindowStyle dialogBackground;
    TextButton.TextButtonStyle dialogButtonLeft;
    TextButton.TextButtonStyle dialogButtonRight;

    Label.LabelStyle labelStyle;

    Background background;
    Button quitButton;
    Table mainMenu;
}
