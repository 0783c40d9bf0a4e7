// Stand-in for the minified libGDX name s1.a_2 (FileHandle): hands every read on to the backend's handle.
package s1;

import com.badlogic.gdx.files.FileHandle;

import java.io.InputStream;

public class a_2 extends FileHandle {
    private final FileHandle handle;

    public a_2(FileHandle handle) {
        super(handle.path(), handle.type());
        this.handle = handle;
    }

    @Override public InputStream read() { return handle.read(); }
    @Override public boolean exists() { return handle.exists(); }
    @Override public long length() { return handle.length(); }
    @Override public FileHandle sibling(String name) { return handle.sibling(name); }
    @Override public FileHandle child(String name) { return handle.child(name); }
    @Override public FileHandle parent() { return handle.parent(); }
}
