/*
 * Checks whether a newer app version exists. The constructor sends client_type android and the
 * current version name by GET. onParserBody turns a reply whose code is 20 into an UpdateInfo and
 * any other reply into null. It passes an Activity to the superclass, and its parse and result
 * methods first let PatchProxy take over.
 */
package com.bokecc.sskt.base.common.network;

import android.app.Activity;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.common.utils.Tools;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.robust.PatchProxyResult;
import com.bokecc.sskt.base.bean.UpdateInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 检测app新版本是否需要更新
 */
public class UpdateRequest extends CCBaseRequest implements RequestListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public UpdateRequest(Activity activity, CCRequestCallback<UpdateInfo> callback) {
        super(activity, callback);
        Map<String, Object> params = new HashMap<>();
        params.put("client_type", "android");
        // The version sent is the value of Tools.getVersionName() at the moment of construction.
        params.put("version",Tools.getVersionName());
        onGet(NetConfig.BASE_URL + "/cloudclass-core-api/api/common/app_version/check", params, this);
    }

    @Override
    public Object onParserBody(JSONObject body) {
        // When the proxy handles the call, its result is returned and the body is not parsed.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{body}, this, changeQuickRedirect, false, 970, new Class[]{JSONObject.class}, Object.class);
        if (proxyResult.isSupported){
            return proxyResult.result;
        }
        if (body != null) {
            // optInt yields 0 when code is missing or not numeric. So {"code":20,...} builds an
            // UpdateInfo, while {"code":0} or a body without code falls through to null.
            if (body.optInt("code") == 20) {
                UpdateInfo updateInfo = new UpdateInfo();
                // Missing fields take the org.json defaults: is_force becomes false and the string
                // fields become empty.
                updateInfo.setIs_force(body.optBoolean("is_force"));
                updateInfo.setVersion(body.optString("version"));
                updateInfo.setUpdate_infos(body.optString("update_info"));
                updateInfo.setUrl(body.optString("url"));
                return updateInfo;
            }
        }
        // Null is returned for a null body or for any code other than 20.
        return null;
    }

    @Override
    public boolean onHandleCode(int code, String msg, Object body) {
        return false;
    }

    @Override
    public void onRequestSuccess(Object object) {
        if (PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 971,
                new Class[]{Object.class}, void.class).isSupported) {
            return;
        }
        callback.onSuccess(object);
    }

    @Override
    public void onRequestFailed(int code, String msg) {
        if (PatchProxy.proxy(new Object[]{code, msg}, this, changeQuickRedirect, false, 972,
                new Class[]{int.class, String.class}, void.class).isSupported) {
            return;
        }
        callback.onFailure(code, msg);
    }

    @Override
    public void onRequestCancel() {

    }
}
