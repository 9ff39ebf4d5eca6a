// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sskt.base.common.network;

public class CCRewardRequest {
    public CCRewardRequest(String p0, String p1, com.bokecc.sskt.base.CCAtlasClient$42$1 p2) {
    }
}
