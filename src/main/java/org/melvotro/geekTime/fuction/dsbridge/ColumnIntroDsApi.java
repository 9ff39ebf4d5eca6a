/*
 * Forwards a web page's tab-switch request to a listener on the host activity's UI thread.
 */
package org.melvotro.geekTime.fuction.dsbridge;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONObject;

public class ColumnIntroDsApi {

    private FragmentActivity mContext;
    private ColumnIntroDsListener columnIntroDsListener;

    public ColumnIntroDsApi(FragmentActivity mContext, ColumnIntroDsListener columnIntroDsListener) {
        this.mContext = mContext;
        this.columnIntroDsListener = columnIntroDsListener;
    }

    @JavascriptInterface
    public void switchTab(Object msg) {
        // The checks run after the hop to the UI thread, so the activity's finishing state is read
        // when the switch would happen.
        mContext.runOnUiThread(() -> dispatchSwitchTab(msg));
    }

    private void dispatchSwitchTab(Object msg) {
        if(columnIntroDsListener == null)return;
        if(mContext == null || mContext.isFinishing()){
            return;
        }
        if(msg == null){
            return;
        }
        String json = msg.toString();
        try {
            JSONObject jsonObject = new JSONObject(json);
            // optString also converts numbers, so both {"index":"2"} and {"index":2} forward "2".
            // An empty or missing index is dropped.
            String index = jsonObject.optString("index");
            if(!TextUtils.isEmpty(index)) {
                columnIntroDsListener.switchTab(index);
            }
        } catch (Exception ignored) {
        }
    }

    public interface ColumnIntroDsListener{
        void switchTab(String index);
    }
}
