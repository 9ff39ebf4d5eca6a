/*
 * Opens PresentActivity or ThirdActivity with a JS-supplied value, and closes or leaves them.
 * rootPresent and rootThird start their activity with NEW_TASK and report "success" only when the
 * value is non-null and a callback was given. The remaining methods never invoke their callbacks.
 * rootDismiss and goMainActivityMine read the static PresentActivity.instance, so a
 * PresentActivity must have been created beforehand.
 */
package org.melvotro.geekTime.view.extend.module;

import android.content.Intent;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

import com.core.app.AtyManager;
import org.melvotro.geekTime.view.activity.MainActivity;
import org.melvotro.geekTime.view.activity.PresentActivity;
import org.melvotro.geekTime.view.activity.ThirdActivity;

public class PresentModule extends WXModule {
    @JSMethod
    public void rootPresent(String btnTitle, JSCallback jsCallback){
        if (btnTitle!=null){
            Intent intent = new Intent(mWXSDKInstance.getContext(), PresentActivity.class);
            // The string argument is passed on as the "JSURL" extra. A null argument starts
            // nothing and sends no callback.
            intent.putExtra("JSURL",btnTitle);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mWXSDKInstance.getContext().startActivity(intent);
            if (jsCallback!=null){
                jsCallback.invoke("success");
            }
        }
    }
    @JSMethod
    public void rootThird(String btnTitle, JSCallback jsCallback) {
        if (btnTitle!=null){
            Intent intent = new Intent(mWXSDKInstance.getContext(), ThirdActivity.class);
            intent.putExtra("JSURL",btnTitle);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mWXSDKInstance.getContext().startActivity(intent);
            if (jsCallback!=null){
                jsCallback.invoke("success");
            }
        }
    }
    @JSMethod
    public void rootDismiss(JSCallback jsCallback) {
        PresentActivity.instance.close();
    }
    @JSMethod
    public void goMainActivityMine(JSCallback jsCallback){
        Intent intent = new Intent(PresentActivity.instance,MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mWXSDKInstance.getContext().startActivity(intent);
    }

    @JSMethod
    public void rootDismissAll(JSCallback jsCallback) {
        AtyManager.getInstance().finish(PresentActivity.class);
    }
}
