/*
 * Drives a two-part screen inside a CoordinatorLayout: a background scroll area on top and a
 * draggable content panel below it, whose top moves between contentMinTop and contentMaxTop.
 * Measurement has to come before layout, because measureDragChild captures and sizes the panel and
 * background, and onLayoutChild then reads the coordinator's limits, places both views and creates
 * the drag helper. Finger drags on the panel go through the drag helper and its callback, which
 * clamp the top and call dragCalculate to push the background down behind it. Nested scrolls from
 * the background go through onNestedPreScroll and scrollCalculate, which move the background and
 * make the panel follow its bottom edge. Both paths end by asking the coordinator to update its
 * scroll rate from the two views.
 */
package org.melvotro.geekTime.project.mine.dailylesson.topicdetail.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.melvotro.geekTime.project.mine.dailylesson.topicdetail.draghelper.MyDragCallback;
import org.melvotro.geekTime.project.mine.dailylesson.topicdetail.draghelper.MyVerticalDragHelper;
import org.melvotro.geekTime.project.mine.dailylesson.topicdetail.widget.BgScrollView;
import org.melvotro.geekTime.project.mine.dailylesson.topicdetail.widget.DragLayout;
import org.melvotro.geekTime.project.mine.dailylesson.topicdetail.widget.MyCoordinator;

public class DailyContBehavior extends CoordinatorLayout.Behavior<DragLayout> {
    private final Context mContext;
    /**
     * 内容区域（可拖拽区域）最大top值
     */
    private int contentMaxTop;

    /**
     * 内容区域（可拖拽区域）最小top值
     */
    private int contentMinTop;

    /**
     * 内容区域（可拖拽区域）中间top值
     */
    private int contentCenterTop;

    /**
     * 内容区域高度
     */
    private int contentHeight;

    private CoordinatorLayout parent;
    /**
     * 整个内容区域
     */
    private DragLayout dragLayout;
    /**
     * 上部分区域（背景区域）
     */
    private BgScrollView bgScrollView;

    private int parentWidth;
    private int parentHeight;
    /**
     * Background height, parentHeight minus the coordinator's minimum content height, so the
     * background's bottom meets the panel top when the panel sits at contentMaxTop.
     */
    private int bgAreaHeight;
    /**
     * 上部分区域的top最小值
     */
    private int bgMinTop;
    /**
     * 拖动控制类
     */
    private MyVerticalDragHelper viewDragHelper;

