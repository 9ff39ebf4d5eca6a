// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sskt.base.common.network.net;

public interface EasyCall {
    void cancel();
    boolean isCanceled();
    Object enqueue(com.bokecc.sskt.base.common.network.net.EasyCallback p0);
    boolean isExecuted();
    okhttp3.Request request();
    okhttp3.Response execute();
}
