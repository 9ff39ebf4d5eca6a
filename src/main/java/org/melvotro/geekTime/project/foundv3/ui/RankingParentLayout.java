/*
 * A vertical LinearLayout that acts as nested-scroll parent for a header (rk_header) and a content
 * area (ll_content). It scrolls itself between 0 and maxScrollY, which is the header height minus
 * smallTop, so that smallTop pixels of the header stay visible when collapsed. Drags from a
 * RecyclerView, either directly or inside a SmartRefreshLayout, are consumed here first when
 * collapsing. When expanding, they are consumed here only once the list is at its top. Flings run
 * through an OverScroller that computeScroll steps frame by frame. Every move goes through
 * scrollTo, which clamps the offset and reports the collapse ratio to a listener. The header,
 * content and maxScrollY are only set by onMeasure, so scrolling relies on a prior measure pass.
 */
package org.melvotro.geekTime.project.foundv3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.OverScroller;

import androidx.core.view.NestedScrollingParent;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.core.app.BaseApplication;
import com.core.util.ResUtil;
import com.core.util.StatusBarCompatUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.math.BigDecimal;

import org.melvotro.geekTime.R;

public class RankingParentLayout extends LinearLayout implements NestedScrollingParent {

    private View header;
    private View content;
    private int smallTop;//当悬浮到顶部的时候，header剩余的高度,单位px
    private int maxScrollY;//scrollY的最大值，和smallTop变量有关联，相差headerView.height
    private OverScroller mScroller;
    /**
     * Makes the initial bottom padding apply only on the first measure pass.
     */
    private boolean isInitContentPadding;
    private int parentHeight;
    private ScrollRateListener listener;
    /**
     * Stays 0 until the first measure. setSmallTop uses 0 to mean that the header height is not
     * yet known.
     */
    private int mTopViewHeight=0;
    /**
     * When true, content bottom padding is set on the first measure and recomputed on each scroll.
     */
    private boolean isAutoContentPadding;

    /**
     * Receives scrollY divided by maxScrollY, rounded to two decimals: 0 when fully expanded and 1
     * when collapsed.
     */
    public interface ScrollRateListener{
        void layoutScrollRate(float scrollRate);
    }

    public RankingParentLayout(Context context) {
        this(context, null);
    }

