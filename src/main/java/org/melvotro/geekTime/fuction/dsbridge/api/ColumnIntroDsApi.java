/*
 * Exposes four bridge methods for a column introduction page. Each one hops onto the activity's UI
 * thread and forwards the page's argument to the ColumnIntroDsListener given at construction.
 * Every handler returns early when the listener is missing, the activity is finishing or the
 * argument is null. Each also swallows any exception the listener throws.
 */
package org.melvotro.geekTime.fuction.dsbridge.api;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONObject;

public class ColumnIntroDsApi {

    /**
     * Used to reach the UI thread, and checked with isFinishing inside each posted task.
     */
    private FragmentActivity mContext;

    private ColumnIntroDsListener columnIntroDsListener;

    public ColumnIntroDsApi(FragmentActivity context, ColumnIntroDsListener columnIntroDsListener) {
        this.mContext = context;
        this.columnIntroDsListener = columnIntroDsListener;
    }

    @JavascriptInterface
    public void switchTab(final Object _args) {
        // Expects JSON such as {"index":"2"}, and the index is passed on as text. An empty or
        // missing index, or JSON that cannot be parsed, is dropped without notice.
        mContext.runOnUiThread(() -> {
            if (columnIntroDsListener == null) {
                return;
            }
            if (mContext == null || mContext.isFinishing()) {
                return;
            }
            if (_args == null) {
                return;
            }
            String data = _args.toString();
            try {
                JSONObject json = new JSONObject(data);
                String index = json.optString("index");
                if (!TextUtils.isEmpty(index)) {
                    columnIntroDsListener.switchTab(index);
                }
            } catch (Exception ignored) {
            }
        });
    }

    @JavascriptInterface
    public void enableTapSwipe(final Object _args) {
        mContext.runOnUiThread(() -> {
            if (columnIntroDsListener == null) {
                return;
            }
            if (mContext == null || mContext.isFinishing()) {
                return;
            }
            if (_args == null) {
                return;
            }
            try {
                // The raw argument object is passed through unparsed, unlike switchTab and
                // courseCatalogue, which turn it into a string first.
                columnIntroDsListener.enableTapSwipe(_args);
            } catch (Exception e) {
            }
        });
    }

    @JavascriptInterface
    public void disableTapSwipe(final Object _args) {
        mContext.runOnUiThread(() -> {
            if (columnIntroDsListener == null) {
                return;
            }
            if (mContext == null || mContext.isFinishing()) {
                return;
            }
            if (_args == null) {
                return;
            }
            try {
                columnIntroDsListener.disableTapSwipe(_args);
            } catch (Exception e) {
            }
        });
    }

    @JavascriptInterface
    public void courseCatalogue(final Object obj) {
        mContext.runOnUiThread(() -> {
            if (columnIntroDsListener == null) {
                return;
            }
            if (mContext == null || mContext.isFinishing()) {
                return;
            }
            if (obj == null) {
                return;
            }
            // The payload is only converted to a string; the listener receives it unparsed.
            String data = obj.toString();
            try {
                //页面上课程目录按钮点击事件
                columnIntroDsListener.courseCatalogue(data);
            } catch (Exception e) {
            }
        });
    }


    /**
     * Implemented by the hosting screen; every method is called on the main thread.
     */
    public interface ColumnIntroDsListener {
        void switchTab(String index);

        void enableTapSwipe(Object obj);

        void disableTapSwipe(Object obj);

        void courseCatalogue(String data);
    }
}
