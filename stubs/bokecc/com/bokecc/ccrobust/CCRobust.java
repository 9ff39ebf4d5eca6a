// Stand-in for the live-class SDK's patch loader (com.bokecc.ccrobust), which no registry serves: only the members this app calls.
package com.bokecc.ccrobust;

import android.content.Context;

import com.bokecc.robust.Patch;

import java.util.Collections;

/** Loads hot patches for an SDK version. No patch source exists here: the list comes back empty and nothing is applied. */
public class CCRobust {
    public static void loadPatch(Context context, String patchPackage, String sdkPackage, String version,
                                 boolean debug, boolean fromNet, CCRobustCallBack callBack) {
        if (callBack == null) {
            return;
        }
        callBack.logNotify("no patch for " + sdkPackage + " " + version, "CCRobust.loadPatch");
        callBack.onPatchListFetched(true, false, Collections.<Patch>emptyList());
    }
}
