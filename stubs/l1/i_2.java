// Stand-in for the minified libGDX name l1.i_2 (Gdx): the calls the screens make, handed on to real libGDX.
package l1;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;

public final class i_2 {
    public static final App a = new App();
    public static final Graphics b = new Graphics();
    public static final InputCalls d = new InputCalls();
    public static final Files e = new Files();
    public static final Gl f = new Gl();

    public static final class App {
        public void h() { Gdx.app.exit(); }
    }

    public static final class Graphics {
        public float a() { return Gdx.graphics.getDeltaTime(); }
        public void c() { Gdx.graphics.requestRendering(); }
    }

    public static final class InputCalls {
        public void d(InputProcessor processor) { Gdx.input.setInputProcessor(processor); }
        public void b(boolean catchBack) { Gdx.input.setCatchKey(Input.Keys.BACK, catchBack); }
    }

    public static final class Files {
        public s1.a_2 b(String path) { return new s1.a_2(Gdx.files.internal(path)); }
    }

    public static final class Gl {
        public void d(float r, float g, float b, float a) { Gdx.gl.glClearColor(r, g, b, a); }
        public void e0(int mask) { Gdx.gl.glClear(mask); }
    }
}
