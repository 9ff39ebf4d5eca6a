/*
 * Bridge object exposed to the verification page under the name account. The page calls
 * aliUserCheck with a JSON message, which is rewritten on the UI thread and handed to the listener
 * set through setListener. MineAliCheck uses that listener to close its popup and report the
 * token.
 */
package org.melvotro.geekTimeKtx.project.mine.info;

import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

class MineDsApi {

    public interface MineListener {
        /**
         * 新数据回调
         */
        void aliUserCheck(String data);
    }

    private FragmentActivity mContext;
    private MineListener listener;

    public MineDsApi(FragmentActivity mContext) {
        this.mContext = mContext;
    }


    @JavascriptInterface
    public void aliUserCheck(Object msg) {
        if (mContext == null || mContext.isFinishing() || msg == null)
            return;
        // Methods marked with JavascriptInterface are called on a background thread, so the
        // listener runs on the UI thread instead.
        mContext.runOnUiThread(() -> {
            if (listener != null) {
                // 补充 scene, 并将 sessionId 转为 session_id
                Map checkParams = new Gson().fromJson(msg.toString(), HashMap.class);
                checkParams.put("scene", "nc_other_h5");
                // For example, {"sessionId":"a","sig":"b"} becomes sig b, scene nc_other_h5 and
                // session_id a, while a message without sessionId only gains scene.
                if (checkParams.get("sessionId") != null) {
                    checkParams.put("session_id", (String) checkParams.get("sessionId"));
                    checkParams.remove("sessionId");
                }
                String changeToJson = new Gson().toJson(checkParams);
                listener.aliUserCheck(changeToJson);
            }
        });
    }

    public void setListener(MineListener mListener) {
        this.listener = mListener;
    }
}
