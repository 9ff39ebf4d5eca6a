// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.doc.docsdk.core;

import com.bokecc.doc.docsdk.bean.CCRePlayMetaDataRule;
import com.bokecc.doc.docsdk.bean.CCReplayMetaDataRuleAddress;
import com.bokecc.doc.docsdk.bean.ReplayStaticPageInfo;

import java.util.ArrayList;

/** Steps of loading a replay's document data. */
public interface DataLoadListener {
    void onStartFetch();

    void onLoadRuleDataSuccess(CCReplayMetaDataRuleAddress address);

    void onLoadFirstLevelDataSuccess(CCRePlayMetaDataRule firstLevel);

    void onLoadPageDataSuccess(ArrayList<ReplayStaticPageInfo> pageInfoList);

    void onLoadPageDrawDataSuccess(String docName, int pageNum, int pageEntityCount);

    void onLoadDrawDataSuccess();

    void onLoadMetaDataSuccess();

    void onLoadMetaDataError(int code, String message);
}
