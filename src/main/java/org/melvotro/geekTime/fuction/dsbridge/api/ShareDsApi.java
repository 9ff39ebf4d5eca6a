/*
 * Opens the VIP share dialog when the page sends a payload with a nonzero sku. A
 * VipShareSaleHelper is built on the main thread from the current Context, the original payload
 * and the page's completion handler.
 */
package org.melvotro.geekTime.fuction.dsbridge.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.core.util.StrOperationUtil;

import org.melvotro.geekTime.project.columnIntro.helper.VipShareSaleHelper;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

public class ShareDsApi implements IFunctionDsApi {

    private Handler uiHandler = new Handler(Looper.getMainLooper());

    private Context mContext;

    public ShareDsApi(Context context){
        this.mContext = context;
    }

    @JavascriptInterface
    public void vipSharesale(final Object message, final CompletionHandler completionHandler) {
        if (message == null || StrOperationUtil.isEmpty(message.toString())) {
            return;
        }
        final String msg = message.toString();
        long sku = 0;
        // Validation runs on the bridge thread. A payload that is not JSON, lacks sku or has
        // {"sku":0} leaves sku at 0, and the request is dropped without answering the page.
        try {
            JSONObject obj = new JSONObject(msg);
            sku = obj.optLong("sku");
        } catch (Exception e) {
        }
        if (sku == 0) {
            //sku不能为0
            return;
        }
        uiHandler.post(() -> {
            try {
                if (mContext != null) {
                    // The original message object, not the parsed JSON, is handed to the helper,
                    // and any exception from it is swallowed.
                    new VipShareSaleHelper(mContext, message, completionHandler).showShareDialog();
                }
            } catch (Exception e) {

            }
        });
    }
}
