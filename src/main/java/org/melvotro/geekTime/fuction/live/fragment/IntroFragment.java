/*
 * Shows live introduction HTML in a WebView with JavaScript enabled. HTML arrives through
 * refreshData, either from the activity-scoped LiveReplayDetailViewModel or from a caller, and is
 * cached in html so that extraInit can load it once the view exists. When a page finishes loading,
 * image sizes are reset. Links the common handler does not take go to a native web view route, and
 * a marked JS prompt stops the parent from taking touches.
 */
package org.melvotro.geekTime.fuction.live.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.core.util.StrOperationUtil;

import dagger.hilt.android.AndroidEntryPoint;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.framework.util.WebViewHelper;
import org.melvotro.geekTime.framework.widget.scroll.ObservableWebView;
import org.melvotro.geekTime.framework.widget.view.GKWebViewClient;
import org.melvotro.geekTime.third.umeng.UmengUtils;
import org.melvotro.geekTimeKtx.project.live.vm.LiveReplayDetailViewModel;

@AndroidEntryPoint
public class IntroFragment extends Hilt_IntroFragment {
    @BindView(R.id.wv_intro)
    ObservableWebView wv_intro;
    /**
     * Last HTML passed to refreshData, kept so it can be loaded after the view is created.
     */
    private String html;
    private LiveReplayDetailViewModel liveReplayDetailViewModel;

    /**
     * Runs only once the view exists and is bound; otherwise the reset is skipped.
     */
    private void imgReset()
    {
        if(hasCreateView)
        {
            if(wv_intro!=null) {
                WebViewHelper.resetWh(wv_intro);
            }
        }
    }

    @Override
    public void extraInit() {
        super.extraInit();
        // Loads HTML that arrived before the view was ready; an empty or null value loads nothing.
        refreshData(html);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_zb_intro;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        // Scoped to the activity, so this view model instance is shared with the activity and with
        // other fragments that use that scope.
        liveReplayDetailViewModel = new ViewModelProvider(requireActivity()).get(LiveReplayDetailViewModel.class);
        super.initView();
        wv_intro.getSettings().setJavaScriptEnabled(true);

        wv_intro.setWebViewClient( GKWebViewClient.builder(getActivity())
                .pageFinishConfig(new GKWebViewClient.PageFinishedListener() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        imgReset();
                    }
                })
                .overrideAfter(new GKWebViewClient.ShouldOverrideLoadingAfterListener() {
                    @Override
                    public boolean shouldOverrideUrlLoadingAfter(WebView view, String url, boolean commonHandled) {
                        if (!commonHandled) RouterUtil.rootPresenterActivity(getContext(), "time://nativeWebView?url=" + url);
                        return true;
                    }
                }).build());

        wv_intro.setWebChromeClient(new MyWebChromeClient());

        if (null != liveReplayDetailViewModel) {
            // Observed with the fragment as lifecycle owner. Empty values are skipped, so a blank
            // update never wipes content that is already loaded.
            liveReplayDetailViewModel.getIntroHtmlLiveData().observe(this,s -> {
                if (!StrOperationUtil.isEmpty(s)) {
                    refreshData(s);
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        UmengUtils.execEvent(getActivity(), "live_tab_click", "直播简介");
    }

    public void refreshData(String html) {
        this.html = html;
        // Example: a call before view creation only stores html, and extraInit loads it later.
        if (hasCreateView && null != wv_intro && !TextUtils.isEmpty(html)) {
            Tracker.loadDataWithBaseURL(wv_intro, null, html, "text/html", "utf-8", null);
        }
    }

    public class MyWebChromeClient extends WebChromeClient {

        private MyWebChromeClient() {
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            if (!TextUtils.isEmpty(message) && message.startsWith("js:codeTagScrolling")) {
                // A prompt starting with this prefix asks the WebView's parent not to intercept
                // the current touch stream. Confirming and returning true ends the prompt without
                // the default dialog.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                result.confirm("js调用了Android的方法成功啦");
                return true;
            } else {
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }

        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            Tracker.onProgressChanged(this, view, newProgress);
            super.onProgressChanged(view, newProgress);
        }
    }
}
