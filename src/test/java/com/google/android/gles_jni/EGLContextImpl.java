package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

/**
 * Test-classpath stand-in for the framework's JNI-backed class of this name, which the uninstrumented
 * javax EGL classes create and which cannot load on the JVM. Stands in for the GPU driver's context.
 */
public class EGLContextImpl extends EGLContext {
    private final long context;

    public EGLContextImpl(long context) {
        this.context = context;
    }

    @Override
    public GL getGL() {
        return null;
    }
}