    /**
     * Stays -1 until the drag helper first reports a state; while it is -1, layout puts the panel
     * at contentCenterTop, and afterwards layout keeps the panel's current top.
     */
    private int dragState = -1;
    /**
     * Last background top set by scrolling or dragging, applied again as an offset after each
     * relayout; 0 needs no offset and is skipped.
     */
    private int cacheBgTop;
    private final MyDragCallback dragCallback;

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, DragLayout child, View dependency) {
        // The panel depends on the background view, so CoordinatorLayout lays the background out
        // first.
        return dependency instanceof BgScrollView;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, DragLayout child, View dependency) {
        return super.onDependentViewChanged(parent, child, dependency);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, DragLayout child, MotionEvent ev) {
        // The drag helper is built on the first onLayoutChild pass; when it wants the gesture, the
        // behavior claims it so later events reach onTouchEvent.
        if (viewDragHelper.shouldInterceptTouchEvent(ev)) {
            return true;
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, DragLayout child, int layoutDirection) {
        // Registered once: a fling on the coordinator runs dragCalculate again with the panel's
        // current top, so the background follows.
        if(this.parent == null){
            this.parent = parent;
            if(parent instanceof MyCoordinator){
                ((MyCoordinator) parent).setFlingListener(() -> dragCalculate(dragLayout.getTop()));
            }
        }
        // Only before any drag: a coordinator that fits system windows passes that setting on to
        // the panel.
        if (dragState == -1 && ViewCompat.getFitsSystemWindows(parent)) {
            if (!ViewCompat.getFitsSystemWindows(child)) {
                child.setFitsSystemWindows(true);
            }
        }
        if (bgScrollView != null && parent instanceof MyCoordinator) {
            MyCoordinator coordinator = (MyCoordinator) parent;
            int contentMinHeight = coordinator.getContentMinHeight();
            contentMinTop = coordinator.getContentMinTop();
            contentCenterTop = coordinator.getContentInitTop();
            // Lowest top the panel may reach while still showing contentMinHeight; e.g. parent
            // 2000 and minimum height 200 give 1800, which also equals bgAreaHeight.
            contentMaxTop = parentHeight - contentMinHeight;
            dragLayout.setMaxRateTop(contentCenterTop);
            dragLayout.setMinRateTop(contentMinTop);
        }
        // Read before the parent lays the child out again, so a panel that was already moved can
        // be put back afterwards.
        int dLTop = dragLayout == null ? 0 : dragLayout.getTop();
        parent.onLayoutChild(child, layoutDirection);
        if (bgScrollView != null && parent instanceof MyCoordinator) {
            // Lowest background top, where its bottom sits at contentMinTop; e.g. contentMinTop
            // 150 and bgAreaHeight 1800 give -1650.
            bgMinTop = ((MyCoordinator) parent).getContentMinTop() - bgAreaHeight;
            if(cacheBgTop != 0){
                ViewCompat.offsetTopAndBottom(bgScrollView, cacheBgTop);
                ViewCompat.postInvalidateOnAnimation(parent);
            }
        }
        if (child == dragLayout) {
            // The first layout places the panel at the middle stop; later layouts apply the
            // recorded top again, so a relayout does not snap the panel back.
            if (dragState == -1) {
                ViewCompat.offsetTopAndBottom(child, contentCenterTop);
                ViewCompat.postInvalidateOnAnimation(parent);
            } else {
                ViewCompat.offsetTopAndBottom(child, dLTop);
                ViewCompat.postInvalidateOnAnimation(parent);
            }
        }
        // Installed once; each background scroll offset makes the coordinator recompute its rate
        // from both views.
        if (parent instanceof MyCoordinator
                && bgScrollView != null
                && bgScrollView.getListener() == null) {
            bgScrollView.setListener(offset -> ((MyCoordinator) parent).updateScrollRate(bgScrollView, dragLayout));
        }
        if(viewDragHelper == null){
            viewDragHelper = new MyVerticalDragHelper(mContext, dragLayout);
            viewDragHelper.setCallBack(dragCallback);
        }
        // Returning true tells CoordinatorLayout that the child has already been placed here.
        return true;
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, DragLayout child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        // For a MyCoordinator the used height is replaced by contentMinTop, then measureDragChild
        // measures both views again with exact sizes.
        parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, parent instanceof MyCoordinator?((MyCoordinator) parent).getContentMinTop():heightUsed);
        measureDragChild(parent, child, View.MeasureSpec.getSize(parentWidthMeasureSpec), View.MeasureSpec.getSize(parentHeightMeasureSpec));
        return true;
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, DragLayout child, View target, float velocityX, float velocityY, boolean consumed) {
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, DragLayout child, View target, float velocityX, float velocityY) {
        // Never takes a fling before the target handles it.
        return false;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, DragLayout child, View directTargetChild, View target, int axes, int type) {
        // Accepts every nested scroll on any axis; onNestedPreScroll then acts only when the
        // target is the background.
        return true;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, DragLayout child, View target, int dx, int dy, int[] consumed, int type) {
        if(target instanceof BgScrollView){
            /*滑动方向为向下 && BgSV内部到顶 说明需要中断*/
            if(dy < 0 && bgScrollView.getTop() == 0){
                // Returns without touching consumed, which leaves all of dy to the background
                // itself.
                return;
            }
            /*调整BgSV的top*/
            if (bgScrollView.isBgAtBottom() && !bgScrollView.isInterceptFling()
                    && (dragLayout.getTop() < contentMaxTop || dragLayout.getTop() >= contentMaxTop && dy > 0)) {
                int bgTop = bgScrollView.getTop();
                int top = bgTop - dy;
                // Clamps the new top to the range bgMinTop to 0; e.g. bgTop -100 and dy 30 give
                // -130 and realDy -30.
                if (top > 0) top = 0;
                else if (top < bgMinTop) top = bgMinTop;
                int realDy = top - bgTop;
                if(realDy != 0){
                    // Measured before the move; nonzero means a gap lies between the background
                    // bottom and the panel top, which stops the panel from following a downward
                    // scroll.
                    int bgShowH = Math.abs(dragLayout.getTop() - bgScrollView.getBottom());
                    ViewCompat.offsetTopAndBottom(bgScrollView, realDy);
                    ViewCompat.postInvalidateOnAnimation(parent);
                    scrollCalculate(realDy, top, bgShowH != 0);
                }
                // All of dy is reported as consumed, even when clamping moved the background less
                // or not at all.
                consumed[1] = dy;
            }
        }
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, DragLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, DragLayout child, View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, DragLayout child, MotionEvent ev) {
        // Returns true even when the drag helper does not handle the event, so the behavior keeps
        // receiving the gesture.
        if (viewDragHelper != null && viewDragHelper.processTouchEvent(ev)) {
            return true;
        }
        super.onTouchEvent(parent, child, ev);
        return true;
    }

    public DailyContBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        this.dragCallback = new MyDragCallback(){
            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                if(child instanceof DragLayout){
                    // Upward moves are limited only at contentMinTop, and downward moves only at
                    // contentMaxTop.
                    if (dy < 0) {
                        return top < contentMinTop ? contentMinTop : top;
                    } else {
                        return top > contentMaxTop ? contentMaxTop : top;
                    }
                }else{
                    return dy;
                }
            }

            @Override
            public boolean isInterceptTouch(View child, int pointerId, MotionEvent touchDownEvent, MotionEvent touchMoveEvent, float ySpeed) {
                boolean res = false;
                // Only a RecyclerView that has both the down and the move event can give true.
                if(touchDownEvent != null && touchMoveEvent != null && child instanceof RecyclerView){
                    boolean isListTop = !((RecyclerView) child).canScrollVertically(-1);
                    float delta = touchMoveEvent.getRawY() - touchDownEvent.getRawY();
                    float absDY = Math.abs(delta);
                    // While the panel is below its minimum top, true comes only from an ACTION_UP
                    // that moved less than the slop at zero speed, that is, a tap.
                    if(dragLayout.getTop() > contentMinTop){
                        //列表没有内容可以滚动的话，直接根据是否是点击事件处理
                        if(touchMoveEvent.getAction()==MotionEvent.ACTION_UP){
                            if(absDY < viewDragHelper.getSlop() && ySpeed==0){
                                res = true;
                            }
                        }
                    }else{
                        // At the minimum top the result is true, unless the list is already at its
                        // start and the finger moves down.
                        res = !(isListTop && delta > 0);
                    }
                }
                return res;
            }

            @Override
            public void onViewDragStateChanged(int state) {
                dragState = state;
                if(bgScrollView != null){
                    // While this flag stays set, onNestedPreScroll no longer moves the background.
                    bgScrollView.setInterceptFling(true);
                }
            }

            @Override
            public void onViewPositionChanged(View changeView, int left, int top, int dx) {
                if(changeView instanceof DragLayout) {
                    dragCalculate(top);
                }
            }

            @Override
            public void onViewReleased(View releasedChild, float yVel) {
                if(releasedChild instanceof DragLayout){
                    MyCoordinator coordinator = ((MyCoordinator) parent);
                    DragLayout dragLayout = (DragLayout) releasedChild;
                    // calcMoveEnd works out the end position from the three stops and the release
                    // velocity, and the coordinator moves the panel there through the drag helper.
                    int move = dragLayout.calcMoveEnd(bgScrollView, contentMinTop, contentCenterTop, contentMaxTop, yVel);
                    coordinator.contentDrag(viewDragHelper, dragLayout, move);
                    ViewCompat.postInvalidateOnAnimation(parent);
                }
            }
        };
    }


    /**
     * Keeps the background from leaving a gap above the panel: when the background is scrolled up
     * (top below 0) and its bottom lies above the panel's new top, it is moved down so its bottom
     * equals that top. E.g. bgAreaHeight 1800 and bgTop -300 put the bottom at 1500; a panel at
     * 1600 gives newTop -200 and an offset of 100.
     */
    private void dragCalculate(int dragSuggestTop) {
        //background
        int bgTop = bgScrollView.getTop();
        int newTop = bgTop;
        if (bgTop < 0 && (bgTop + bgAreaHeight < dragSuggestTop)) {
            newTop = dragSuggestTop - bgAreaHeight;
        }
        // Stored even when unchanged, so the next layout restores this position.
        cacheBgTop = newTop;
        int realDY = newTop - bgTop;
        if(realDY != 0){
            ViewCompat.offsetTopAndBottom(bgScrollView, realDY);
            ViewCompat.postInvalidateOnAnimation(parent);
        }
        if(parent instanceof MyCoordinator) {
            ((MyCoordinator) parent).updateScrollRate(bgScrollView, dragLayout);
        }
    }

    /**
     * Records the parent size, keeps the panel and the first background found, and measures each
     * exactly at full width: the background at parentHeight minus the minimum content height, and
     * the panel at parentHeight minus contentMinTop. Nothing is measured while either parent
     * dimension is 0.
     */
    private void measureDragChild(CoordinatorLayout parent, DragLayout child, int width, int height) {
        if(parentWidth != width || parentHeight != height){
            parentWidth = width;
            parentHeight = height;
        }
        if(dragLayout == null){
            dragLayout = child;
        }
        int bottomH = 0;
        int topMinVisH = 0;
        if(parent instanceof MyCoordinator){
            MyCoordinator coordinator = (MyCoordinator) parent;
            bottomH = coordinator.getContentMinHeight();
            topMinVisH = coordinator.getContentMinTop();
        }
        if(parentWidth != 0 && parentHeight != 0){
            for (int i = 0; i < parent.getChildCount(); i++) {
                View view = parent.getChildAt(i);
                if (view instanceof BgScrollView) {
                    if(bgScrollView == null){
                        bgScrollView = ((BgScrollView) view);
                    }
                    bgAreaHeight = parentHeight - bottomH;
                    int wSpec = View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY);
                    int hSpec = View.MeasureSpec.makeMeasureSpec(bgAreaHeight, View.MeasureSpec.EXACTLY);
                    bgScrollView.measure(wSpec, hSpec);
                } else if (view == child) {
                    contentHeight = parentHeight - topMinVisH;
                    int wSpec = View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY);
                    int hSpec = View.MeasureSpec.makeMeasureSpec(contentHeight, View.MeasureSpec.EXACTLY);
                    dragLayout.measure(wSpec, hSpec);
                }
            }
        }
    }

    /**
     * After a nested scroll, moves the panel to follow the background's bottom edge (top +
     * bgAreaHeight), then caps it at contentMaxTop. Scrolling up pulls the panel up if it lies at
     * or below that edge. Scrolling down pushes it down only if it was at or above the edge and no
     * gap existed before the move. E.g. a new background top of -130 with bgAreaHeight 1800 puts
     * the edge at 1670, so a panel at 1700 moves by -30.
     */
    private void scrollCalculate(int realDY, int top, boolean bgShowH) {
        cacheBgTop = top;
        int dLTop = dragLayout.getTop();
        boolean isBGOut = bgScrollView.isBgAtBottom();
        int realTop = dLTop;
        if (isBGOut && realDY < 0) {
            //往上滑动
            if (dLTop >= top + bgAreaHeight) {
                realTop = top + bgAreaHeight;
            }
        }
        if(isBGOut && realDY > 0){
            //往下滑动
            if(dLTop <= top + bgAreaHeight && !bgShowH){
                realTop = top + bgAreaHeight;
            }

        }
        realTop = realTop >= contentMaxTop ? contentMaxTop : realTop;
        realDY = realTop - dLTop;
        if(realDY != 0){
            ViewCompat.offsetTopAndBottom(dragLayout, realDY);
            ViewCompat.postInvalidateOnAnimation(parent);
        }

        if(parent instanceof MyCoordinator) {
            ((MyCoordinator) parent).updateScrollRate(bgScrollView, dragLayout);
        }
    }
}
