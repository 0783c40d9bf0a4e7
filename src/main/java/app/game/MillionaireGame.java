package app.game;

import com.badlogic.gdx.utils.I18NBundle;

import core.Assets;
import core.Prefs;
import core.Platform;

import j2.h_2;

import java.text.NumberFormat;
import java.util.Locale;

import l2.a_2;
import l2.i_2;
import l2.n_2;
import l2.q_2;
import l2.r_2;
import l2.z_2;

import n2.k_2;

import t1.j_2;

import ui.Background;

/**
 * Everything is built once in the constructor. Styles are package-visible fields so other classes
 * in app.game can reuse them.
 */
public class MillionaireGame extends l1.r_2 {

    public MillionaireGame(Platform platform) {
        this.platform = platform;

        camera = new j_2();
        // 960 and 540 are half of the 1920x1080 size given to the viewport below.
        camera.a.l(960, 540, 0.f);
        viewport = new q2.b_2(1920, 1080, camera);

        gameName = new k_2("Millionaire Game");

        // Key code 4 exits the game and reports the key as handled. Every other code goes to the
        // default handling.
        stage = new h_2(viewport) {
            @Override
            public boolean L(int keyCode) {
                // 4 is the Android back key
                if (keyCode == 4) {
                    exitGame();
                    return true;
                }
                return super.L(keyCode);
            }
        };
        l1.i_2.d.d(stage);
        l1.i_2.d.b(true);

        atlas = new n_2();
        atlas.p(Assets.textureAtlas);

        // I18NBundle looks for the file that matches the locale and falls back to more general
        // ones, then to the base file.
        s1.a_2 i18nFile = l1.i_2.e.b("i18n/values");
        // The variant is empty. This one locale drives both the text bundle and the currency
        // format, so they always agree.
        Locale i18nLocale = new Locale(Prefs.getLanguage(), Prefs.getCountry(), "");
        i18n = I18NBundle.createBundle(i18nFile, i18nLocale);

        currencyFormat = NumberFormat.getCurrencyInstance(i18nLocale);
        // Amounts show no fraction digits. NumberFormat rounds half-even, so 1234.5 shows as 1234
        // and 1235.5 as 1236.
        currencyFormat.setMaximumFractionDigits(0);

        questionNormal = new r_2.a_2();
        questionNormal.a = atlas.y("Question");
        questionNormal.b = atlas.y("Question");
        questionNormal.p = Assets.questionFont;
        questionNormal.q = t1.b_2.e;
        // Differs from questionNormal only in field b and the font.
        questionActive = new r_2.a_2();
        questionActive.a = atlas.y("Question");
        questionActive.b = atlas.y("Question_Active");
        questionActive.p = Assets.accentFont;
        questionActive.q = t1.b_2.e;

        // The Correct variants below reuse the same base region with a different b and f.
        answerLeft = new r_2.a_2();
        answerLeft.a = atlas.y("AnswerLeft");
        answerLeft.b = atlas.y("AnswerSelectedLeft");
        answerLeft.f = atlas.y("AnswerSelectedLeft");
        answerLeft.p = Assets.font;
        correctAnswer = new r_2.a_2();
        correctAnswer.a = atlas.y("CorrectAnswer");
        correctAnswer.b = atlas.y("CorrectAnswer");
        correctAnswer.p = Assets.font;
        answerLeftCorrect = new r_2.a_2();
        answerLeftCorrect.a = atlas.y("AnswerLeft");
        answerLeftCorrect.b = atlas.y("AnswerCorrectLeft");
        answerLeftCorrect.f = atlas.y("AnswerCorrectLeft");
        answerLeftCorrect.p = Assets.font;
        answerRight = new r_2.a_2();
        answerRight.a = atlas.y("AnswerRight");
        answerRight.b = atlas.y("AnswerSelectedRight");
        answerRight.f = atlas.y("AnswerSelectedRight");
        answerRight.p = Assets.font;
        answerRightCorrect = new r_2.a_2();
        answerRightCorrect.a = atlas.y("AnswerRight");
        answerRightCorrect.b = atlas.y("AnswerCorrectRight");
        answerRightCorrect.f = atlas.y("AnswerCorrectRight");
        answerRightCorrect.p = Assets.font;

        fiftyFiftyStyle = new a_2.b_2();
        fiftyFiftyStyle.a = atlas.y("5050_normal");
        fiftyFiftyStyle.b = atlas.y("5050_active");
        fiftyFiftyStyle.e = atlas.y("5050_disabled");
        phoneStyle = new a_2.b_2();
        phoneStyle.a = atlas.y("phone_normal");
        phoneStyle.b = atlas.y("phone_active");
        phoneStyle.e = atlas.y("phone_disabled");
        audienceStyle = new a_2.b_2();
        audienceStyle.a = atlas.y("audience_normal");
        audienceStyle.b = atlas.y("audience_active");
        audienceStyle.e = atlas.y("audience_disabled");
        switchStyle = new a_2.b_2();
        switchStyle.a = atlas.y("switch_2_normal");
        switchStyle.b = atlas.y("switch_2_active");
        switchStyle.f = atlas.y("switch_2_active");
        switchStyle.e = atlas.y("switch_2_disabled");
        quitStyle = new a_2.b_2();
        quitStyle.a = atlas.y("quit_normal");
        quitStyle.b = atlas.y("quit_active");
        settingsStyle = new a_2.b_2();
        settingsStyle.a = atlas.y("settings_normal");
        settingsStyle.b = atlas.y("settings_active");
        gamesStyle = new a_2.b_2();
        gamesStyle.a = atlas.y("games_normal");
        gamesStyle.b = atlas.y("games_active");
        rewardedVideoStyle = new a_2.b_2();
        rewardedVideoStyle.a = atlas.y("Rewarded_Video_Normal");
        rewardedVideoStyle.b = atlas.y("Rewarded_Video_Active");
        rewardedVideoStyle.f = atlas.y("Rewarded_Video_Active");
        rewardedVideoStyle.e = atlas.y("Rewarded_Video_Disabled");

        // Flag styles are built from answerLeft or answerRight, alternating, so those two must
        // exist first.
        flagEnStyle = new l2.h_2.a_2(answerLeft);
        flagEnStyle.z = atlas.y("flag_en");
        flagEnGbStyle = new l2.h_2.a_2(answerRight);
        flagEnGbStyle.z = atlas.y("flag_en_gb");
        flagRuStyle = new l2.h_2.a_2(answerLeft);
        flagRuStyle.z = atlas.y("flag_ru");
        flagDeStyle = new l2.h_2.a_2(answerRight);
        flagDeStyle.z = atlas.y("flag_de");
        flagFrStyle = new l2.h_2.a_2(answerLeft);
        flagFrStyle.z = atlas.y("flag_fr");
        flagEsStyle = new l2.h_2.a_2(answerRight);
        flagEsStyle.z = atlas.y("flag_es");
        flagItStyle = new l2.h_2.a_2(answerLeft);
        flagItStyle.z = atlas.y("flag_it");
        flagHuStyle = new l2.h_2.a_2(answerRight);
        flagHuStyle.z = atlas.y("flag_hu");

        dialogBackground = new z_2.d_2();
        dialogBackground.a = atlas.y("Dialog_Background");
        dialogBackground.b = Assets.accentFont;
        dialogBackground.c = t1.b_2.e;
        dialogButtonLeft = new r_2.a_2();
        dialogButtonLeft.a = atlas.y("DialogButtonLeft_Normal");
        dialogButtonLeft.b = atlas.y("DialogButtonLeft_Active");
        dialogButtonLeft.p = Assets.font;
        dialogButtonRight = new r_2.a_2();
        dialogButtonRight.a = atlas.y("DialogButtonRight_Normal");
        dialogButtonRight.b = atlas.y("DialogButtonRight_Active");
        dialogButtonRight.p = Assets.font;

        labelStyle = new i_2.a_2();
        labelStyle.a = Assets.font;
        labelStyle.b = t1.b_2.e;

        background = new Background();

        // Needs quitStyle, which is set above.
        quitButton = new a_2(quitStyle);

        mainMenu = new q_2();
        mainMenu.N0(true);
        mainMenu.I0(false);

        stage.R(background);
        stage.R(mainMenu);

    }

