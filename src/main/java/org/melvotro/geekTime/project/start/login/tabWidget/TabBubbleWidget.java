/*
 * Places bubble views over the tabs of a LinearLayout that must be this layout's first child. Each
 * draw pass records every tab's screen position: the horizontal centre and top edge for a
 * horizontal bar, or the left edge and vertical centre otherwise. addBubble converts those
 * positions into margins inside an extra RelativeLayout inserted as the second child. Positions
 * exist only after drawing, so addBubble calls made before the first onDraw are cached and
 * replayed there.
 */
package org.melvotro.geekTime.project.start.login.tabWidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/*
 * tab 气泡 view 定位容器
 *
 * 第一个子 view 为 LinearLayout 底栏，气泡按其中各 tab 的屏幕位置添加
 */

public class TabBubbleWidget extends RelativeLayout {


    /**
     * Set on the first onDraw; until then addBubble only caches its arguments.
     */
    private boolean isFirstInitFinish; // 初始化布局完成flag
    /**
     * Arguments of the last addBubble made before the first draw; a later early call overwrites
     * them, and onDraw clears them after replaying.
     */
    private View[] cacheBubbleViews;
    private int[] cacheTopMargins;
    private int[] cacheLeftMargins;
    private int cacheTabTop;
    private int cacheTabBottom;


    private List<Point> viewsCenterLocation;
    private RelativeLayout bubbleParent; // 容纳氣泡view
    private Context mContext;

    public TabBubbleWidget(Context context) {
        this(context, null);
    }

