/*
 * Resizes the activity's root content child so its height matches the part of the window still
 * visible when the soft keyboard shows or hides. The constructor hooks a global layout listener on
 * the first child of the content frame. On each layout pass the listener measures the visible
 * display frame and, only when that height changed, rewrites the child's FrameLayout height and
 * requests a new layout. The listener holds the instance, so callers only invoke assistActivity,
 * after the content view exists.
 */
package org.melvotro.geekTime.third.youzan;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Android软键盘弹出后把布局顶上去
 * 解决：在输入框获取焦点时，键盘弹出会出现布局错位的问题
 */
public class AndroidBug5497Workaround {
    //activity根视图
    private View mChildOfContent;
    /**
     * Visible height from the last resize; it starts at 0, so the first layout pass always counts
     * as a change.
     */
    private int usableHeightPrevious;
    //根视图的实际布局参数
    private FrameLayout.LayoutParams frameLayoutParams;

    private AndroidBug5497Workaround(Activity activity) {

        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver()
                .addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            public void onGlobalLayout() {
                                possiblyResizeChildOfContent();
                            }
                        });
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    /**
     * 计算窗口当前可见区域的高度
     */
    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }

    //软键盘高度变化回调
    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        //软键盘高度变化（弹起或收起）
        if (usableHeightNow != usableHeightPrevious) {
            //当前视图的最大可用高度
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            //当前软键盘的高度
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;

            // A drop of more than a quarter of the root height counts as the keyboard: root 2000
            // and visible 1200 give 800 > 500, so the height becomes 1200; visible 1900 gives 100,
            // so the height resets to 2000.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // keyboard probably just became visible
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                // keyboard probably just became hidden
                frameLayoutParams.height = usableHeightSansKeyboard;
            }
            //更新视图的布局
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

}
