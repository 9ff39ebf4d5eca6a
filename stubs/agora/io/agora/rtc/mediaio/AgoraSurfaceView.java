// Stand-in for the Agora RTC engine, which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package io.agora.rtc.mediaio;

public class AgoraSurfaceView {
    public AgoraSurfaceView(boolean p0) {
    }
    /** The engine's render surface for a screen; the engine itself is not part of this build. */
    public AgoraSurfaceView(android.content.Context context) {
    }
}
