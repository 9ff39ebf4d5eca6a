/*
 * Bridges comment-area actions from a web page to native screens: adding discussions, bottom
 * menus, report and share dialogs, feedback and URL routing. Most UI work is posted through
 * uiHandler to the main thread, and mContext is the context for every helper it calls.
 * refreshCommentCount and setCommentInfo are relayed to another CommentDsApi registered with
 * setCallBack. The no-argument constructor leaves mContext null until setContext is called.
 */
package org.melvotro.geekTime.fuction.dsbridge.api;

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
import org.melvotro.geekTime.fuction.dsbridge.BottomMenuModalUtil;
import org.melvotro.geekTime.fuction.input.InputOpenHelper;
import org.melvotro.geekTime.fuction.share.SharePosterActivity;
import org.melvotro.geekTime.third.umeng.UmShareHelper;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

public class CommentDsApi implements IFunctionDsApi{

    private Context mContext;
    //Ui thread handler
    private Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * Target for relayed calls. Because it is typed as this same class, a relay goes from one
     * instance's method to the other instance's identical method, which repeats the null check on
     * its own callBack.
     */
    private CommentDsApi callBack;
    /**
     * Time of the last accepted urlscheme call in epoch milliseconds. It starts at zero, so the
     * first call always passes.
     */
    private long lastClickTime = 0L;

    public CommentDsApi() {
    }

    public CommentDsApi(Context context) {
        this.mContext = context;
    }


    @JavascriptInterface
    public void addDiscussion(final Object obj, final CompletionHandler<String> handler) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                // The argument and handler go to InputOpenHelper unchanged; any reply to the page
                // depends on that helper.
                InputOpenHelper.dsApiAddDiscussion(mContext, obj, handler);
            }
        });
    }

    @JavascriptInterface
    public void addMsg(final Object obj, final CompletionHandler<String> handler) {
    }


    public CommentDsApi getCallBack() {
        return callBack;
    }

    @JavascriptInterface
    public void notifyApp(Object obj) {
        String data = obj.toString();
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject json = new JSONObject(data);
                String type = json.optString("type");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public void openBottomMenuModal(final Object obj, final CompletionHandler<String> handler) {
        if (uiHandler != null) {
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    BottomMenuModalUtil.showBottomMenuModal(mContext, obj, handler);
                }
            });
        }
    }


    @JavascriptInterface
    public void refreshCommentCount(Object obj) {
        if (obj == null) {
            return;
        }
        // Posted to the main thread; nothing happens when no relay instance has been set.
        uiHandler.post(() -> {
            if (callBack != null) {
                callBack.refreshCommentCount(obj);
            }
        });
    }

    public void setCallBack(CommentDsApi callBack) {
        this.callBack = callBack;
    }

    @JavascriptInterface
    public void setCommentInfo(final Object obj) {
        if (obj == null) {
            return;
        }
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callBack != null)
                    callBack.setCommentInfo(obj);
            }
        });

    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    @JavascriptInterface
    public void shareComment(Object obj) {
        // Hands the raw argument string to SharePosterActivity as poster data, together with a
        // fixed poster address and app name. An empty string opens nothing.
        String data = obj.toString();
        if (!TextUtils.isEmpty(data)) {
            SharePosterActivity.comeIn(mContext,
                    data, "https://poster.example/poster/article",
                    "示例应用");
        }
    }

    @JavascriptInterface
    public void showCommentBox(final Object obj, final CompletionHandler<String> handler) {
        if (obj == null) {
            return;
        }
        // Does the same as addDiscussion, except that a null argument is dropped before posting.
        uiHandler.post(() -> InputOpenHelper.dsApiAddDiscussion(mContext, obj, handler));
    }

    @JavascriptInterface
    public void showFeedbackView(final Object _obj) {
        // The argument is read as a numeric article id given as text, so "123" becomes 123.
        final String aidStr = _obj.toString();
        if (StrOperationUtil.isEmpty(aidStr)) {
            return;
        }

        uiHandler.post(new Runnable() {
            @Override
            public void run() {

                //未登录
                boolean isLogin = BaseFunction.isLogin(mContext);
                // Login is checked on the main thread when the task runs. A logged-out user is
                // routed to the login page, and the feedback screen is not opened.
                if (!isLogin) {
                    RouterUtil.rootPresenterActivity(mContext,"time://login");
                    return;
                }

                // An id that cannot be parsed is reported to CatchHook, and the feedback screen
                // still opens with id 0.
                int aid = 0;
                try {
                    aid = Integer.parseInt(aidStr);
                } catch (Exception e) {
                    CatchHook.catchHook(e);
                }

                InputOpenHelper.openArticleFeedBackActivity(mContext, aid);
            }

        });


    }

    /**
     * 举报
     */
    @JavascriptInterface

    public void showReportDialog(Object obj,final CompletionHandler handler) {
        String sContent = obj.toString();
        if (!TextUtils.isEmpty(sContent)) {
            // fastjson does the parsing into a string map, with Gson's TypeToken supplying the
            // target type.
            final HashMap<String, String> paramsMap = JSON.parseObject(sContent, new TypeToken<HashMap<String, String>>() {
            }.getType());
            //兼容dsbridge 中传递的 url
            String imgUrl = paramsMap.get("url");
            // A request without url opens no dialog. Otherwise the value moves from the url key to
            // the imgUrl key before the map reaches UmShareHelper.
            if (StrOperationUtil.isEmpty(imgUrl))
                return;
            paramsMap.remove("url");
            paramsMap.put("imgUrl", imgUrl);
            uiHandler.post(() -> {
                //举报
                UmShareHelper.showReportDialog(mContext, paramsMap, true, "", new UmShareHelper.ShareInterceptor() {
                    // shareBefore answers the page with the chosen platform under action, and
                    // shareCancel answers with action "cancel". shareAfter sends nothing, and all
                    // three hooks return false.
                    @Override
                    public boolean shareBefore(Context mContext, HashMap<String, String> _params, String _platform) {
                        if (handler!=null){
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("action",_platform);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            handler.complete(jsonObject);
                        }
                        return false;
                    }

                    @Override
                    public boolean shareAfter(Context mContext, HashMap<String, String> _params, String _platform) {
                        return false;
                    }

                    @Override
                    public boolean shareCancel() {
                        if (handler!=null){
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("action","cancel");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            handler.complete(jsonObject);
                        }
                        return false;
                    }
                });
            });
        }
    }

    /**
     * 点击链接 进行跳转
     *
     * @param obj
     */
    @JavascriptInterface
    public void urlscheme(Object obj) {
        // Drops calls less than 1000 ms after the last accepted one. For example, with calls at
        // t=5000 and t=5600 only the first routes, while a call at t=6100 goes through because
        // 6100-5000 is 1100.
        if (System.currentTimeMillis() - lastClickTime < 1000) {
            return;
        }
        // The timestamp is updated before the payload is checked, so an empty or malformed call
        // still starts a new one-second window.
        lastClickTime = System.currentTimeMillis();
        String data = obj.toString();
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject json = new JSONObject(data);
                // A missing url key yields an empty string, which is still passed to RouterUtil.
                String url = json.optString("url");
                RouterUtil.rootPresenterActivity(mContext,url);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
