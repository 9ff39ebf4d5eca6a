// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.stream;

import com.bokecc.sdk.mobile.live.pojo.LivePlayUrlInfo;
import com.bokecc.stream.ali.CCBasePlayer;

/** Answer of a play-address request: the addresses with a player made for them, or the error. */
public interface PlayUrlCallback {
    void onSuccess(LivePlayUrlInfo livePlayUrlInfo, CCBasePlayer player);

    void onError(String error);
}
