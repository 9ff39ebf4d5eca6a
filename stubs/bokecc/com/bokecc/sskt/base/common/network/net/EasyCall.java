// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sskt.base.common.network.net;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/** One HTTP call of the class service. */
public interface EasyCall extends Cloneable {
    void cancel();

    boolean isCanceled();

    void enqueue(EasyCallback callback);

    boolean isExecuted();

    Request request();

    Response execute() throws IOException;

    EasyCall clone();
}
