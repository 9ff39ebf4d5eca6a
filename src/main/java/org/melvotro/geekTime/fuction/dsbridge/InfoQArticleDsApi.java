/*
 * Connects an article detail web page to its native detail activity. The activity is captured in
 * the constructor only when the context is that activity type. Each bridge method posts its work
 * to a main-looper handler and updates the title, the bar state or the bottom buttons from the
 * page's JSON. Comment-box requests are forwarded to another instance set with setOutCommonDsApi.
 * Feedback messages are published on RxBus under a fixed tag.
 */
package org.melvotro.geekTime.fuction.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.core.rxcore.RxBus;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;

import org.melvotro.geekTime.project.article.BarStatusBean;
import org.melvotro.geekTime.project.infoq.article.InfoQArticleDetailActivity;
import org.melvotro.geekTime.project.infoq.article.bean.InfoQArticleDataBean;
import org.json.JSONException;
import org.json.JSONObject;

public class InfoQArticleDsApi {

    private Context mContext;
    private Handler uiHandler;
    /**
     * Null when the context is another type, in which case bar and getArticleInfoQData do nothing.
     */
    private InfoQArticleDetailActivity infoQArticleDetailActivity;
    /**
     * Instance that receives forwarded comment-box requests, set by setOutCommonDsApi.
     */
    private InfoQArticleDsApi outDsApi;

    public InfoQArticleDsApi(Context mContext) {
        uiHandler = new Handler(Looper.getMainLooper());
        if(mContext instanceof InfoQArticleDetailActivity){
            this.infoQArticleDetailActivity = (InfoQArticleDetailActivity) mContext;
        }
        this.mContext = mContext;
    }

    @JavascriptInterface
    public void title(Object msg){
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                String json = msg.toString();
                if(!StrOperationUtil.isEmpty(json)){
                    try {
                        JSONObject object = new JSONObject(json);
                        // optString gives an empty string for a missing title key, and that empty
                        // string is then set as the title.
                        String title = object.optString("title");
                        infoQArticleDetailActivity.setTitle(title);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @JavascriptInterface
    public void bar(Object msg){
        if(msg == null){
            return;
        }
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                String json = msg.toString();
                if(!StrOperationUtil.isEmpty(json)){
                    Gson gson = new Gson();
                    // Gson maps the JSON fields onto the bar status bean. An empty payload never
                    // gets here.
                    BarStatusBean bean = gson.fromJson(json, BarStatusBean.class);
                    if(bean == null){
                        return;
                    }
                    if(infoQArticleDetailActivity == null){
                        return;
                    }
                    // The bar is refreshed only while the activity is not finishing.
                    if(!infoQArticleDetailActivity.isFinishing()) {
                        infoQArticleDetailActivity.refreshBarByStatus(bean);
                    }
                }
            }
        });
    }

    @JavascriptInterface
    public void getArticleInfoQData(Object msg){
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                String json = msg.toString();
                if(!StrOperationUtil.isEmpty(json)){
                    Gson gson = new Gson();
                    // Gson maps the JSON onto the article data bean that drives the bottom
                    // buttons.
                    InfoQArticleDataBean bean = gson.fromJson(json, InfoQArticleDataBean.class);
                    if(bean == null){
                        return;
                    }
                    if(infoQArticleDetailActivity == null){
                        return;
                    }
                    infoQArticleDetailActivity.refreshBottomBtn(bean);
                }
            }
        });
    }

    @JavascriptInterface
    public void showInfoQCommentBox(Object msg){
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                if(outDsApi != null && msg != null) {
                    // The outer instance's method posts again to the main looper and forwards to
                    // its own outer instance. The request stops at an instance with no outer
                    // instance set.
                    outDsApi.showInfoQCommentBox(msg);
                }
            }
        });
    }

    @JavascriptInterface
    public void commentFeedBackTaost(Object msg){
        if(msg == null)return;
        String json = msg.toString();
        try {
            JSONObject jsonObject = new JSONObject(json);
            // The read values are discarded. Parsing only ensures that malformed JSON is logged
            // and not published.
            jsonObject.optInt("id");
            jsonObject.optInt("type");
            // Subscribers receive the original JSON string, not the parsed object.
            RxBus.getInstance().post("infoq_comment_feed_back", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setOutCommonDsApi(InfoQArticleDsApi outDsApi) {
        this.outDsApi = outDsApi;
    }
}
