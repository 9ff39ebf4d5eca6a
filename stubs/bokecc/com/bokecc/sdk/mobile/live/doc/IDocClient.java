// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.doc;

/** A live or replay client as its document manager sees it. */
public interface IDocClient {
    void setDocListener(DocListener listener);

    boolean isEnableX5();

    void onDocPageChange(String docId, String docPageId, int docIndex, int docPageIndex, int currShowImagesCount, int playState);

    SceneType getSceneType();

    DocBusinessInfo getDocUrlInfo();

    boolean loadDpAuto();
}