    public RankingParentLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RankingParentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        // Quintic ease-out: the fraction t maps to (t-1)^5+1. For example, t=0.5 gives
        // 1-0.03125=0.96875, so the fling covers most of its distance early and slows at the end.
        mScroller = new OverScroller(context, f -> {
            f-=1.0f;
            return f*f*f*f*f+1.0f;
        });
        // Default visible header strip: title bar height plus dp_65 plus status bar height, all in
        // pixels.
        smallTop = ResUtil.getResDimensionPixelOffset(context, R.dimen.title_bar_height) +
                ResUtil.getResDimensionPixelOffset(context,R.dimen.dp_65) +
                StatusBarCompatUtil.getStatusBarHeight(context)
                ;//title_bar_height + dp_65 + Status height
    }

    /**
     * While a fling is running, each frame jumps to the scroller's current Y through the clamping
     * scrollTo and schedules the next frame.
     */
    @Override
    public void computeScroll() {
        if(mScroller.computeScrollOffset()) {
            scrollTo(0, mScroller.getCurrY());
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public int getSmallTop() {
        return smallTop;
    }

    /**
     * super.onMeasure runs first so the header's measured height is available. The content is then
     * re-measured to an exact size, overriding what LinearLayout gave it.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //这里要自适应手机屏幕高度
        int width = MeasureSpec.getSize(widthMeasureSpec);
        parentHeight = MeasureSpec.getSize(heightMeasureSpec);//获取RankingParentLayout对应的父控件的高度值
        header = findViewById(R.id.rk_header);//获取头部
        mTopViewHeight=header.getMeasuredHeight();
        // Example: a header of 900px with smallTop 300 gives 600. A header shorter than smallTop
        // gives a negative value, which the pre-scroll code resets to 0.
        maxScrollY = mTopViewHeight - smallTop;
        content = findViewById(R.id.ll_content);//获取内容

        //内容高度=父布局高度 - marginTop - marginBottom - Title 高度
        MarginLayoutParams linearParams = (MarginLayoutParams)content.getLayoutParams();
        // Example: parent 2000, smallTop 300 and no margins give 1700. When collapsed, the content
        // exactly fills the space below the remaining header strip.
        int contentHeight = parentHeight - smallTop - linearParams.topMargin - linearParams.bottomMargin;
        int contentWidthSpec =MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int contentHeightSpec =MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY);
        content.measure(contentWidthSpec,contentHeightSpec);//处理content

        //这里要处理RecyclerView或者ScrollView等布局，留下padding，以便滑动
        if(!isInitContentPadding){
            isInitContentPadding = true;
            if(isAutoContentPadding){
                // Reduces to header height minus smallTop, which is the scroll range. Example:
                // 1700-(2000-900)=600. This padding lets the list's last items scroll into the
                // part of the content that is visible while expanded.
                int paddingBottom = contentHeight - (parentHeight - header.getMeasuredHeight() - linearParams.topMargin - linearParams.bottomMargin);
                int paddingLeft = content.getPaddingStart();
                int paddingTop = content.getPaddingTop();
                int paddingRight = content.getPaddingEnd();
                content.setPadding(paddingLeft,paddingTop,paddingRight,paddingBottom);//设置滑动空间为content底部预留部分留白
            }
        }
    }

    /**
     * Runs a parent fling bounded to 0..maxScrollY, except for a downward fling while the list can
     * still scroll up, which is left to the child.
     */
    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        // The fling is bounded to 0..maxScrollY, whatever the child has already consumed.
        // A downward fling does not expand the header while the list can still scroll up.
        RecyclerView childRecyclerView = findChildRecyclerView(target);
        if(velocityY < 0 && childRecyclerView != null && childRecyclerView.canScrollVertically(-1)){
            return super.onNestedFling(target, velocityX, velocityY, consumed);
        }
        // Starts from the current scrollY with no horizontal movement. computeScroll then drives
        // the animation.
        mScroller.fling(0 ,getScrollY(),0 ,(int)velocityY ,
                0,0,0,maxScrollY);
        ViewCompat.postInvalidateOnAnimation(this);
        return super.onNestedFling(target, velocityX, velocityY, consumed);
    }

    /**
     * Returns the last RecyclerView among a SmartRefreshLayout's direct children, the target
     * itself if it is a RecyclerView, or null otherwise. onNestedPreScroll repeats this lookup
     * inline.
     */
    private RecyclerView findChildRecyclerView(View target) {
        RecyclerView childRecyclerView = null;
        if(target instanceof SmartRefreshLayout){
            SmartRefreshLayout target1 = (SmartRefreshLayout) target;
            for(int i=0;i<target1.getChildCount();i++){
                View childAt = target1.getChildAt(i);
                if(childAt instanceof RecyclerView){
                    childRecyclerView=(RecyclerView)childAt;
                }
            }
        }else if(target instanceof RecyclerView){
            childRecyclerView=(RecyclerView)target;
        }
        return childRecyclerView;
    }

    /**
     * Decides how much of each child drag this layout takes before the child scrolls. Positive dy
     * (finger up) collapses the header. Negative dy expands it, but only when the list is at its
     * top or absent.
     */
    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        int scrollY = getScrollY();
        boolean move=false;

        RecyclerView childRecyclerView = null;
        //1.找到刷新框架里面的RecyclerView
        if(target instanceof SmartRefreshLayout){
            SmartRefreshLayout target1 = (SmartRefreshLayout) target;
            for(int i=0;i<target1.getChildCount();i++){
                View childAt = target1.getChildAt(i);
                if(childAt instanceof RecyclerView){
                    childRecyclerView=(RecyclerView)childAt;
                }
            }
        }else if(target instanceof RecyclerView){
            childRecyclerView=(RecyclerView)target;
        }

        // 若childRecyclerView已滑动到顶（或不存在），先由本布局处理上滑和下滑
        if(childRecyclerView == null || !childRecyclerView.canScrollVertically(-1)){
            // dy表示滑动手指的方向，大于0则手指上滑，否则下滑（往top移动）
            if(dy>0 && scrollY < maxScrollY){
                //上滑，滑动到最大距离maxScrollY

                //防止快速滑动时候吧maxScrollY的额高度给滚过去
                if(maxScrollY<0)maxScrollY=0;
                // Trims the step to the remaining range. Example: scrollY 550, dy 100 and max 600
                // give dy 50.
                if((scrollY + dy) > maxScrollY){
                    dy =  maxScrollY - scrollY;
                }
                move=true;
            }else if(dy < 0){
                //下滑，本布局还没回到顶时由本布局滑动
                if(scrollY > 0){
                    //防止快速滑动时候吧maxScrollY的额高度给滚过去
                    if((scrollY + dy) < 0){
                        // Example: scrollY 30 and dy -50 give dy -30, so the layout stops exactly
                        // at 0.
                        dy = -scrollY;
                    }
                    move=true;
                }

            }
        }else{
            // childRecyclerView还能向上滚动时，本布局只处理上滑
            if(dy >0 && scrollY < maxScrollY){
                //防止快速滑动时候吧maxScrollY的额高度给滚过去
                if(maxScrollY<0)maxScrollY=0;
                // Same trim as the collapse case above. Downward drags are not handled in this
                // branch, so the list keeps scrolling itself.
                if((scrollY + dy) > maxScrollY){
                    dy =  maxScrollY - scrollY;
                }
                move=true;
            }
        }

        //判断是否可以把消耗的滑动量消耗
        if(move && dy != 0) {
            // scrollBy goes through the overridden scrollTo. Reporting dy in consumed[1] leaves
            // the child only the rest. For example, a drag of 100 trimmed to 50 lets the list
            // scroll the other 50.
            scrollBy(0,dy);          //滑动
            consumed[1] = dy;
        }
    }

    /**
     * Accepts every nested scroll that has a vertical component, regardless of which child starts
     * it.
     */
    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        boolean isVertical = ((nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0);
        return isVertical;
    }

    /**
     * 将滑动距离限制在0到maxScrollY之间，并回调滑动比例
     * @param x
     * @param y
     */
    @Override
    public void scrollTo(int x, int y) {
        // Clamps to 0..maxScrollY so flings and drags can never over-scroll the header.
        if(y < 0){
            y = 0;
        }
         if(y > maxScrollY){
            y = maxScrollY;
        }

        // Skips all work when the clamped offset is unchanged, so the listener fires only on real
        // movement.
        if(y != getScrollY()){
            if(isAutoContentPadding) {
                MarginLayoutParams contentLayoutParams = (MarginLayoutParams) content.getLayoutParams();
                // Example with parent 2000 and header 900: at y=0 this gives 1100 and a padding of
                // 1700-1100=600, while at y=600 it gives 1700 and a padding of 0.
                int contentHeight = parentHeight + y - header.getHeight() - contentLayoutParams.topMargin - contentLayoutParams.bottomMargin;
                int paddingBottom = content.getHeight() - contentHeight;
                int paddingLeft = content.getPaddingStart();
                int paddingTop = content.getPaddingTop();
                int paddingRight = content.getPaddingEnd();
                content.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);//设置滑动空间为content底部预留部分留白
            }
            super.scrollTo(x, y);
            //计算滑动比例，保留两位小数
            float rate=y*1.0f / maxScrollY;
            // String.valueOf makes BigDecimal use the float's short decimal text rather than its
            // exact binary value. For example, y 199 with max 600 gives 0.33166… and is then
            // rounded to 0.33.
            BigDecimal bg = new BigDecimal(String.valueOf(rate));
            float scrollRate = bg.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();

            if(null != listener){
                listener.layoutScrollRate(scrollRate);
            }
        }
    }

    /**
     * Holds a single listener; setting another replaces it.
     */
    public void setScrollRateListener(ScrollRateListener listener) {
        this.listener = listener;
    }

    /**
     * 修改小悬浮视图的高度
     * @param smallTop
     */
    public void setSmallTop(int smallTop) {
        // The status bar height is added to the given value. For example, passing 200 with a 60px
        // status bar gives a smallTop of 260.
        this.smallTop = StatusBarCompatUtil.getStatusBarHeight(BaseApplication.getContext()) + smallTop;
        // Before the first measure the range is left alone, since onMeasure recomputes maxScrollY
        // from the new smallTop anyway.
        if(mTopViewHeight!=0) {
            maxScrollY = mTopViewHeight - this.smallTop;
        }
    }
}
