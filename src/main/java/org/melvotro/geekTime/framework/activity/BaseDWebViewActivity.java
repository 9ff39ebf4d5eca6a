/*
 * Activity that shows a web page in a DWebView. It takes the URL from an Intent extra before
 * creation and loads it once the view is built. initView sets up the title, configures the WebView
 * and then loads the page, in that order, because loading needs the configured view. Subclasses
 * customise it through hooks for the JS callback, the WebViewClient, the WebChromeClient and an
 * outside CommonDsApi, which here return null or defaults. Activity results are passed on to the
 * chrome client, and every resume after the first tells the page through the JS bridge that it
 * reappeared.
 */
package org.melvotro.geekTime.framework.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebChromeClient;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.core.base.BaseModel;
import com.core.base.BasePresenter;
import com.core.toast.ToastShow;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.StrOperationUtil;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.application.AppConfig;
import org.melvotro.geekTime.framework.widget.view.GKWebChromeClient;
import org.melvotro.geekTime.framework.widget.view.GKWebViewClient;
import org.melvotro.geekTime.framework.widget.wv.DWebSetHelper;
import org.melvotro.geekTime.fuction.dsbridge.api.CommonDsApi;

import wendu.dsbridge.DWebView;

/**
 * Desc: H5页面的承载
 */
public class BaseDWebViewActivity<P extends BasePresenter, M extends BaseModel> extends AbsNetBaseActivity<P, M> {

    /**
     * Intent extra key shared by comeIn and doBeforeOnCreate.
     */
    public static final String WEB_URL_CONTENT = "url_content";

    protected String url_content;

    protected WebChromeClient mWebChromeClient;

    protected boolean isReappear;

    @BindView(R.id.webView)
    protected DWebView webView;

    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        // Read before the view is built, so url_content is set when initView loads the page. It is
        // null when the extra is missing.
        url_content = getIntent().getStringExtra(WEB_URL_CONTENT);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dwebview;
    }

    @Override
    public void initTraceRecord() {
        super.initTraceRecord();
        hasTrace = true;
    }

    @Override
    public void initView() {
        initTitle();
        webSet();
        showPage();
    }

    /**
     * Starts this class itself, not a subclass, with the URL as an extra.
     */
    public static void comeIn(Context context, String url_content) {
        Intent intent = new Intent(context, BaseDWebViewActivity.class);
        intent.putExtra(BaseDWebViewActivity.WEB_URL_CONTENT, url_content);
        ModuleStartActivityUtil.startActivity(context, intent);
    }

    public void initTitle() {

    }

    public void showPage() {
        // Loading goes through Tracker.loadUrl and is skipped for a null or empty URL. In builds
        // that are not published, the URL is also shown in a long toast.
        if (webView != null && !StrOperationUtil.isEmpty(url_content)) {
            Tracker.loadUrl(webView, url_content);
        }
        if (!AppConfig.isPublish()) {
            ToastShow.showLong(this, url_content);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a GKWebChromeClient receives the result; any other chrome client gets nothing.
        if (mWebChromeClient instanceof GKWebChromeClient) {
            ((GKWebChromeClient) mWebChromeClient).onActivityResult(requestCode, resultCode, data);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void webSet() {
        // Common setup runs first, so the chrome client set below replaces any set there, and the
        // JS object named common is looked up only after that setup.
        DWebSetHelper.commonSetDWeb(mContext, getCommonApiCallBack(), getWebViewClient(), webView);
        mWebChromeClient = getWebChromeClient();
        if (mWebChromeClient != null) {
            webView.setWebChromeClient(mWebChromeClient);
        }
        CommonDsApi outCommonDsApi = getCommonOutDsApi();
        if (outCommonDsApi != null) {
            // The outside API is passed on only when the object registered as common is a
            // CommonDsApi.
            Object obj = webView.getJavascriptObject("common");
            if (obj instanceof CommonDsApi) {
                ((CommonDsApi) obj).setOutCommonDsApi(outCommonDsApi);
            }
        }
    }

    public CommonDsApi.CommonDsApiCallBack getCommonApiCallBack() {
        return null;
    }

    public WebChromeClient getWebChromeClient() {
        return new GKWebChromeClient(this, webView);
    }

    public GKWebViewClient getWebViewClient() {
        return null;
    }

    public CommonDsApi getCommonOutDsApi() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first onResume is the initial display and is skipped. Later resumes call
        // pageReappear only when the page has finished loading.
        if (!isReappear) {
            isReappear = true;
        } else {
            if (webView != null && webView.isHasDidFinish()) {
                webView.callHandler("pageReappear", new Object[]{""});
            }
        }
    }
}
