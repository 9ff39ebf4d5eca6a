/*
 * Shows a topic's comment page in a bridged web view whose address is built from the id passed to
 * comeIn, and connects that page to native code. webSet registers three bridge objects under the
 * names comment, common and horde. The horde callback sets the native title bar from the page's
 * messages and from the topic parsed in showTopicPublishButton. Publish and edit success events
 * from the Rx bus are forwarded to the page with callHandler. Edit results that arrive while the
 * activity is paused are queued in postUpdateCallCache and sent together on the next onResume.
 */
package org.melvotro.geekTime.project.tribe.topic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;

import butterknife.BindView;

import com.core.http.utils.GsonFaultCreator;
import com.core.util.CollectionUtil;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.core.util.StatusBarCompatUtil;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.BaseDWebViewTitleActivity;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.fuction.dsbridge.api.CommentDsApi;
import org.melvotro.geekTime.fuction.dsbridge.api.CommonDsApi;
import org.melvotro.geekTime.fuction.dsbridge.api.TribeDsApi;
import org.melvotro.geekTime.project.tribe.bean.PublishResult;
import org.melvotro.geekTime.project.tribe.bean.TribeTopic;
import org.melvotro.geekTime.project.tribe.publish.publishAll.PublishActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class TopicCommentActivity extends BaseDWebViewTitleActivity {

    @BindView(R.id.ivPublish)
    ImageView ivPublish;

    /**
     * Null until showTopicPublishButton receives non-empty JSON; the navigation-bar callback reads
     * it to set the title.
     */
    private TribeTopic tribeTopic;
    //处理话题H5逻辑回传
    public Gson gson = GsonFaultCreator.createFaultGsonObject().create();
    /**
     * True only between onResume and onPause; the edit-success handler reads it to choose between
     * calling the page now and queuing the result.
     */
    boolean isOnResume = false;
    //发送回调的缓存
    ArrayList<PublishResult> postUpdateCallCache = new ArrayList<>();

    /**
     * doBeforeOnCreate reads the id extra back to build the page address, and the share flag keeps
     * the share button hidden.
     */
    public static void comeIn(Context mContext, String id) {
        Intent intent = new Intent(mContext, TopicCommentActivity.class);
        intent.putExtra("id", id);
        //隐藏分享按钮
        intent.putExtra("web_need_show_share", false);
        ModuleStartActivityUtil.startActivity(mContext, intent);
    }

    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        // The id is appended as is, so a missing extra gives an address ending in null by Java
        // string concatenation.
        url_content = "https://horde.melvotro.org/topic/comment/" + getIntent().getStringExtra("id");
        defaultTitle = " ";
        isShowAudio = true;//显示播放入口
        coverTitleStatus = 1;
        //页面初始化时隐藏全局标题栏,因为处理话题页面属于h5内的标题栏是自定义的
        navigationBarStatus = 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tribe_topic_web;
    }

    @Override
    public void onPause() {
        super.onPause();
        isOnResume = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isOnResume = true;
        if (!CollectionUtil.isEmpty(postUpdateCallCache)) {
            // Each cached result becomes one id at the same index, and a null entry is sent as
            // "-1"; two queued results A and null send [A's id, "-1"].
            String[] ids = new String[postUpdateCallCache.size()];
            for (int i = 0; i < postUpdateCallCache.size(); i++) {
                if (postUpdateCallCache.get(i) != null) {
                    ids[i] = postUpdateCallCache.get(i).getId();
                } else {
                    ids[i] = "-1";
                }
            }
            // The cache is cleared before the call so these ids are not sent again on a later
            // resume.
            postUpdateCallCache.clear();
            webView.callHandler("updatePostDetail", ids);
        }
    }

    @Override
    public void regRxBus() {
        super.regRxBus();

        //发送动态成功回调,公共参数,需区分不同页面,进行回调
        mRxManager.on("tribe_action_publish_success", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Publish success is sent at once with no arguments, whether or not the activity
                // is resumed; only edit results are queued.
                webView.callHandler("addPostSuccess", new Object[0]);
            }
        });

        //编辑动态成功回调,公共参数,需区分不同页面,进行回调
        mRxManager.on("tribe_action_update_success", new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                // The payload is cast without a check, so any other object posted on this channel
                // would throw ClassCastException.
                PublishResult result = (PublishResult) o;
                if (isOnResume) {
                    webView.callHandler("updatePostDetail", new Object[]{result.getId()});
                } else {
                    postUpdateCallCache.add(result);
                }
            }
        });
    }

    public void showTopicPublishButton(final String topicInfo) {
        if (isFinishing()) return;
        ivPublish.setVisibility(View.VISIBLE);
        // With empty topicInfo the button is shown, but this method attaches no click action and
        // tribeTopic keeps its previous value.
        if (!StrOperationUtil.isEmpty(topicInfo)) {
            tribeTopic = gson.fromJson(topicInfo, TribeTopic.class);
            //发表话题
            RxViewUtil.addOnClick(mRxManager, ivPublish, new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    Bundle bundle = new Bundle();
                    // PublishActivity receives the raw JSON string, not the parsed tribeTopic.
                    bundle.putString("tribe_topic_info", topicInfo);
                    PublishActivity.comeIn(mContext, bundle);
                }
            });
        }
    }

    @Override
    public void webSet() {
        super.webSet();
        //详情评论列表
        CommentDsApi commentApi = new CommentDsApi(mContext);
        webView.addJavascriptObject(commentApi, "comment");

        // The height reported to the page is the status bar height plus the title bar height, in
        // pixels.
        CommonDsApi commonApi = new CommonDsApi(webView) {
            @Override
            @JavascriptInterface
            public int getNavigationBarHeight(Object msg) {
                return StatusBarCompatUtil.getStatusBarHeight(mContext) + ResUtil.getResDimensionPixelOffset(TopicCommentActivity.this.mContext,
                        R.dimen.title_bar_height);
            }
        };
        commonApi.setApiCallBack(getCommonApiCallBack());
        webView.addJavascriptObject(commonApi, "common");

        TribeDsApi tribeApi = new TribeDsApi(mContext, webView);
        webView.addJavascriptObject(tribeApi, "horde");
        tribeApi.setApiCallBack(new TribeDsApi.TribeApiCallBack() {
            @Override
            public void showNavigationBar(String msgStr) {
                super.showNavigationBar(msgStr);
                try {
                    // If a topic is loaded and its title differs from defaultTitle, that title is
                    // applied first; a non-empty title in the page message then overrides it.
                    if (tribeTopic != null && !StrOperationUtil.equals(tribeTopic.title, defaultTitle)) {
                        defaultTitle = tribeTopic.getTitle();
                        tvTitle.setText(defaultTitle);
                    }
                    // If msgStr is not valid JSON the exception skips everything below, including
                    // refreshUi, but any topic title set above stays.
                    JSONObject jsonObject = new JSONObject(msgStr);
                    // "show" is read as a string, so both true and "true" give status 1 and a
                    // missing key gives 0; for {"show":"true","title":"T"} the bar shows T,
                    // navigationBarStatus is 1 and itemsColorStyle falls back to -1.
                    String title = jsonObject.optString("title");
                    if (!StrOperationUtil.isEmpty(title)) {
                        tvTitle.setText(title);
                    }
                    //设置显示状态
                    navigationBarStatus = Boolean.parseBoolean(jsonObject.optString("show")) ? 1 : 0;
                    itemsColorStyle = jsonObject.optInt("itemsColorStyle", -1);
                    refreshUi();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
