/*
 * Info tab of a daily lesson collection. It shows the producer's avatar, name and introduction,
 * and renders the HTML detail in a WebView. The host must be a DailyCollectionActivity: the
 * fragment casts to it before its view is created and calls childHasInited once extra setup runs.
 * The host then pushes data in through refreshWebView. Inside the WebView, links open in a
 * separate web activity, page loads trigger an image resize, and one prompt message lets the page
 * take over touch handling.
 */
package org.melvotro.geekTime.project.mine.dailylesson.collection;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.core.glideext.GlideApp;
import com.core.util.StrOperationUtil;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyCollectionInfo;
import org.melvotro.geekTime.framework.activity.BaseWebActivity;
import org.melvotro.geekTime.framework.fragment.AbsNetBaseFragment;
import org.melvotro.geekTime.framework.util.WebViewHelper;
import org.melvotro.geekTime.fuction.vp.VideoPlayerManager;
import org.melvotro.geekTime.fuction.live.view.HeadView;

public class DailyCollectionInfoFragment extends AbsNetBaseFragment {

    private DailyCollectionActivity dailyCollectionActivity;

    @BindView(R.id.iv_head)
    HeadView iv_head;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_des)
    TextView tv_des;

    @BindView(R.id.web)
    WebView webView;

    public static DailyCollectionInfoFragment newInstance() {
        DailyCollectionInfoFragment fragment = new DailyCollectionInfoFragment();
        return fragment;
    }

    @Override
    public void doBeforeOnCreateView() {
        super.doBeforeOnCreateView();
        // Any other host activity makes this cast throw ClassCastException.
        dailyCollectionActivity = (DailyCollectionActivity) getActivity();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        // JavaScript must be on, because the page reports code-block scrolling through prompt()
        // calls, which MyWebChromeClient intercepts.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new MyWebViewClient());
        webView.setWebChromeClient(new MyWebChromeClient());
    }

    @Override
    public void extraInit() {
        super.extraInit();
        // Tells the host that this child is ready, so the host can push data in through
        // refreshWebView.
        dailyCollectionActivity.childHasInited();
    }

    /**
     * A null info is ignored, so every view keeps what it showed before.
     */
    public void refreshWebView(DailyCollectionInfo info) {

        if(info == null){
            return;
        }

        // The avatar is circle-cropped, and the logo is shown both while loading and when the load
        // fails.
        GlideApp
                .with((Context) mContext)
                .asDrawable()
                .load(info.getAvatar_url()).placeholder(R.mipmap.logo).error(R.mipmap.logo).transform(new CircleCrop())
                .into(iv_head);

        tv_name.setText(info.getProducer());
        tv_des.setText(info.getIntroduce());

        // When the detail text is empty, nothing is reloaded, so the WebView keeps any earlier
        // page.
        if (!StrOperationUtil.isEmpty(info.getDetail_text())) {

            // Prepends one inline style block that sets heading, paragraph, list, code and link
            // styles. It also caps images and videos at 100% width so they fit the view.
            String result = "<style>h1, h2, h3, h4,h5 {color: #494949; font-weight: bold;}h1 {font-size: 18px;}h2 {font-size: 18px;}h3 {font-size: 18px;}h4 {font-size: 18px;}h5 {font-size: 18px;}p {  " +
                    "font-size: 15px;  color: #4c4c4c;  font-weight: 400;  white-space: normal;  word-break: break-all;  line-height: 1.7rem;}ol," +
                    "ul {  margin: 0;  padding: 0;  margin-left: 1.3em;  display:block;}li {  margin: 0;  padding: 0;  color: #4c4c4c;  white-space: normal;  word-break: break-all;}hr {  " +
                    "border: none;  margin-top: 24px;  margin-bottom: 24px;  border-top: 1px solid #f5f5f5;  height: 1px;  background: none;" +
                    "}pre {  " +
                    "background-color: #F8F8F8;  border: 1px solid #CCCCCC;  border-radius: 3px;  overflow: auto;  padding: 5px;}" +
                    "pre code {  " +
                    "background-color: #F8F8F8;  border: none;  padding: 5px;  font-size: 14px;  font-family: Consolas,\"Liberation Mono\",Menlo,monospace,Courier;}" +
                    "code {  " +
                    "font-family: Consolas, Monaco, Andale Mono, monospace;  background-color:#F8F8F8;  border: 1px solid #CCCCCC;  border-radius: 3px;  padding: 0 3px;  line-height: 1;}" +
                    "a { color: #0645ad; text-decoration: none; outline: 0; }a:visited { color: #0b0080; }a:hover { color: #06e; }a:active { color:#faa700; }" +
                    "a:focus { outline: thin dotted; }span.orange { color: #ff5a05!important;}span.reference { color: #888!important;}img { max-width: 100%; }video { max-width: 100%; }</style>" + info.getDetail_text();

            // With a null base URL, the content is loaded as UTF-8 HTML. Finishing the load
            // triggers onPageFinished, which calls imgReset.
            webView.loadDataWithBaseURL(null, result, "text/html", "utf-8", null);
        }
    }

    private void imgReset() {
        // The guard skips resizing if the fragment's view is not created yet or the WebView is
        // gone.
        if (!hasCreateView || webView == null) {
            return;
        }
        WebViewHelper.resetWh(webView);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_daily_collection_info;
    }

    /**
     * Resizes images once a page has loaded, and sends every link tap out of the embedded page.
     */
    private class MyWebViewClient extends WebViewClient {


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            imgReset();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Bundle bundle = new Bundle();
            bundle.putString("url_content", url);
            VideoPlayerManager.onPauseAll();
            startAty(BaseWebActivity.class, bundle);
            return true;
        }
    }

    /**
     * Turns one prompt message from the page into a touch-handling request. Every other prompt
     * goes to the default handling.
     */
    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {

            // This matches when message starts with "js:codeTagScrolling".
            if (!TextUtils.isEmpty(message) && message.startsWith("js:codeTagScrolling")) {
                // Stops the parent views from intercepting the current touch stream, so the
                // WebView keeps the gesture while the page scrolls a code block.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                // Confirming the prompt and returning true marks it as handled, so no prompt
                // dialog appears.
                result.confirm("js调用了Android的方法成功啦");
                return true;
            }

            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
    }

}
