/*
 * Launches a WeChat mini program from Weex. openWXMiniProgram picks the release type when
 * BaseConfig.isPublish() is true and the preview type otherwise, then calls the static
 * openWxSmallProgram. That method builds a WXLaunchMiniProgram.Req and passes sendReq's boolean to
 * the callback.
 */
package org.melvotro.geekTime.weex.module;

import android.content.Context;
import android.text.TextUtils;

import com.core.app.BaseConfig;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.apache.weex.annotation.JSMethod;
import org.apache.weex.bridge.JSCallback;
import org.apache.weex.common.WXModule;

public class GKTWeexWeChatLiteProgramModule extends WXModule {

    @JSMethod
    public void openWXMiniProgram(String originalId, String path, JSCallback callback) {
        int debugType = BaseConfig.isPublish() ? WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
            : WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;

        Context context = mWXSDKInstance.getContext();
        openWxSmallProgram(context, originalId, path, debugType, callback);
    }

    public static void openWxSmallProgram(Context context, String userName, String path, int miniProgramType,
        JSCallback callback) {
        // A new IWXAPI is created on every call, using the fixed app id string.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // 填小程序原始id
        if (TextUtils.isEmpty(userName)) {
            // A null or empty originalId falls back to the fixed default mini program id.
            userName = "YOUR_MINI_PROGRAM_ID";
        }
        req.userName = userName;
        req.path = path;
        // 可选打开 开发版，体验版和正式版
        req.miniprogramType = miniProgramType;
        // sendReq's boolean is forwarded as is, and no reply is sent when the callback is null.
        boolean result = api.sendReq(req);

        if (callback != null) {
            callback.invoke(result);
        }
    }
}
