// Stand-in for the Tencent TRTC engine, which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.tencent.trtc;

public class TRTCStatistics {
    public int rtt;
    public int upLoss;
    public Object downLoss;
    public java.util.List<Object> localArray = new java.util.ArrayList<>();
    public java.util.ArrayList<com.tencent.trtc.TRTCStatistics.TRTCRemoteStatistics> remoteArray;
    public static class TRTCRemoteStatistics {
    }
}
