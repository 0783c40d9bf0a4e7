/*
 * Loads the game's assets and shows a logo with a status label until loading finishes, then moves
 * on after a short delay. show() loads Assets synchronously and builds the stage. On a first start
 * it also asks the platform services to load questions. Each frame, render() draws the stage. Once
 * Assets.loader.update() reports done, and on a first start the questions are loaded too, it sets
 * switching and schedules LanguageSelectorScreen for a first start or MenuScreen otherwise.
 */
package app.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import core.Assets;
import core.Platform;
import core.Prefs;

public class LoadingScreen extends ScreenAdapter
{
    private Platform app;
    Stage stage;
    Table loadingGroup;
    private Image logoImage;
    private Label loadingLabel;
    boolean firstStart;
    OrthographicCamera camera;
    Viewport viewport;
    int switchDelay;
    // Set once the next screen is scheduled, so later frames do not schedule it again.
    boolean switching;

    public LoadingScreen(Platform app)
    {
        this.app = app;
        // The camera and viewport are made in the constructor so they exist before show(); the
        // stage built in show() reuses this viewport at a 1920 by 1080 virtual size.
        camera = new OrthographicCamera();
        viewport = new FitViewport(1920.0F, 1080.0F, camera);
    }

    @Override
    public void show()
    {
        super.show();

        // Hidden while loading. Later screens call setBannerVisible(true) again.
        app.services.setBannerVisible(false);

        // run() is called directly, so the assets load on the calling thread
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                Assets.load();
            }
        }).run();

        logoImage = new Image(new Texture(Gdx.files.internal("gfx/QuizLogo.png")));

        final Label.LabelStyle labelStyle = new Label.LabelStyle();
        // Assets.loadingFont is read after Assets.load() has run above, so this step must stay
        // after the load.
        labelStyle.font = Assets.loadingFont;
        labelStyle.fontColor = Color.BLACK;
        loadingLabel = new Label("Loading ...", labelStyle);

        stage = new Stage(viewport);

        loadingGroup = new Table();
        loadingGroup.setFillParent(true);
        loadingGroup.setTransform(false);
        stage.addActor(loadingGroup);

        loadingGroup.center().add(logoImage).top();
        loadingGroup.row();
        loadingGroup.center().add(loadingLabel).top();

        // switchDelay is 2 in both branches, so only firstStart changes which screen follows.
        if (Prefs.isFirstStart())
        {
            firstStart = true;
            switchDelay = 2;
            // loadQuestions() is called only on the first start. The firstStart branch in render()
            // waits on areQuestionsLoaded().
            app.services.loadQuestions();
        }
        else
        {
            firstStart = false;
            switchDelay = 2;
        }
    }

    @Override
    public void resize(int width, int height)
    {
        viewport.update(width, height);
        // The stage was built on the same viewport, so this second update re-applies the size and
        // also centres the camera.
        stage.getViewport().update(width, height, true);
    }

    @Override
    public void render(float delta)
    {
        camera.update();

        // OpenGL clamps colour components to the range 0 to 1, so these values give a white
        // background behind the black label.
        Gdx.gl.glClearColor(255.0F, 255.0F, 255.0F, 1.0F);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        app.batch.setProjectionMatrix(camera.combined);

        stage.draw();
        stage.act(Gdx.graphics.getDeltaTime());

        // The switching flag lets this block schedule a screen change at most once. On a first
        // start the check repeats every frame until areQuestionsLoaded() returns true.
        if (Assets.loader.update() && !switching)
        {
            if (firstStart)
            {
                if (app.services.areQuestionsLoaded())
                {
                    switching = true;
                    // Called at the moment the switch is committed, and only on the first-start
                    // path.
                    Prefs.finishLoading();

                    loadingLabel.setText("Completed");
                    // libGDX Timer delays are in seconds, so with switchDelay at 2 the label shows
                    // "Completed" for about two seconds before LanguageSelectorScreen replaces
                    // this screen.
                    Timer.schedule(new Timer.Task()
                    {
                        @Override
                        public void run()
                        {
                            app.setScreen(new LanguageSelectorScreen(app));
                        }
                    }, switchDelay);
                }
            }
            else
            {
                switching = true;
                loadingLabel.setText("Completed");
                Timer.schedule(new Timer.Task()
                {
                    @Override
                    public void run()
                    {
                        app.setScreen(new MenuScreen(app));
                    }
                }, switchDelay);
            }
        }
    }

}
