// Stand-in for the minified libGDX name l1.r_2 (ScreenAdapter): a() show, c() resize, d() render, e() dispose.
package l1;

import com.badlogic.gdx.ScreenAdapter;

public class r_2 extends ScreenAdapter {
    public void a() { }
    public void c(int width, int height) { }
    public void d(float delta) { }
    public void e() { }

    @Override public void show() { a(); }
    @Override public void resize(int width, int height) { c(width, height); }
    @Override public void render(float delta) { d(delta); }
    @Override public void dispose() { e(); }
}