    @Override
    public void c(int width, int height) {
        viewport.n(width, height);
        stage.j0().o(width, height, true);
    }

    @Override
    public void d(float delta) {
        camera.c();

        // Clear the color buffer
        l1.i_2.f.d(0, 0, 0, 1);
        // 16384 is 0x4000, the OpenGL color-buffer bit. The depth and stencil bits are not
        // included.
        l1.i_2.f.e0(16384);

        platform.batch.setProjectionMatrix(camera.f);

        stage.Z();
        stage.P(l1.i_2.b.a());

    }

    @Override
    public void e() {
        super.e();

        Assets.dispose();

    }

    void exitGame() {
        // Called from the stage's key handler when key code 4 arrives.
        l1.i_2.a.h();
    }

    @Override
    public void a() {
        platform.services.reportScreenView(caption);
    }

    public String caption;

    Platform platform;

    j_2 camera;
    q2.c_2 viewport;
    k_2 gameName;

    h_2 stage;

    n_2 atlas;

    I18NBundle i18n;
    NumberFormat currencyFormat;

    r_2.a_2 questionNormal;
    r_2.a_2 questionActive;
    r_2.a_2 answerLeft;
    r_2.a_2 correctAnswer;
    r_2.a_2 answerLeftCorrect;
    r_2.a_2 answerRight;
    r_2.a_2 answerRightCorrect;

    a_2.b_2 fiftyFiftyStyle;
    a_2.b_2 phoneStyle;
    a_2.b_2 audienceStyle;
    a_2.b_2 switchStyle;
    a_2.b_2 quitStyle;
    a_2.b_2 settingsStyle;
    a_2.b_2 gamesStyle;
    a_2.b_2 rewardedVideoStyle;

    l2.h_2.a_2 flagEnStyle;
    l2.h_2.a_2 flagEnGbStyle;
    l2.h_2.a_2 flagRuStyle;
    l2.h_2.a_2 flagDeStyle;
    l2.h_2.a_2 flagFrStyle;
    l2.h_2.a_2 flagEsStyle;
    l2.h_2.a_2 flagItStyle;
    l2.h_2.a_2 flagHuStyle;

    z_2.d_2 dialogBackground;
    r_2.a_2 dialogButtonLeft;
    r_2.a_2 dialogButtonRight;

    i_2.a_2 labelStyle;

    Background background;
    a_2 quitButton;
    q_2 mainMenu;
}
