/*
 * Shows one discussion's web page in a bridged WebView and keeps it in step with the app. comeIn
 * drops launches within 1000 ms, saves the target id to preferences and appends it to the URL. The
 * title extra is read before the content view exists and then shown in bold. Login and new-comment
 * events reload the page or pass the comment to its updateComment handler, and Back posts the
 * saved target id.
 */
package org.melvotro.geekTime.fuction.comment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.widget.TextView;

import com.core.util.ModuleStartActivityUtil;
import com.core.util.SPUtil;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.BaseDWebViewActivity;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.fuction.dsbridge.api.CommentDsApi;

public class MessageDetailsActivity extends BaseDWebViewActivity {
    /**
     * Static, so it is shared by every launch; it starts at 0, so the first call always passes the
     * 1000 ms check.
     */
    private static long LASTCLICKTIME = 0;
    private String discussionDetailTitle;

    public static void comeIn(Context context, String targetId, String title, String url) {
        if (System.currentTimeMillis() - LASTCLICKTIME < 1000) {
            return;
        }
        // Persisted so onBackPressed can read it back later; each accepted comeIn overwrites the
        // previous value.
        SPUtil.put(context, "targetId", targetId);
        LASTCLICKTIME = System.currentTimeMillis();
        Intent intent = new Intent(context, MessageDetailsActivity.class);
        // With url "detail" and targetId "42", the page loaded is "detail/42".
        intent.putExtra("url_content", url + "/" + targetId);
        intent.putExtra("discussionDetailTitle", title);
        ModuleStartActivityUtil.startActivity(context, intent);
    }

    @Override
    public void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        discussionDetailTitle = getIntent().getStringExtra("discussionDetailTitle");
    }

    @Override
    public void initAudioFloatParam() {
        super.initAudioFloatParam();
        // Set after the super call so the base default cannot overwrite it.
        initCanShowFloat = false;
    }

    @Override
    public void initTitle() {
        super.initTitle();
        TextView titleTv = (TextView) new DefaultTitleBar.DefaultBuilder(mContext).setTitle(discussionDetailTitle).builder().getInsideView(R.id.tv_title_title);
        titleTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // 刷新新消息
        String targetId = (String) SPUtil.get(mContext, "targetId", "");
        // Sends an empty string if no target id was ever saved, because that is the default passed
        // to SPUtil.get.
        mRxManager.post("discus_detatils_back", targetId);
    }

    @Override
    public void regRxBus() {
        super.regRxBus();
        mRxManager.on("login_success", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                webView.reload();
            }
        });
        //接听评论回复内容
        mRxManager.on("add_discussion_success", new Consumer() {
            @Override
            public void accept(Object object) throws Exception {
                if (webView != null) {
                    // The event payload is passed unchanged as the single argument;
                    // NoteCommentActivity posts its msg_id here when it has no bridge callback.
                    webView.callHandler("updateComment", new Object[]{object});
                }
            }
        });
    }

    @Override
    public void webSet() {
        super.webSet();
        webView.addJavascriptObject(new CommentDsApi(mContext), "comment");
    }
}
