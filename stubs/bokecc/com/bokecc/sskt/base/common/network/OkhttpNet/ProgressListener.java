// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sskt.base.common.network.OkhttpNet;

/** Callbacks of the SDK: each does nothing unless a subclass overrides it. */
public class ProgressListener {
    public void onProgressStart(long p0) {
    }
    public void onProgressFinish() {
    }
    public void onProgressChanged(long p0, int p1) {
    }
    public void onProgressChanged(long p0, long p1) {
    }
}
