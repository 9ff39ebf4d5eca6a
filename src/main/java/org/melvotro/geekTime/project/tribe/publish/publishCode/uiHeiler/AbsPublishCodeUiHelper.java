/*
 * Base class for the parts of the code-publishing screen. Its constructor stores the activity and
 * RxManager, fetches the input method service, then calls findViews, initViews and initListener in
 * that order, so setup can use the views already found. publishCode hides the keyboard and asks
 * the loaded page to render a preview. setSimulateClick feeds a synthetic tap to a view.
 */
package org.melvotro.geekTime.project.tribe.publish.publishCode.uiHeiler;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.core.rxcore.RxManager;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.tribe.publish.publishCode.PublishCodeActivity;

import wendu.dsbridge.DWebView;

public abstract class AbsPublishCodeUiHelper {
    protected PublishCodeActivity mCA;
    protected RxManager mRx;
    protected InputMethodManager imm;

    public AbsPublishCodeUiHelper(PublishCodeActivity atv, RxManager rxmanager) {
        this.mCA = atv;
        this.mRx = rxmanager;
        imm = (InputMethodManager) atv.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Subclass field initializers run only after this constructor returns. A value that these
        // hooks assign to a field with an initializer is overwritten, while fields without one
        // keep what findViews sets.
        findViews();
        initViews();
        initListener();
    }

    public abstract void findViews();

    public abstract void initViews();

    public abstract void initListener();

    public void publishCode() {
        InputMethodManager imm = (InputMethodManager) mCA.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(mCA.getWindow().getDecorView().getWindowToken(), 0);
        // The preview is requested only after the input helper reports that the page has loaded;
        // before that the call does nothing beyond hiding the keyboard.
        if (mCA.inputCodeUiHelper != null && mCA.inputCodeUiHelper.isWebViewLoadFinish) {
            final DWebView webView = mCA.findViewById(R.id.webView);
            webView.callHandler("renderPreview", new Object[]{});
        }
    }

    /**
     * 模拟点击事件的方法
     */
    public void setSimulateClick(View view, float x, float y) {
        // The down and up events share the same point, with the up stamped 100 ms later. Both go
        // straight to onTouchEvent and are recycled afterwards.
        long downTime = SystemClock.uptimeMillis();
        final MotionEvent downEvent = MotionEvent.obtain(downTime, downTime,
                MotionEvent.ACTION_DOWN, x, y, 0);
        downTime += 100;
        final MotionEvent upEvent = MotionEvent.obtain(downTime, downTime,
                MotionEvent.ACTION_UP, x, y, 0);
        view.onTouchEvent(downEvent);
        view.onTouchEvent(upEvent);
        downEvent.recycle();
        upEvent.recycle();
    }
}
