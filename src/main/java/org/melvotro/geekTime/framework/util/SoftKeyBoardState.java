/*
 * Detects the soft keyboard showing and hiding by listening to global layout passes of a root
 * view. On each pass it compares the view height with the visible window frame, less the status
 * bar height, and fires the listener only when that difference crosses a quarter of the view
 * height. setRootInfo must be called before release, and the listener can be set at any time.
 */
package org.melvotro.geekTime.framework.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.core.util.DisplayUtil;

public class SoftKeyBoardState implements ViewTreeObserver.OnGlobalLayoutListener {

    private boolean isSoftKeyBoardShow = false;
    private View mXmlParent = null;

    private int statusBarHeight;
    private Activity activity;
    public interface OnSoftKeyBoardStateChangeListener {
        void onChange(boolean isShow, int height);

    }
    public void setRootInfo(View xmlParent) {
        setRootInfo(xmlParent, false);
    }

    /**
     * The view's context must be an Activity, or the cast throws; the flag lets callers start from
     * a known keyboard state.
     */
    public void setRootInfo(View xmlParent, boolean isSoftKeyBoardShow) {
        mXmlParent = xmlParent;
        activity = (Activity) mXmlParent.getContext();
        this.isSoftKeyBoardShow = isSoftKeyBoardShow;
        mXmlParent.getViewTreeObserver().addOnGlobalLayoutListener(this);
        statusBarHeight = DisplayUtil.getStatusBarHeight(activity);
    }

    @Override
    public void onGlobalLayout() {


        if (mXmlParent == null) {
            return;
        } else {

            int xmlParentHeight = mXmlParent.getHeight();
            int threshold = xmlParentHeight / 4; // 这个阈值设置成我们视见窗口高度的四分之一,这个值是可以随意设置的
            //当键盘打开的时候，在弹出框之外会有一部分空余窗体放在键盘之外，这个空余的高度大概是键盘的高度
            //判断这个窗体的状态有两种方法可以实现，一种是窗体两次渲染的高度大于某个值，
            //一种是拿出当前的渲染的窗体和最原始的渲染的窗体进行比较得出高度差
            Rect r = new Rect();
            //mXmlParent在绑定布局文件初始化渲染完成后是不会变化的，当键盘弹出时会变化
            mXmlParent.getWindowVisibleDisplayFrame(r);
            // Example: view 2000, visible frame 1200, status bar 80 gives 720, above the threshold
            // of 500, so the keyboard counts as shown.
            int nVKeyBoardHeight = xmlParentHeight - r.height() - statusBarHeight;//键盘高度

            // A negative difference, such as a frame taller than the view, is treated as no
            // keyboard.
            if (nVKeyBoardHeight < 0) {
                nVKeyBoardHeight = 0;
            }

            // Only state changes notify, so repeated layouts with the keyboard open report
            // nothing; a height exactly at the threshold changes nothing.
            if (!isSoftKeyBoardShow && nVKeyBoardHeight > threshold) {
                //处理键盘弹出
                isSoftKeyBoardShow = true;
                if(mListener != null){
                    mListener.onChange(true,nVKeyBoardHeight);
                }

            } else if (isSoftKeyBoardShow && nVKeyBoardHeight < threshold) {
                //处理键盘收起
                isSoftKeyBoardShow = false;
                if(mListener != null){
                    mListener.onChange(false,nVKeyBoardHeight);
                }
            }
        }
    }

    /**
     * Requires setRootInfo first, since mXmlParent is null until then.
     */
    public void release(){
        mXmlParent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    private OnSoftKeyBoardStateChangeListener mListener;

    public void setOnSoftKeyBoardStateChangeListener(OnSoftKeyBoardStateChangeListener listener) {
        mListener = listener;
    }


}
