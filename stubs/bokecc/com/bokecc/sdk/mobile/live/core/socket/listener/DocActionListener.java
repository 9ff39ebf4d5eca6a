// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.core.socket.listener;

import com.bokecc.sdk.mobile.live.pojo.PageInfo;

public interface DocActionListener {
    void onChangePage(PageInfo pageInfo);
    void onCacheAndDraw(String json);
    void onAnimationChange(String json);
}
