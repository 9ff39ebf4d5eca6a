/*
 * Gives Weex pages native actions for presented pages and app-level exits. These include starting
 * PresentActivity with a url, closing presented or login activities through AtyManager and posting
 * a dismiss event on RxBus. Others restart MainActivity as a fresh task or open a url outside the
 * app.
 */
package org.melvotro.geekTime.weex.module;

import android.content.Intent;
import android.net.Uri;

import com.core.app.AtyManager;
import com.core.rxcore.RxBus;
import com.core.util.ModuleStartActivityUtil;

import org.apache.weex.annotation.JSMethod;
import org.apache.weex.bridge.JSCallback;
import org.apache.weex.common.WXModule;
import org.melvotro.geekTime.bean.third.ThirdEventBean;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.project.start.MainActivity;
import org.melvotro.geekTime.project.start.login.LoginActivity;
import org.melvotro.geekTime.weex.activity.PresentActivity;

public class PresentModule extends WXModule {


    @JSMethod
    public void goMainActivityMine(JSCallback jsCallback) {
        // NEW_TASK with CLEAR_TASK clears the existing task before MainActivity starts, so it
        // becomes the root and back does not return to earlier screens.
        Intent intent = new Intent(mWXSDKInstance.getContext(), MainActivity.class).setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        ModuleStartActivityUtil.startActivity(mWXSDKInstance.getContext(), intent);
    }

    @JSMethod
    public void rootPresent(String url, JSCallback jsCallBack) {
        if (url != null) {
            Intent intent = new Intent(mWXSDKInstance.getContext(), PresentActivity.class);
            // Opens PresentActivity with the url. "success" is reported as soon as the start
            // request is made.
            intent.putExtra("JSURL", url);

            ModuleStartActivityUtil.startActivity(mWXSDKInstance.getContext(), intent);
            if(jsCallBack!=null)jsCallBack.invoke("success");
        }
    }

    @JSMethod
    public void openCourseActivity(String courseId, JSCallback jsCallback) {
        if(courseId!=null) {
            // courseId is passed to RouterUtil as the route url.
            RouterUtil.rootPresenterActivity(mWXSDKInstance.getContext(), courseId);
        }
    }

    @JSMethod
    public void rootDismiss(JSCallback jsCallback) {
        // The dismiss is not done here. A ThirdEventBean with code 32774 is posted on
        // "third_present_event" for a subscriber to act on.
        ThirdEventBean eventBean = new ThirdEventBean(32774);

        RxBus.getInstance().post("third_present_event", eventBean);
    }

    @JSMethod
    public void rootDismissAll(JSCallback jsCallback) {
        AtyManager.getInstance().finish(PresentActivity.class);
    }

    @JSMethod
    public void openExternalBrowser(String url) {
        Uri uri = Uri.parse(url);

        // ACTION_VIEW with the parsed Uri lets Android choose an app that handles the url, such as
        // a browser.
        Intent it = new Intent(Intent.ACTION_VIEW, uri);

        ModuleStartActivityUtil.startActivity(mWXSDKInstance.getContext(), it);
    }


    @JSMethod
    public void closeAllLogin() {
        AtyManager.getInstance().finish(LoginActivity.class);
    }
}
