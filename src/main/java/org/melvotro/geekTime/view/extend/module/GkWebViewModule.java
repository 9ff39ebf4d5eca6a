/*
 * Lets Weex page scripts drive a gk-web component by node id. Each method runs on the UI thread,
 * finds the component under this module's instance id and, only if it is a GkWeb, passes on the
 * action name (with the message for notifyWebview) or the image query. An id that names no GkWeb
 * does nothing, so querySelectorImg never calls back then.
 */
package org.melvotro.geekTime.view.extend.module;

import com.taobao.weex.WXSDKManager;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;
import com.taobao.weex.ui.component.WXComponent;
import org.melvotro.geekTime.view.extend.component.GkWeb;

public class GkWebViewModule extends WXModule {
    /**
     * The names must match GkWeb.setAction's case labels, because action() passes name();
     * Action.callJS becomes "callJS".
     */
    public enum Action {
        reload, goBack, goForward, callJS
    }


    @JSMethod(uiThread = true)
    public void reload(String nodeId) {
        action(Action.reload, nodeId);
    }


    @JSMethod(uiThread = true)
    public void goBack(String nodeId) {
        action(Action.goBack, nodeId);
    }


    @JSMethod(uiThread = true)
    public void goForward(String nodeId) {
        action(Action.goForward, nodeId);
    }


    @JSMethod(uiThread = true)
    public void notifyWebview(String nodeId, String msg) {
        action(Action.callJS, nodeId, msg);
    }


    @JSMethod(uiThread = true)
    public void querySelectorImg(String nodeId, JSCallback callback) {
        WXComponent component = WXSDKManager
            .getInstance()
            .getWXRenderManager()
            .getWXComponent(mWXSDKInstance.getInstanceId(), nodeId);
        if (component instanceof GkWeb) {
            ((GkWeb) component).querySelectorImg(callback);
        }
    }

    /**
     * url goes on as setAction's args; only notifyWebview fills it, with msg as args[0].
     */
    private void action(Action action, String nodeId, String... url) {
        WXComponent component = WXSDKManager
            .getInstance()
            .getWXRenderManager()
            .getWXComponent(mWXSDKInstance.getInstanceId(), nodeId);
        if (component instanceof GkWeb) {
            ((GkWeb) component).setAction(action.name(), url);
        }
    }
}
