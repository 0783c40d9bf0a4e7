/*
 * Answers EGL10 calls without a GPU driver. Each create and get call returns one shared display,
 * surface, context or config, and the lifecycle calls report success. Config queries describe one
 * config with 8 bits per colour channel and a 16-bit depth buffer. eglQueryContext and
 * eglQuerySurface report failure.
 */
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * Test-classpath stand-in for the framework's JNI-backed EGL10: one RGBA8888 config and a current
 * context, which is all that libGDX's AndroidGraphics asks of the GPU driver.
 */
public class EGLImpl implements EGL10 {
    /**
     * These handles are shared statics, so a context or surface passed to a destroy call is the
     * same object that later create calls return again.
     */
    private static final EGLDisplay DISPLAY = new EGLDisplayImpl(1);
    private static final EGLSurface SURFACE = new EGLSurfaceImpl(1);
    private static final EGLContext CONTEXT = new EGLContextImpl(1);
    private static final EGLConfig CONFIG = new EGLConfig() { };

    /**
     * The attribute list is ignored and only slot 0 is filled. num reports 1 even when configs is
     * null, so a first call with null and size 0, made just to count configs, gets 1.
     */
    @Override public boolean eglChooseConfig(EGLDisplay d, int[] attribs, EGLConfig[] configs, int size, int[] num) {
        if (configs != null && size > 0) configs[0] = CONFIG;
        if (num != null) num[0] = 1;
        return true;
    }

    @Override public boolean eglGetConfigs(EGLDisplay d, EGLConfig[] configs, int size, int[] num) {
        // This passes null attributes to eglChooseConfig, so listing all configs gives the same
        // single config.
        return eglChooseConfig(d, null, configs, size, num);
    }

    @Override public boolean eglGetConfigAttrib(EGLDisplay d, EGLConfig config, int attribute, int[] value) {
        // For example, EGL_RED_SIZE gives 8 and EGL_DEPTH_SIZE gives 16, while EGL_STENCIL_SIZE or
        // EGL_SAMPLES gives 0, so the config has no stencil buffer and no multisampling; value
        // must have at least one slot.
        value[0] = attribute == EGL_RED_SIZE || attribute == EGL_GREEN_SIZE || attribute == EGL_BLUE_SIZE
                || attribute == EGL_ALPHA_SIZE ? 8 : attribute == EGL_DEPTH_SIZE ? 16 : 0;
        return true;
    }

    @Override public EGLContext eglGetCurrentContext() { return CONTEXT; }
    @Override public boolean eglCopyBuffers(EGLDisplay d, EGLSurface s, Object pixmap) { return true; }
    @Override public EGLContext eglCreateContext(EGLDisplay d, EGLConfig c, EGLContext share, int[] a) { return CONTEXT; }
    @Override public EGLSurface eglCreatePbufferSurface(EGLDisplay d, EGLConfig c, int[] a) { return SURFACE; }
    @Override public EGLSurface eglCreatePixmapSurface(EGLDisplay d, EGLConfig c, Object p, int[] a) { return SURFACE; }
    @Override public EGLSurface eglCreateWindowSurface(EGLDisplay d, EGLConfig c, Object w, int[] a) { return SURFACE; }
    @Override public boolean eglDestroyContext(EGLDisplay d, EGLContext c) { return true; }
    @Override public boolean eglDestroySurface(EGLDisplay d, EGLSurface s) { return true; }
    @Override public EGLDisplay eglGetCurrentDisplay() { return DISPLAY; }
    @Override public EGLSurface eglGetCurrentSurface(int readdraw) { return SURFACE; }
    @Override public EGLDisplay eglGetDisplay(Object nativeDisplay) { return DISPLAY; }
    /**
     * This always reports success, so error checks made after any call never see a failure.
     */
    @Override public int eglGetError() { return EGL_SUCCESS; }
    @Override public boolean eglInitialize(EGLDisplay d, int[] majorMinor) { return true; }
    @Override public boolean eglMakeCurrent(EGLDisplay d, EGLSurface draw, EGLSurface read, EGLContext c) { return true; }
    /**
     * Both query calls return false and leave value untouched, so callers must not rely on what it
     * holds afterwards.
     */
    @Override public boolean eglQueryContext(EGLDisplay d, EGLContext c, int attribute, int[] value) { return false; }
    @Override public String eglQueryString(EGLDisplay d, int name) { return ""; }
    @Override public boolean eglQuerySurface(EGLDisplay d, EGLSurface s, int attribute, int[] value) { return false; }
    @Override public boolean eglReleaseThread() { return true; }
    @Override public boolean eglSwapBuffers(EGLDisplay d, EGLSurface s) { return true; }
    @Override public boolean eglTerminate(EGLDisplay d) { return true; }
    @Override public boolean eglWaitGL() { return true; }
    @Override public boolean eglWaitNative(int engine, Object bindTarget) { return true; }
}
