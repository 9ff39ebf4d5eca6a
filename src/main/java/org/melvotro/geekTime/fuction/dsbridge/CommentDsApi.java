/*
 * Receives comment, sharing, reporting, feedback and navigation requests from a DSBridge web page.
 * Most handlers post to a main-looper handler before touching UI, while a few, such as
 * shareComment and urlscheme, act directly on the bridge thread. setCommentInfo, showCommentBox
 * and refreshCommentCount are forwarded to another instance registered with setCallBack. That
 * instance's methods post again and forward to its own callback, so the chain ends at an instance
 * without a callback, where the call does nothing. The context comes from the constructor or
 * setContext and must be set before any handler that opens screens.
 */
package org.melvotro.geekTime.fuction.dsbridge;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.core.app.BaseFunction;
import com.core.log.CatchHook;
import com.core.util.StrOperationUtil;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.fuction.input.InputOpenHelper;
import org.melvotro.geekTime.fuction.share.SharePosterActivity;
import org.melvotro.geekTime.third.umeng.UmShareHelper;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

public class CommentDsApi {
    private Context mContext;
    /**
     * Another instance that receives the forwarded comment calls.
     */
    private CommentDsApi callBack;
    private Handler uiHandler;
    /**
     * Time in milliseconds of the last accepted urlscheme call, used for a one-second debounce.
     */
    private long lastClickTime = 0;

    /**
     * Leaves mContext null, so setContext must supply it before context-using handlers run.
     */
    public CommentDsApi() {
        uiHandler = new Handler(Looper.getMainLooper());
    }

    public CommentDsApi(Context mContext) {
        this.mContext = mContext;
        uiHandler = new Handler(Looper.getMainLooper());
    }

    @JavascriptInterface
    public void openBottomMenuModal(Object msg, CompletionHandler<String> httpsHandler){
        if(uiHandler != null){
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The completion handler is passed on so the modal can answer the page.
                    BottomMenuModalUtil.showBottomMenuModal(mContext, msg, httpsHandler);
                }
            });
        }
    }

    @JavascriptInterface
    public void setCommentInfo(Object msg){
        if(msg == null){
            return;
        }
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                if(callBack != null){
                    callBack.setCommentInfo(msg);
                }
            }
        });
    }

    @JavascriptInterface
    public void shareComment(Object msg){
        String json = msg.toString();
        if(!TextUtils.isEmpty(json)){
            // The raw JSON is passed to the poster activity together with a fixed poster address
            // and label.
            SharePosterActivity.comeIn(mContext, json, "https://poster-host.example/poster/article", "示例应用");
        }
    }

    @JavascriptInterface
    public void showCommentBox(Object msg, CompletionHandler<String> handler){
        if(msg == null){
            return;
        }
        uiHandler.post(() -> dispatchCommentBox(msg, handler));
    }

    private void dispatchCommentBox(Object msg, CompletionHandler<String> handler){
        if(callBack != null){
            callBack.showCommentBox(msg, handler);
        }
    }

    @JavascriptInterface
    public void refreshCommentCount(Object msg){
        if(msg == null){
            return;
        }
        uiHandler.post(() -> dispatchCommentCount(msg));
    }

    private void dispatchCommentCount(Object msg){
        if(callBack != null){
            callBack.refreshCommentCount(msg);
        }
    }

    @JavascriptInterface
    public void addMsg(Object msg, CompletionHandler<String> handler){
    }

    @JavascriptInterface
    public void addDiscussion(Object msg, CompletionHandler<String> handler){
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                // Runs on the UI thread. The helper receives the page's handler so it can reply.
                InputOpenHelper.dsApiAddDiscussion(mContext, msg, handler);
            }
        });
    }

    @JavascriptInterface
    public void showReportDialog(Object msg, CompletionHandler<String> handler){
        String json = msg.toString();
        if(!TextUtils.isEmpty(json)){
            // The object is read into a string map, then url is renamed to imgUrl:
            // {"url":"a","id":"7"} becomes {"id":"7","imgUrl":"a"}. A missing or empty url aborts.
            HashMap<String,String> map = JSON.parseObject(json, new TypeToken<HashMap<String, String>>() {}.getType());
            String imgUrl = map.get("url");
            if(StrOperationUtil.isEmpty(imgUrl)){
                return;
            }
            map.remove("url");
            map.put("imgUrl",imgUrl);
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    UmShareHelper
                            .showReportDialog(mContext, map, true,"",null);
                }
            });

        }
    }

    @JavascriptInterface
    public void showFeedbackView(Object msg){
        // The payload is the plain article id, not JSON.
        final String aidStr = msg.toString();
        if(StrOperationUtil.isEmpty(aidStr)){
            return;
        }
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                // A logged-out user is routed to the login screen, and no feedback page opens.
                if(!BaseFunction.isLogin(mContext)){
                    RouterUtil.rootPresenterActivity(mContext, "time://login");
                    return;
                }
                int aid = 0;
                try {
                    // A non-numeric id leaves aid at 0 and the error goes to CatchHook. The
                    // feedback page still opens, with id 0.
                    aid = Integer.parseInt(aidStr);
                } catch (Exception e) {
                    CatchHook.catchHook(e);
                }
                InputOpenHelper.openArticleFeedBackActivity(mContext, aid);
            }
        });

    }

    @JavascriptInterface
    public void urlscheme(Object msg){
        // Calls within 1000 ms of the last accepted one are dropped. After one accepted at 5000
        // ms, a call at 5800 ms is ignored and one at 6000 ms goes through.
        if(System.currentTimeMillis() - lastClickTime < 1000){
            return;
        }
        // The timestamp is taken before parsing, so even a payload that fails to parse starts a
        // new one-second window.
        this.lastClickTime = System.currentTimeMillis();
        String json = msg.toString();
        if(!TextUtils.isEmpty(json)){
            try {
                JSONObject jsonObject = new JSONObject(json);
                String url = jsonObject.optString("url");
                // A missing url key is passed on as an empty string.
                RouterUtil.rootPresenterActivity(mContext, url);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public void notifyApp(Object msg){
        String json = msg.toString();
        if(TextUtils.isEmpty(json)){
            try {
                JSONObject jsonObject = new JSONObject(json);
                jsonObject.optString("type");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets the instance that forwarded comment calls go to. Null stops forwarding.
     */
    public void setCallBack(CommentDsApi callBack) {
        this.callBack = callBack;
    }

    public CommentDsApi getCallBack() {
        return callBack;
    }

    /**
     * Supplies the context when the no-argument constructor was used.
     */
    public void setContext(Context mContext) {
        this.mContext = mContext;
    }


}
