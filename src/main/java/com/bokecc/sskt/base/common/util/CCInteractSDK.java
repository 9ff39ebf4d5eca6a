/*
 * Holds the process-wide SDK entry point, a lazily created singleton. Its init loads a runtime
 * patch package, records the application context and initializes crash reporting, ApplicationData
 * and the HTTP client. getContext returns null until init has run, and onTerminate hands shutdown
 * to ApplicationData.
 */
package com.bokecc.sskt.base.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.StrictMode;

import com.bokecc.ccrobust.CCRobust;
import com.bokecc.ccrobust.CCRobustCallBack;
import com.bokecc.common.application.ApplicationData;
import com.bokecc.common.crash.CCCrashManager;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.Patch;
import com.bokecc.robust.PatchProxy;
import com.bokecc.sskt.base.b_2;
import com.bokecc.sskt.base.common.network.OkhttpNet.OKHttpUtil;

import java.util.List;

public class CCInteractSDK {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context mReference;

    private CCInteractSDK() {
    }

    public static CCInteractSDK getInstance() {
        // The JVM initializes the holder class on first access, so the instance is created once,
        // on the first getInstance call.
        return SingletonHolder.instance;
    }

    public Context getContext() {
        return this.mReference;
    }

    public void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 1106, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        } else {
            try {
                // Patch loading comes first; its callbacks ignore every event, and a thrown
                // exception is printed without stopping the remaining setup.
                CCRobust.loadPatch(context, "com.bokecc.sskt.base.patch", "com.bokecc.sskt.base", "6.26.0", false, true, new CCRobustCallBack() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public void onPatchFetched(boolean success, boolean fromCache, Patch patch) {
                    }

                    public void onPatchApplied(boolean success, Patch patch) {
                    }

                    public void logNotify(String log, String where) {
                    }

                    public void exceptionNotify(Throwable throwable, String where) {
                    }

                    public void onPatchListFetched(boolean result, boolean isNet, List<Patch> patches) {
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Stored even if patch loading failed; later getContext calls return this context.
            this.mReference = context;
            CCCrashManager.getInstance().setBaseInfo("3001", "6.26.0");
            ApplicationData.getInstance().init(context, b_2.q);
            OKHttpUtil.init();
            StrictMode.VmPolicy.Builder NewVmPolicy = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(NewVmPolicy.build());
            NewVmPolicy.detectFileUriExposure();

        }
    }

    public void onTerminate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1107, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            // Only forwards to ApplicationData; the stored context is kept.
            ApplicationData.getInstance().onTerminate();
        }
    }

    public static class SingletonHolder {
        @SuppressLint({"StaticFieldLeak"})
        public static CCInteractSDK instance = new CCInteractSDK();

        private SingletonHolder() {
        }
    }
}
