// Stand-in for the Agora RTC engine, which no registry serves: only the members this app calls.
package io.agora.rtc.mediaio;

public class AgoraSurfaceView {
    public AgoraSurfaceView(boolean p0) {
    }
    /** The engine's render surface for a screen; the engine itself is not part of this build. */
    public AgoraSurfaceView(android.content.Context context) {
    }
}
