/*
 * Lays out every adapter item at once in a grid of four equal-width columns and scrolls by
 * shifting all children. onLayoutChildren places the items row by row, records the bottom of the
 * last item in mTotalHeight, and reapplies the saved scroll offset. scrollBy clamps each scroll to
 * the range from the top to mTotalHeight minus the view height, and updates the offset that the
 * next layout reapplies.
 */
package org.melvotro.geekTime.project.start.login.autologin;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.core.app.BaseApplication;

import org.melvotro.geekTime.R;

class PortraitLayoutChildManager extends RecyclerView.LayoutManager {

    /**
     * Bottom edge of the last laid-out item, used as the content height when clamping scroll.
     */
    private int mTotalHeight = 0;
    /**
     * Both fields hold the scroll distance; currentOffset is the copy that is reapplied after a
     * relayout.
     */
    private int mVerticalOffset = 0;
    private int currentOffset = 0;

    public PortraitLayoutChildManager() {

    }


    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {


        // Every position gets a view and is placed on each pass; no view is recycled while
        // scrolling.
        detachAndScrapAttachedViews(recycler);


        int offsetX=getPaddingLeft();
        int width=getWidth()-getPaddingRight();
        int offsetY=getPaddingTop();
        int height=getHeight()-getPaddingBottom();


        int space = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, BaseApplication.getContext().getResources().getDisplayMetrics());

        int leftSpace = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, BaseApplication.getContext().getResources().getDisplayMetrics());

        int itemOffsetX=offsetX;
        int currentOffsetY=offsetY;
        for (int i = 0; i < getItemCount(); i++) {
            View itemView=recycler.getViewForPosition(i);
            addView(itemView);
            measureChildWithMargins(itemView, 0, 0);
            int w= getDecoratedMeasuredWidth(itemView);
            int h= getDecoratedMeasuredHeight(itemView);
            // Example at density 3 (15dp = 45px, 20dp = 60px) with a width of 1080px:
            // (1080-120-135)/4 = 206px.
            int currentWidth=(width-leftSpace*2-space*3)/4;
            int currentHeight=h;
            // The first item starts 15dp in, and later items follow after a 20dp gap. An item
            // wraps when it plus 15dp would pass the width: with 206px, x runs 45, 311, 577, 843,
            // and a fifth item would reach 1300 > 1080, so it returns to 45.
            if(i==0){
                itemOffsetX=offsetX+space;
            }else if(itemOffsetX+currentWidth+space>width){
                itemOffsetX=offsetX+space;
                //换行
                if(offsetY>currentOffsetY){
                    currentOffsetY=offsetY+currentHeight;
                }else{
                    currentOffsetY+=currentHeight;
                }
            }else{
                itemOffsetX+=leftSpace;
            }
            layoutDecorated(itemView,itemOffsetX, currentOffsetY, itemOffsetX + currentWidth, currentOffsetY + currentHeight);

            itemOffsetX+=currentWidth;

            mTotalHeight =currentOffsetY+currentHeight;
            View view =itemView.findViewById(R.id.bg);
            ViewGroup.LayoutParams layoutParams=view.getLayoutParams();
            // The inner bg view is given the column width so the item fills its slot.
            layoutParams.width=currentWidth;
            view.setLayoutParams(layoutParams);
        }
        // Positions above ignore scrolling, so the saved offset is subtracted afterwards to keep
        // the scroll position across relayouts.
        offsetChildrenVertical(-currentOffset);
    }

    @Override
    public int scrollVerticallyBy (int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler, state);
    }

    private int scrollBy (int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || dy == 0) {
            return 0;
        }

        int realOffset = dy;
        // Scrolling is possible only when the content is taller than the view.
        int maxHeight = mTotalHeight - getHeight();
        if(maxHeight<=0){
            return 0;
        }
        //实际滑动的距离， 可能会在边界处被修复
        if (mVerticalOffset + realOffset < 0) {  //上边界
            realOffset = -mVerticalOffset;
        } else if (mVerticalOffset + realOffset >= maxHeight) {  //下边界
            // Example: mTotalHeight 2000 and height 1500 give maxHeight 500; at offset 450, a dy
            // of 100 is cut to 50.
            realOffset = maxHeight - mVerticalOffset;
        }

        //将竖直方向的偏移量+realOffset
        mVerticalOffset += realOffset;
        offsetChildrenVertical(-realOffset);
        currentOffset = mVerticalOffset;
        // Returning less than dy tells RecyclerView that an edge was reached.
        return realOffset;
    }


}
