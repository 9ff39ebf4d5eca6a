/*
 * Drives the web view where code is entered. Keyboard state changes pad the content container so
 * the page stays above the keyboard, and the editor page is loaded with the common web settings.
 * When the page finishes loading, isWebViewLoadFinish is set, which publishing checks. After 1.5 s
 * the helper taps the web view near its top-left corner and, when re-edit code was supplied,
 * passes that code to the page's "editCode" handler.
 */
package org.melvotro.geekTime.project.tribe.publish.publishCode.uiHeiler;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseApplication;
import com.core.rxcore.RxManager;
import com.core.util.ResUtil;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.SoftKeyBoardState;
import org.melvotro.geekTime.framework.widget.view.GKWebViewClient;
import org.melvotro.geekTime.framework.widget.wv.DWebSetHelper;
import org.melvotro.geekTime.project.tribe.publish.publishCode.PublishCodeActivity;

import wendu.dsbridge.DWebView;

public class InputCodeUiHelper extends AbsPublishCodeUiHelper {

    // views
    private LinearLayout ll_content_parent;
    private DWebView webView;
    private SoftKeyBoardState mSoftKeyBoardState;

    // fields
    public boolean isWebViewLoadFinish = false;

    public InputCodeUiHelper(PublishCodeActivity atv, RxManager rxmanager) {
        super(atv, rxmanager);
    }


    private void onSoftInputChange() {
        mSoftKeyBoardState = new SoftKeyBoardState();
        mSoftKeyBoardState.setOnSoftKeyBoardStateChangeListener((isSoftKeyBoardShow, keyBoardHeight) -> {
            if (isSoftKeyBoardShow) {
                // Bottom padding equals the reported keyboard height while the keyboard is shown,
                // and goes back to 0 when it is hidden.
                ll_content_parent.setPadding(0, 0, 0, keyBoardHeight);
            } else {
                ll_content_parent.setPadding(0, 0, 0, 0);
            }
        });
        // The listener is set before the root view is handed over.
        mSoftKeyBoardState.setRootInfo(ll_content_parent);
    }

    @Override
    public void findViews() {
        ll_content_parent = (LinearLayout) mCA.findViewById(R.id.ll_content_parent);
        webView = mCA.findViewById(R.id.webView);
    }

    @Override
    public void initViews() {
        onSoftInputChange();
        // Common settings are applied before the page is loaded.
        DWebSetHelper.commonSetDWeb(mCA, webView);
        Tracker.loadUrl(webView, "https://app.example/post/");
    }

    @Override
    public void initListener() {
        webView.setWebViewClient(GKWebViewClient.builder(mCA)
                .pageFinishConfig(new GKWebViewClient.PageFinishedListener() {
                    @Override
                    public void onPageFinished(WebView view, String s) {
                        isWebViewLoadFinish = true;

                        // Tap position: the dp_20 and dp_8 dimensions, resolved to pixels,
                        // measured from the web view's top-left.
                        int offsetX = ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.dp_20);

                        int offsetY = ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.dp_8);
                        Handler handler = new Handler(Looper.getMainLooper());

                        // Runs 1500 ms after load on the main looper. The null and finishing
                        // checks stop calls into a view or activity that is gone, and empty
                        // re-edit code skips the "editCode" call.
                        handler.postDelayed(() -> {
                            if (webView == null) return;
                            setSimulateClick(webView, offsetX, offsetY);
                            if (mCA == null || mCA.isFinishing() || mCA.reBuildCode.isEmpty()) return;
                            webView.callHandler("editCode", new Object[]{mCA.reBuildCode});
                        }, 1500);
                    }
                }).build());
    }
}
