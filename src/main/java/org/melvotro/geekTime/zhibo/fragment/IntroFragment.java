/*
 * Shows an HTML introduction in a scrollable web view on the live-play screen. refreshData always
 * stores the HTML, but loads it only after onViewCreated has set up the view and set hasInit;
 * onViewCreated then replays any HTML that arrived earlier. When a page finishes loading, imgReset
 * injects scripts that fit images and videos to the view width and that call prompt when a touch
 * moves over a code element. The chrome client catches that prompt and stops the parent view from
 * taking over the gesture, while tapped links open a separate web activity through the host
 * instead of navigating here.
 */
package org.melvotro.geekTime.zhibo.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.BaseWebActivity;
import org.melvotro.geekTime.framework.widget.scroll.ObservableWebView;

public class IntroFragment extends BaseZbFragment {

    @BindView(R.id.wv_intro)
    ObservableWebView wv_intro;
    /**
     * Last HTML passed to refreshData, kept so onViewCreated can load content that was delivered
     * before the view existed.
     */
    private String     html;
    /**
     * Set to true only at the end of onViewCreated; until then refreshData and imgReset only
     * record state or return.
     */
    private boolean hasInit;

    public IntroFragment() {

    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // JavaScript must be on for the javascript: URLs in imgReset and the prompt-based touch
        // signal to run.
        wv_intro.getSettings()
                .setJavaScriptEnabled(true);
        wv_intro.setWebViewClient(new MyWebViewClient());
        wv_intro.setWebChromeClient(new MyWebChromeClient());
        wv_intro.setOnScrollListener(new ObservableWebView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(ObservableWebView view, int scrollState) {
                // Passes true to tryShowOrHideAdv only when scrolling has come to rest (the idle
                // state), and false while the view is being dragged or is settling.
                if (scrollState== RecyclerView.SCROLL_STATE_IDLE){
                    tryShowOrHideAdv(true);
                }else {
                    tryShowOrHideAdv(false);
                }
            }

            @Override
            public void onScroll(ObservableWebView view, boolean isAuto, int x, int y, int oldx, int oldy) {

            }
        });
        // The flag is set before the replay so the stored html gets past refreshData's guard;
        // reversing these two lines would skip the first load.
        hasInit = true;
        refreshData(html);
    }

    /**
     * The html is saved even when the view is not ready, and a null or empty string leaves
     * whatever page is already shown.
     */
    public void refreshData(String html) {
        this.html = html;
        if (!hasInit || wv_intro == null) {
            return;
        }
        if (!TextUtils.isEmpty(html)) {
            // Loads the string as UTF-8 HTML with no base URL and no history URL.
            wv_intro.loadDataWithBaseURL(null,
                    html,
                    "text/html",
                    "utf-8",
                    null);
        }
    }

    /**
     * Runs three separate scripts against the current document, so it only has an effect after a
     * page has loaded.
     */
    private void imgReset() {
        if (!hasInit || wv_intro == null){
            return;
        }
        wv_intro.loadUrl(
                "javascript:(function(){"
                        + "var objs = document.getElementsByTagName('img'); "
                        + "for(var i=0;i<objs.length;i++) "
                        + " {"
                        + "var img = objs[i]; "
                        + "      img.style.maxWidth = '100%'; img.style.height = 'auto'; "
                        + " }" + "})()");
        wv_intro.loadUrl(
                "javascript:(function(){"
                        + "var objs = document.getElementsByTagName('video'); "
                        + "for(var i=0;i<objs.length;i++) "
                        + " {"
                        + "var img = objs[i]; "
                        + "      img.style.maxWidth = '100%'; img.style.height = 'auto'; "
                        + " }" + "})()");
        // The listener is added to the whole document, but it only calls prompt with the fixed
        // marker when the touched node, or its direct parent, is a CODE element.
        wv_intro.loadUrl("javascript:(function(){" + "document.addEventListener('touchmove', function (event) { "
                // 如果嵌入的HTML代码中有<code></code>标签 则不拦截父view的touch事件
                + " if (event.target.nodeName.toUpperCase() === 'CODE' "
                + "|| event.target.parentNode.nodeName.toUpperCase() === 'CODE') {\n"
                + "    prompt('js:codeTagScrolling')"
                + "  }" + "})"
                + "})()");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zb_intro;
    }

    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs after every page load because the scripts act on the loaded DOM; run earlier,
            // they would find no img or video tags.
            imgReset();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true for every URL keeps the intro page in place; if gkLivePlayActivity is
            // null, a tapped link does nothing at all.
            if (gkLivePlayActivity!=null){
                Bundle bundle = new Bundle();
                bundle.putString("url_content",url);
                gkLivePlayActivity.jumpOtherActivity(BaseWebActivity.class,bundle);
            }
            return true;
        }
    }

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
                JsPromptResult result) {
            // Only prompts that start with the marker are handled here. The direct parent is told
            // not to intercept the current gesture, so the move events reach the code element, and
            // confirming the result ends the script's prompt without showing a dialog. Any other
            // prompt falls through to the default handling.
            if (!TextUtils.isEmpty(message) && message.startsWith("js:codeTagScrolling")) {
                view.getParent()
                        .requestDisallowInterceptTouchEvent(true);
                result.confirm("js调用了Android的方法成功啦");
                return true;
            }

            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
    }
}
