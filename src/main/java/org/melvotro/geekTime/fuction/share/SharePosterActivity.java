/*
 * Web screen that shows a share poster page and hands it a comment payload. comeIn packs the page
 * URL, the title and the payload into the Intent. doBeforeSetContentView reads the payload back.
 * Once the page finishes loading, the callback sends it to the page's requestData handler. webSet
 * exposes CommentDsApi to page scripts under the name comment.
 */
package org.melvotro.geekTime.fuction.share;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.core.util.ModuleStartActivityUtil;
import com.core.util.StrOperationUtil;

import org.melvotro.geekTime.framework.activity.BaseDWebViewTitleActivity;
import org.melvotro.geekTime.fuction.dsbridge.api.CommentDsApi;
import org.melvotro.geekTime.fuction.dsbridge.api.CommonDsApi;

public class SharePosterActivity extends BaseDWebViewTitleActivity {

    private String shareComment;

    public static void comeIn(Context context, String data, String url, String title) {
        Intent intent = new Intent(context, SharePosterActivity.class);
        intent.putExtra("url_content", url);
        intent.putExtra("title_config", title);
        intent.putExtra("audio_config", false);
        // navigation_config is true only when no title is given.
        intent.putExtra("navigation_config", StrOperationUtil.isEmpty(title));
        intent.putExtra("web_override_url_config", false);
        intent.putExtra("web_need_show_share", false);
        // The payload travels as the shareComment extra and is read back in doBeforeSetContentView
        // before the page loads.
        intent.putExtra("shareComment", data);
        ModuleStartActivityUtil.startActivity(context, intent);
    }

    @Override
    public void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        shareComment = getIntent().getStringExtra("shareComment");
    }

    @Override
    public CommonDsApi.CommonDsApiCallBack getCommonApiCallBack() {
        return new CommonDsApi.CommonDsApiCallBack() {
            @Override
            public void onWebViewDidFinish(Object o) {
                super.onWebViewDidFinish(o);
                // The payload is sent only while the activity is not finishing and webView is set,
                // as the single argument of the requestData handler.
                if (!isFinishing()) {
                    if (webView != null) {
                        webView.callHandler("requestData", new Object[]{shareComment});
                    }
                }
            }
        };
    }

    @Override
    public void initAudioFloatParam() {
        super.initAudioFloatParam();
        // initCanShowFloat is cleared after the base setup, overriding whatever the base class
        // set.
        initCanShowFloat = false;
    }

    @Override
    public void initTitle() {
        super.initTitle();
        // Any nonzero coverTitleStatus hides the title bar llBar.
        if (coverTitleStatus != 0) {
            llBar.setVisibility(View.GONE);
        }
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void webSet() {
        super.webSet();
        webView.addJavascriptObject(new CommentDsApi(mContext), "comment");
    }
}
