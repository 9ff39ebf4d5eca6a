// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.common.other;

/** Told when the play line has been switched. */
public interface LiveLineSwitchListener {
    void onChangeLine(int result, int lineNum, int quality);
}
