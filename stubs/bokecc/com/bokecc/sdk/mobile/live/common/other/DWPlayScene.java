// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.common.other;

public enum DWPlayScene {
    LOCAL_REPLAY, REPLAY, LIVE;
}
