// Stand-in for the Tencent TRTC engine, which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.tencent.trtc;

public class TRTCCloudDef {
    public static class TRTCQuality {
    }
    public static class TRTCVolumeInfo {
    }
}
