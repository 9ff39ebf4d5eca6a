// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.doc;

/** What a live or replay client tells its document view. */
public interface DocListener {
    void doClearDoc();

    void doReloadDraw(String data);

    void doResetDPLoading();

    void doResetWebView();

    void doSetWebViewBackground(String color);

    void doShowCover(String url, boolean show);

    void onClientDestroy();

    void onClientStop();

    void onDocActionInput(DocActionType actionType, String inputJson);

    void onDocUpdate(long currentTime);

    void onLoadDp();

    void onPageListPrepared(String pageList);

    void onResetDoc();

    void onResetPage();

    void reloadReplayPageChange();

    void setDocScaleType(ScaleType scaleType);

    void setPageChangeMode(SwitchType switchType);
}
