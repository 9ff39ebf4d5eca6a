/*
 * Shows a live session's intro HTML in a WebView and sends taps on its links to other screens
 * instead of opening them in the WebView. refreshData keeps the HTML and loads it only once the
 * view exists, and extraInit replays the kept HTML, so data can arrive before or after the view is
 * built. When a page finishes loading, its images are resized through WebViewHelper. Scroll-state
 * changes show or hide the ad, and a JavaScript prompt with a known prefix makes the WebView's
 * parent stop intercepting touches.
 */
package org.melvotro.geekTime.fuction.zhibo.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.core.util.ModuleStartActivityUtil;

import java.net.URLDecoder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.BaseWebActivity;
import org.melvotro.geekTime.framework.util.WebViewHelper;
import org.melvotro.geekTime.framework.widget.scroll.ObservableWebView;
import org.melvotro.geekTime.third.umeng.UmengUtils;
import org.melvotro.geekTime.third.youzan.YouzanActivity;

/**
 * des:简介
 */

public class IntroFragment extends BaseZbFragment {

    @BindView(R.id.wv_intro)
    ObservableWebView wv_intro;
    /**
     * Latest HTML given to refreshData, kept even while the view is missing so that extraInit can
     * load it later.
     */
    private String html;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void initView() {
        super.initView();
        // JavaScript must be on so the page can call prompt(), which MyWebChromeClient handles.
        wv_intro.getSettings().setJavaScriptEnabled(true);
        wv_intro.setWebViewClient(new MyWebViewClient());
        wv_intro.setWebChromeClient(new MyWebChromeClient());
        wv_intro.setOnScrollListener(new ObservableWebView.OnScrollListener() {
            @Override
            public void onScroll(ObservableWebView webView, boolean scrollY, int x, int y, int oldX, int oldY) {

            }

            @Override
            public void onScrollStateChanged(ObservableWebView webView, int scrollState) {
                // Only state 0 shows the ad and only state 1 hides it; any other scroll state
                // leaves the ad unchanged.
                if (scrollState == 0) {
                    tryShowOrHideAdv(true);
                } else if (scrollState == 1) {
                    tryShowOrHideAdv(false);
                }
            }
        });
    }

    @Override
    public void extraInit() {
        super.extraInit();
        // Loads HTML that refreshData received before the view was created; does nothing if none
        // has arrived yet.
        refreshData(html);

    }

    /**
     * Always stores the HTML, but loads it only when the view is bound; null or empty HTML leaves
     * the current page in place.
     */
    public void refreshData(String html) {
        this.html = html;
        if (hasCreateView && wv_intro != null && !TextUtils.isEmpty(html)) {
            wv_intro.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }

    /**
     * Runs from onPageFinished; the same view and binding checks guard a callback that may arrive
     * after the view is gone.
     */
    private void imgReset() {
        if (hasCreateView && wv_intro != null) {
            WebViewHelper.resetWh(wv_intro);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records a tab-click analytics event every time the fragment resumes, not only the first
        // time.
        UmengUtils.execEvent(getActivity(), "live_tab_click", "直播简介");
    }

    //重写shouldOverrideUrlLoading方法，使点击链接后不使用其他的浏览器打开。
    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Images can only be resized after the page has rendered, which is why this runs here
            // and not right after loading.
            imgReset();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("time://mall")) {
                String newUrl = URLDecoder.decode(url.replace("time://mall?url=", ""));
                if (newUrl != null) {
                    Intent intent = new Intent(mContext, YouzanActivity.class);
                    intent.putExtra("url", newUrl);
                    ModuleStartActivityUtil.startActivity(mContext, intent);
                }
            } else {
                // Every other link opens in BaseWebActivity under the key "url_content"; if there
                // is no host activity, the tap does nothing.
                if (gkLivePlayActivity != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url_content", url);
                    gkLivePlayActivity.jumpOtherActivity(BaseWebActivity.class, bundle);
                }
            }
            // Returning true for every URL means the WebView itself never navigates away from the
            // intro page.
            return true;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_zb_intro;
    }

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            // Only prompts starting with "js:codeTagScrolling" are handled here; the result is
            // confirmed so the page's prompt() call returns, and all other prompts get the default
            // behaviour.
            if (!TextUtils.isEmpty(message) && message.startsWith("js:codeTagScrolling")) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                result.confirm("js调用了Android的方法成功啦");
                return true;
            }
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
    }

}
