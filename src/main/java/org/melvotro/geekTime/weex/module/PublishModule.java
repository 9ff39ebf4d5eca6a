/*
 * Declares one module method, finishCode, which the WXModuleAnno annotation marks to run on the UI
 * thread; it returns nothing and changes no state.
 */
package org.melvotro.geekTime.weex.module;

import android.annotation.SuppressLint;

import org.apache.weex.common.WXModule;
import org.apache.weex.common.WXModuleAnno;

public class PublishModule extends WXModule {
    /**
     * 只检查参数，不做其他处理
     */
    @WXModuleAnno(runOnUIThread = true)
    @SuppressLint("CheckResult")
    public void finishCode(String courseId, String columnId) {
        mWXSDKInstance.getContext();
        if (courseId != null && !courseId.isEmpty() && columnId != null) {
            columnId.isEmpty();
        }
    }
}
