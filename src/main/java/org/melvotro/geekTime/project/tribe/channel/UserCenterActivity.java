/*
 * Opens a user's page in the base bridged web view activity, building the URL from the uid extra
 * that `comeIn` sets. It adds the same "comment" and "horde" JavaScript objects as the post detail
 * page. On every resume it asks the page to refresh user info and then sends any post updates that
 * arrived while the activity was paused. Updates that arrive while it is resumed go to the page at
 * once.
 */
package org.melvotro.geekTime.project.tribe.channel;

import android.content.Context;
import android.content.Intent;

import com.core.util.CollectionUtil;
import com.core.util.ModuleStartActivityUtil;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

import org.melvotro.geekTime.framework.activity.BaseDWebViewTitleActivity;
import org.melvotro.geekTime.fuction.dsbridge.api.CommentDsApi;
import org.melvotro.geekTime.fuction.dsbridge.api.TribeDsApi;
import org.melvotro.geekTime.project.tribe.bean.PublishResult;

public class UserCenterActivity extends BaseDWebViewTitleActivity {

    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        // The URL is a fixed base with the uid from `comeIn` appended; the other base fields set
        // the title, audio and title-bar options.
        url_content = "https://horde.example/usercenter/" + getIntent().getStringExtra("strUid");
        defaultTitle = "";
        isShowAudio = true;
        coverTitleStatus = 1;
    }

    public static void comeIn(Context context, String strUid) {
        Intent intent = new Intent(context, UserCenterActivity.class);
        intent.putExtra("strUid", strUid);
        ModuleStartActivityUtil.startActivity(context, intent);
    }

    @Override
    public void webSet() {
        super.webSet();
        webView.addJavascriptObject(new CommentDsApi(mContext), "comment");
        TribeDsApi tribeDsApi = new TribeDsApi(mContext, webView);
        webView.addJavascriptObject(tribeDsApi, "horde");
    }

    /**
     * True only between `onResume` and `onPause`; it decides whether an update event is sent now
     * or cached.
     */
    boolean isOnResume = false;
    /**
     * Update results received while paused, kept in arrival order, duplicates included, until the
     * next resume.
     */
    ArrayList<PublishResult> postUpdateCallCache = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
        isOnResume = true;
        //每次进来首刷
        webView.callHandler("updateUserInfo", new Object[]{});
        // All cached ids go out in one call. For example, a cache of a result with id "7" followed
        // by null becomes `["7", "-1"]`.
        if (!CollectionUtil.isEmpty(postUpdateCallCache)) {
            String[] postIds = new String[postUpdateCallCache.size()];
            for (int i = 0; i < postUpdateCallCache.size(); i++) {
                if (postUpdateCallCache.get(i) != null) {
                    postIds[i] = postUpdateCallCache.get(i).getId();
                } else {
                    postIds[i] = "-1";
                }
            }
            // The cache is emptied before the handler call, so each cached update is sent once.
            postUpdateCallCache.clear();
            webView.callHandler("updatePostDetail", postIds);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isOnResume = false;
    }

    @Override
    public void regRxBus() {
        super.regRxBus();
        mRxManager.on("tribe_action_update_success", new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                PublishResult result = (PublishResult) o;
                // Events arriving while paused are held so the page receives them on the next
                // resume instead.
                if (isOnResume) {
                    webView.callHandler("updatePostDetail", new Object[]{result.getId()});
                } else {
                    //缓存回调
                    postUpdateCallCache.add(result);
                }
            }
        });
    }
}
