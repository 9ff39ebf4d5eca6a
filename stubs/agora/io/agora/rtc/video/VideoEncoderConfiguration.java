// Stand-in for the Agora RTC engine, which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package io.agora.rtc.video;

public class VideoEncoderConfiguration {
    public static final int FRAME_RATE = 0;
    public static final int ORIENTATION_MODE = 1;
    public Object h;
    public static VideoDimensions x;
    public static VideoDimensions u;
    public static VideoDimensions o;
    public static class VideoDimensions {
    }
}
