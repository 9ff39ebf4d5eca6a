/*
 * Shows an image pop-up requested by the page. img reads the display options from a JSON payload
 * and fills in defaults for absent keys. On the main thread it opens PopAdTipsDialog through the
 * FragmentManager of the current Context, but only when that Context is a FragmentActivity.
 * setContext allows the Context to be replaced after construction.
 */
package org.melvotro.geekTime.fuction.dsbridge.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import com.core.log.CatchHook;
import com.core.util.StrOperationUtil;

import org.melvotro.geekTimeKtx.project.search.ui.PopAdTipsDialog;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

public class PopDsApi  implements IFunctionDsApi{

    private Context mContext;

    private Handler uiHandler = new Handler(Looper.getMainLooper());

    public PopDsApi(Context context){
        this.mContext = context;
    }

    public void setContext(Context context){
        mContext = context;
    }




    @JavascriptInterface
    public void img(final Object msg , CompletionHandler<String> handler) {
        if (msg == null) return;
        uiHandler.post(() ->{
            String message = msg.toString();
            if (StrOperationUtil.isEmpty(message)) return;
            try {
                JSONObject jsonObject = new JSONObject(message);
                // Defaults for absent keys are aspect ratio 1.112, padding 18, long-press saving
                // on, and an empty imgUrl. For example, {"imgUrl":"u"} shows u at ratio 1.112 with
                // padding 18.
                float aspectRatio = (float)jsonObject.optDouble("aspectRatio", 1.112);
                String imgUrl = jsonObject.optString("imgUrl");
                int padding = jsonObject.optInt("padding", 18);
                boolean longPressToSave = jsonObject.optBoolean("longPressToSave", true);
                if (mContext instanceof FragmentActivity) {
                    FragmentActivity activity = (FragmentActivity) mContext;
                    PopAdTipsDialog.Companion.show(aspectRatio, imgUrl, padding, longPressToSave, activity.getSupportFragmentManager());
                }
            } catch (Exception e) {
                // Parse and display errors go to CatchHook instead of propagating, and the handler
                // is not completed on any path.
                CatchHook.catchHook(e);
            }
        });
    }

}
