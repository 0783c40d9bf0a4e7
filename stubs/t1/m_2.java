// Stand-in for the minified libGDX name t1.m_2 (Texture).
package t1;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;

public class m_2 extends Texture {
    public m_2(FileHandle file) { super(file); }
}
