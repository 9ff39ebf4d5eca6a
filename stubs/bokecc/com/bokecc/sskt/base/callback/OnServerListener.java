// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sskt.base.callback;

/** Events of the media server connection. */
public interface OnServerListener {
    void onServerInitSuccess();

    void onServerInitFail();

    void onServerConnected();

    void onServerDisconnected();

    void onServerReconnect();

    void onServerPublishSuc();

    void onServerPublishFail();

    void onStudentDownMai();

    void onRouteOptimizationError(String message);

    void onStartRouteOptimization();

    void onStopRouteOptimization();
}
