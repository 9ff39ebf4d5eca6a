// Stand-in for the Agora RTC engine, which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package io.agora.rtc.live;

public class LiveTranscoding {
    public Object k;
    public static Object AudioSampleRateType;
    public Object m;
    public Object l;
    public Object a;
    public Object b;
    public Object d;
    public VideoDimensions o;
    public static Object VideoCodecProfileType;
    public void v(java.util.ArrayList<TranscodingUser> p0) {
    }
    public static class TranscodingUser {
    }
    public static class VideoDimensions {
    }
}
