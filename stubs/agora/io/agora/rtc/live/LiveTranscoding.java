// Stand-in for the Agora RTC engine, which no registry serves: only the members this app calls.
package io.agora.rtc.live;

import java.util.ArrayList;

/** The CDN transcoding layout (field names as the app's engine build exposes them). */
public class LiveTranscoding {
    public enum AudioSampleRateType { TYPE_32000, TYPE_44100, TYPE_48000 }

    public enum VideoCodecProfileType { BASELINE, MAIN, HIGH }

    /** One user's box in the layout: a uid, b x, c y, d height, e width, f z-order, h alpha. */
    public static class TranscodingUser {
        public int a;
        public int b;
        public int c;
        public int d;
        public int e;
        public int f;
        public float h;
    }

    /** Width. */
    public int a;
    /** Height. */
    public int b;
    /** Frame rate. */
    public int d;
    public AudioSampleRateType k;
    /** Audio bitrate (kbps). */
    public int l;
    /** Audio channels. */
    public int m;
    public VideoCodecProfileType o;
    private final ArrayList<TranscodingUser> users = new ArrayList<>();

    /** Sets the users of the layout. */
    public void setUsers(ArrayList<TranscodingUser> list) {
        users.clear();
        if (list != null) {
            users.addAll(list);
        }
    }

    public ArrayList<TranscodingUser> getUsers() {
        return users;
    }
}
