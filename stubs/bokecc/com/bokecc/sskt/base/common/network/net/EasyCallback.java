// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sskt.base.common.network.net;

public interface EasyCallback {
    void onFailure(com.bokecc.sskt.base.common.network.net.ExecutorCallbackCall p0, Throwable p1);
    void onFailure(com.bokecc.sskt.base.common.network.net.ExecutorCallbackCall p0, java.io.IOException p1);
    void onResponse(com.bokecc.sskt.base.common.network.net.ExecutorCallbackCall p0, com.bokecc.sskt.base.common.network.net.EasyResponse p1);
    void onFailure(com.bokecc.sskt.base.common.network.net.ExecutorCallbackCall p0, com.bokecc.sskt.base.common.network.net.EasyResponseFailedException p1);
    void onFailure(com.bokecc.sskt.base.common.network.net.EasyCall p0, Throwable p1);
    void onResponse(com.bokecc.sskt.base.common.network.net.EasyCall p0, com.bokecc.sskt.base.common.network.net.EasyResponse p1);
}