    public TabBubbleWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabBubbleWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Without this, a RelativeLayout skips onDraw, and neither the position capture nor the
        // cached-bubble replay would run.
        setWillNotDraw(false);
        setGravity(Gravity.BOTTOM);
        // Refilled on every draw, so it reflects the latest layout.
        viewsCenterLocation = Collections.synchronizedList(new ArrayList<Point>());
    }


    /**
     * 计算坐标信息，依据在屏幕中绝对位置
     */
    private void calculateLocation() {

        // Cleared first so that a missing or empty tab bar leaves no stale points, and addBubble
        // then places nothing.
        viewsCenterLocation.clear();
        if (getChildCount() > 0 && getChildAt(0) instanceof LinearLayout) {
            LinearLayout tabContainer = (LinearLayout) getChildAt(0);
            if (tabContainer.getChildCount() < 1) {
                return;
            }

            int childCount = tabContainer.getChildCount();
            // 排列方式为居中对齐
            for (int index = 0; index < childCount; index++) {

                View item = tabContainer.getChildAt(index);
                // 依据绝对位置，而非相对位置
                int[] location = new int[2];
                item.getLocationOnScreen(location);

                Point point = new Point();
                if (tabContainer.getOrientation() == LinearLayout.HORIZONTAL) {
                    // Example: a tab at screen x 100 that is 60 px wide gives point.x 130, with
                    // point.y its top edge.
                    point.x = location[0] + item.getWidth() / 2;
                    point.y = location[1];
                } else {
                    point.x = location[0];
                    point.y = location[1] + item.getHeight() / 2;
                }

                viewsCenterLocation.add(point);
            }
        }
    }

    private void initBubbleParent() {
        if (bubbleParent == null && getChildCount() > 0) {

            // Created only once, and only when the tab bar exists; it is added at index 1, right
            // after the tab bar.
            bubbleParent = new RelativeLayout(mContext);
            // 插入到view底层

            addView(bubbleParent, 1);

        }
        // With the tab bar and the bubble container counted, a third child is rejected.
        if (getChildCount() > 2) {
            throw new RuntimeException("只能容纳一个子View");
        }

    }

    /**
     * 添加氣泡
     *
     * @param bubbleViews 氣泡view [已配置屬性]
     * @param topMargin   氣泡距離點view的控件的偏移量
     * @param leftMargin  氣泡距離點view的控件的偏移量
     * @param tabTop      氣泡的父view 上padding
     * @param tabBottom   氣泡的父view 下padding
     */
    public void addBubble(View[] bubbleViews, int[] topMargin, int[] leftMargin, final int tabTop, final int tabBottom) {

        if (!isFirstInitFinish) {

            cacheBubbleViews = bubbleViews;
            cacheTopMargins = topMargin;
            cacheLeftMargins = leftMargin;
            cacheTabTop = tabTop;
            cacheTabBottom = tabBottom;

            return;
        }

        if (bubbleParent == null) {
            // 当前初始化
            initBubbleParent();
        } else {
            // Each call replaces all bubbles from the previous call.
            bubbleParent.removeAllViews();
        }

        if (bubbleParent == null || bubbleViews == null) {
            return;
        }

        // Missing margin arrays act as empty, so no offset is added.
        if (topMargin == null) {
            topMargin = new int[0];
        }
        if (leftMargin == null) {
            leftMargin = new int[0];
        }

        // 根据父容器布局确定定位依据
        for (int index = 0; index < bubbleViews.length && index < viewsCenterLocation.size(); index++) {

            // Only indexes present in both the bubble array and the recorded tab positions are
            // placed. Extra bubbles or tabs are ignored, and null entries leave their tab bare.
            Point point = viewsCenterLocation.get(index);
            View bubbleView = bubbleViews[index];
            if (bubbleView == null) {
                continue;
            }

            // 计算
            int[] location = new int[2];
            this.getLocationOnScreen(location);

            // With rotation 0 and a horizontal tab bar only left is derived: widget at screen x 50
            // and tab centre 200 give leftMargin 150, top 0. Otherwise left is the raw screen x
            // and top is relative to this widget.
            boolean isTopFoot = getRotation() == 0
                    && ((LinearLayout) getChildAt(0)).getOrientation() == LinearLayout.HORIZONTAL;

            int topInput;
            int leftInput;
            if (isTopFoot) {
                topInput = 0;
                leftInput = point.x - location[0];

            } else {

                leftInput = point.x;
                topInput = point.y - location[1];
            }
            if (index < topMargin.length) {
                topInput += topMargin[index];
            }
            if (index < leftMargin.length) {
                leftInput += leftMargin[index];
            }
            // The tab bar's padding is reset to the given top and bottom for every bubble placed,
            // with left and right forced to zero.
            getChildAt(0).setPadding(0, tabTop, 0, tabBottom);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.leftMargin = leftInput;
            lp.topMargin = topInput;

            bubbleView.setLayoutParams(lp);
            bubbleParent.addView(bubbleView);
        }
    }


    @Override
    public void onDraw(Canvas canvas) {

        if (!isFirstInitFinish) {

            isFirstInitFinish = true;
        }
        super.onDraw(canvas);

        // 结束完成位置信息采集
        calculateLocation();

        // Replay runs after positions are captured, so the cached bubbles get real coordinates.
        if (cacheBubbleViews != null) {
            // 初始化时未定位bubble 补充
            addBubble(cacheBubbleViews, cacheTopMargins, cacheLeftMargins, cacheTabTop, cacheTabBottom);

            cacheBubbleViews = null;
            cacheTopMargins = null;
            cacheLeftMargins = null;
            cacheTabTop = 0;
            cacheTabBottom = 0;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    public void removeAllViews() {
        if (bubbleParent != null) {
            // Dropping the reference makes the next addBubble create a fresh container.
            bubbleParent = null;
        }
        super.removeAllViews();
    }

    @Override
    public void removeView(View view) {

        // Removing any child also removes the bubble container; the recursive call sees
        // bubbleParent already null, so it goes straight to the superclass.
        if (bubbleParent != null) {
            View tempBubbleParent = bubbleParent;
            bubbleParent = null;
            removeView(tempBubbleParent);
        }
        super.removeView(view);
    }
}
