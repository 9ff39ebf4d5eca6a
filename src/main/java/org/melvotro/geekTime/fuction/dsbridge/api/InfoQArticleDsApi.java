/*
 * Receives calls from page JavaScript through the @JavascriptInterface methods and turns them into
 * actions on the InfoQ article screen. Bridge calls arrive off the UI thread, so most methods post
 * their work to the main looper through uiHandler. The task then parses the payload as JSON with
 * Gson or org.json and updates the activity. The feedback method differs: it validates on the
 * calling thread and forwards the raw text on RxBus. The activity reference is set only when the
 * constructor receives an InfoQArticleDetailActivity, so with any other Context the
 * screen-updating methods parse and then do nothing.
 */
package org.melvotro.geekTime.fuction.dsbridge.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.core.rxcore.RxBus;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import org.melvotro.geekTime.project.article.BarStatusBean;
import org.melvotro.geekTime.project.infoq.article.InfoQArticleDetailActivity;
import org.melvotro.geekTime.project.infoq.article.bean.InfoQArticleDataBean;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * H5 和 native 交互
 */
public class InfoQArticleDsApi {

    private InfoQArticleDetailActivity infoQArticleDetailActivity;
    private Context mContext;

    /**
     * Handler on the main looper, used to move each bridge call onto the UI thread before it
     * touches the activity.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    public InfoQArticleDsApi(Context context){
        if(context instanceof InfoQArticleDetailActivity){
            this.infoQArticleDetailActivity = (InfoQArticleDetailActivity) context;
        }
        this.mContext = context;
    }

    /**
     * Optional delegate that showInfoQCommentBox forwards to; while it is unset, comment-box
     * requests are dropped.
     */
    private InfoQArticleDsApi outDsApi;
    public void setOutCommonDsApi(InfoQArticleDsApi ouDsApi){
        this.outDsApi = ouDsApi;
    }
    //显示评论弹层
    @JavascriptInterface
    public void showInfoQCommentBox( final Object msg) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                // Both null checks run inside the posted task, so a delegate set after the call
                // but before the task runs still receives the request.
                if (outDsApi != null&&msg!=null)
                    outDsApi.showInfoQCommentBox(msg);
            }
        });
    }


    //infoQ 文章   底部bar 状态
    @JavascriptInterface
    public void bar(final Object msg) {
        // Null is rejected before posting; an empty string is rejected only after toString inside
        // the task.
        if (msg == null) return;
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                String message = msg.toString();
                if (StrOperationUtil.isEmpty(message)) return;
                BarStatusBean barStatusBean;
                try {
                    barStatusBean = new Gson().fromJson(message, BarStatusBean.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    return;
                }
                // The isFinishing check keeps the bottom bar from being refreshed on an activity
                // that is closing.
                if (barStatusBean == null || infoQArticleDetailActivity == null || infoQArticleDetailActivity.isFinishing())
                    return;
                infoQArticleDetailActivity.refreshBarByStatus(barStatusBean);
            }
        });
    }


    //infoQ 文章
    @JavascriptInterface
    public void getArticleInfoQData(final Object msg) {
        if (msg == null) return;
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                String message = msg.toString();
                if (StrOperationUtil.isEmpty(message)) return;
                InfoQArticleDataBean infoQArticleDataBean;
                try {
                    infoQArticleDataBean = new Gson().fromJson(message, InfoQArticleDataBean.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    return;
                }
                // Gson can yield null even for non-empty text, for example the literal text null,
                // so the bean is checked before use.
                if (infoQArticleDataBean == null || infoQArticleDetailActivity == null)
                    return;
                infoQArticleDetailActivity.refreshBottomBtn(infoQArticleDataBean);
            }
        });
    }

    @JavascriptInterface
    public void title(final Object title) {
        if (title == null) return;
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                String msg = title.toString();
                if (!StrOperationUtil.isEmpty(msg)) {
                    try {
                        JSONObject obj = new JSONObject(msg);
                        // Example: {"title":"Intro"} sets the activity title to Intro; a missing
                        // key gives optString's empty default, so the title becomes empty.
                        String titlestr = obj.optString("title");
                        if (infoQArticleDetailActivity != null)
                            infoQArticleDetailActivity.setTitle(titlestr);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    //评论反馈，转发到 RxBus
    @JavascriptInterface
    public void commentFeedBackTaost(final Object msg) {
        if (msg == null) {
            return;
        }
        String msgStr = msg.toString();
        try {
            // Runs on the bridge thread with no uiHandler. Parsing only proves the payload is a
            // JSON object; on success the original string, not the parsed object, is posted under
            // "infoq_comment_feed_back", and on failure nothing is posted.
            JSONObject obj = new JSONObject(msgStr);
            obj.optInt("id");
            obj.optInt("type");
            RxBus.getInstance().post("infoq_comment_feed_back", msgStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
