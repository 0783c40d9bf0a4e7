package app.game;

import j2.h_2;

import core.Assets;
import core.Platform;
import core.Prefs;

import l1.r_2;

import l2.f_2;
import l2.i_2;
import l2.q_2;

import t1.j_2;
import t1.m_2;

/**
 * Loading screen that runs Assets.load() and then, by the state of Prefs, moves to the language
 * selector or the menu.
 */
public class LoadingScreen extends r_2
{
    private Platform app;
    h_2 stage;
    q_2 loadingGroup;
    private f_2 logoImage;
    private i_2 loadingLabel;
    boolean ready;
    j_2 batch;
    q2.c_2 viewport;
    int nextScreen;
    // Set once the next screen is scheduled, so later frames do not schedule it again.
    boolean switching;

    public LoadingScreen(Platform app)
    {
        this.app = app;
        batch = new j_2();
        // Fixed 1920 by 1080 size given to the viewport, whatever the window size.
        viewport = new q2.b_2(1920.0F, 1080.0F, batch);
    }

    @Override
    public void a()
    {
        super.a();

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

        m_2 tempLogo = new m_2(l1.i_2.e.b("gfx/QuizLogo.png"));
        logoImage = new f_2(tempLogo);

        final i_2.a_2 labelStyle = new i_2.a_2();
        labelStyle.a = Assets.loadingFont;
        labelStyle.b = t1.b_2.g;
        loadingLabel = new i_2("Loading ...", labelStyle);

        stage = new h_2(viewport);

        loadingGroup = new q_2();
        loadingGroup.N0(true);
        loadingGroup.I0(false);
        stage.R(loadingGroup);

        loadingGroup.R0().O0(logoImage).f();
        loadingGroup.j1();
        loadingGroup.R0().O0(loadingLabel).f();

        // nextScreen is 2 in both branches, so only ready changes which screen follows.
        if (Prefs.isLoaded())
        {
            ready = true;
            nextScreen = 2;
            // loadQuestions() is called only when Prefs is loaded. The ready branch in d() waits on
            // areQuestionsLoaded().
            app.services.loadQuestions();
        }
        else
        {
            ready = false;
            nextScreen = 2;
        }
    }

    @Override
    public void c(int width, int height)
    {
        viewport.n(width, height);
        stage.j0().o(width, height, true);
    }

    @Override
    public void d(float delta)
    {
        batch.c();

        l1.i_2.f.d(255.0F, 255.0F, 255.0F, 1.0F);
        l1.i_2.f.e0(16384);
        app.batch.setProjectionMatrix(batch.f);

        stage.Z();
        stage.P(l1.i_2.b.a());

        if (Assets.loader.update() && !switching)
        {
            if (ready)
            {
                if (app.services.areQuestionsLoaded())
                {
                    switching = true;
                    // Reached only after both the loader and services are done.
                    Prefs.finishLoading();

                    loadingLabel.D0("Completed");
                    n2.x_2.c(new n2.x_2.a_2()
                    {
                        @Override
                        public void run()
                        {
                            app.setScreen(new LanguageSelectorScreen(app));
                        }
                    }, nextScreen);
                }
            }
            else
            {
                switching = true;
                loadingLabel.D0("Completed");
                n2.x_2.c(new n2.x_2.a_2()
                {
                    @Override
                    public void run()
                    {
                        app.setScreen(new MenuScreen(app));
                    }
                }, nextScreen);
            }
        }
    }

}
