// Stand-in for the WebRTC library, which no registry serves: only the members this app calls.
package org.webrtc;

/** An EGL context shared by the renderers. */
public class EglBase {
    /** The shared context handle. */
    public static class Context {
    }

    private Context context = new Context();

    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return context;
    }

    public void releaseSurface() {
    }

    public void release() {
        context = null;
    }
}
