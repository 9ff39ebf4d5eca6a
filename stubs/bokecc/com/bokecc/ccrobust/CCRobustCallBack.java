// Stand-in for the live-class SDK's patch loader (com.bokecc.ccrobust), which no registry serves: only the members this app calls.
package com.bokecc.ccrobust;

import com.bokecc.robust.Patch;

import java.util.List;

public interface CCRobustCallBack {
    void onPatchListFetched(boolean result, boolean isNet, List<Patch> patches);

    void onPatchFetched(boolean success, boolean fromCache, Patch patch);

    void onPatchApplied(boolean success, Patch patch);

    void logNotify(String log, String where);

    void exceptionNotify(Throwable throwable, String where);
}
