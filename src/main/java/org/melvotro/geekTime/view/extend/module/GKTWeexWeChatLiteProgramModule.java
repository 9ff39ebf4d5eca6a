/*
 * Launches a WeChat mini program from Weex. It creates a WeChat API object for the page's context,
 * builds a launch request for the given program and path, and reports the send result to
 * JavaScript.
 */
package org.melvotro.geekTime.view.extend.module;

import android.text.TextUtils;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChatLiteProgramModule
 * only have one method: openWXMiniProgram,
 * exp.: openWXMiniProgram(userName, path, callback)
 */

public class GKTWeexWeChatLiteProgramModule extends WXModule {

    @JSMethod()
    public void openWXMiniProgram(String userName, String path, JSCallback callback) {
        IWXAPI mWeChatApi = WXAPIFactory.createWXAPI(mWXSDKInstance.getContext(),
                "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // A null or empty userName falls back to the built-in mini program id.
        req.userName = TextUtils.isEmpty(userName) ? "YOUR_MINI_PROGRAM_ID" : userName;  // 原始ID
        req.path = path;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
        // The callback receives sendReq's boolean as is; because invoke is called unconditionally,
        // callback must not be null.
        boolean success = mWeChatApi.sendReq(req);
        callback.invoke(success);
    }
}
