// Stand-in for the Tencent TRTC SDK, which no registry serves: only the members this app calls.
package com.tencent.trtc;

/** TRTC data types. */
public class TRTCCloudDef {
    /** A network quality grade: 0 unknown, 1 excellent ... 6 down. */
    public static class TRTCQuality {
        public String userId;
        public int quality;
    }

    /** One user's volume (0-100). */
    public static class TRTCVolumeInfo {
        public String userId;
        public int volume;
    }
}
