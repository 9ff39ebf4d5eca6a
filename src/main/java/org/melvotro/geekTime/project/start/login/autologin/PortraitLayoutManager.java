/*
 * Lays out a mixed list of headers, grid items and a row of selected items, placing every adapter
 * position on each pass and scrolling by shifting all children. The list given to the constructor
 * is read by position to choose how each view is placed. Headers start a new line, and
 * PortraitItemModel entries fill a three-column grid, with four columns in the four slots before
 * the second header and in the last four slots. Selected bg, sub and add entries form a separate
 * row below the current grid row. Scrolling is clamped between the top and the content bottom, and
 * scrollOffsetY reports where the next header lies.
 */
package org.melvotro.geekTime.project.start.login.autologin;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.core.app.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;

class PortraitLayoutManager extends RecyclerView.LayoutManager {
    List<Object> array=new ArrayList<>();


    /**
     * The list is read by adapter position during layout, so it needs at least getItemCount()
     * entries in adapter order.
     */
    public PortraitLayoutManager( List<Object> array) {
        this.array=array;
    }

    /**
     * mTotalHeight is the bottom of the last position's row; mVerticalOffset and currentOffset
     * both hold the scroll distance, and currentOffset is reapplied after each relayout.
     */
    private int mTotalHeight = 0;
    private int mVerticalOffset = 0;
    private int currentOffset = 0;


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

    /**
     * Current scroll distance in pixels from the top.
     */
    public int getScrollCurrentOffset(){
        return currentOffset;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {

        detachAndScrapAttachedViews(recycler);


        int offsetX=getPaddingLeft();
        int width=getWidth()-getPaddingRight();
        int offsetY=getPaddingTop();
        int height=getHeight()-getPaddingBottom();


        int space = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, BaseApplication.getContext().getResources().getDisplayMetrics());

        int leftSpace = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, BaseApplication.getContext().getResources().getDisplayMetrics());

        int topSpace = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, BaseApplication.getContext().getResources().getDisplayMetrics());
        int topBgSpace = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, BaseApplication.getContext().getResources().getDisplayMetrics());

        int itemOffsetX=offsetX;
        // x position of the selected row (sub, add and bg items)
        int selectedOffsetX=offsetX;
        int currentOffsetY=offsetY;

        // headerJustIndex ends as the position of the second header, or 0 when there are fewer
        // than two headers, in which case the range test below never matches.
        int headerIndex=0;
        int headerJustIndex=0;
        for (int i = 0; i < getItemCount(); i++) {

            if(array.get(i) instanceof PortraitHeaderModel){
                headerIndex++;
                if(headerIndex==2){
                    headerJustIndex=i;
                }
            }
        }

        for (int i = 0; i < getItemCount(); i++) {
            View itemView=recycler.getViewForPosition(i);

            addView(itemView);
            measureChildWithMargins(itemView, 0, 0);
            int w= getDecoratedMeasuredWidth(itemView);
            int h= getDecoratedMeasuredHeight(itemView);

            // Three columns by default, e.g. (1080-120-90)/3 = 290px at 1080px and density 3, or
            // 206px in four-column slots. For 20 items with the second header at 9, positions 5-8
            // and 16-19 use four columns.
            int currentWidth=(width-leftSpace*2-space*2)/3;
            if(i>=getItemCount()-4||(i>=headerJustIndex-4&&i<headerJustIndex)){
                currentWidth=(width-leftSpace*2-space*3)/4;
            }

            int currentHeight=h;
            if(array.get(i) instanceof PortraitHeaderModel){
                // A header restarts x at 15dp and, unless it is first, moves down by its own
                // height. It keeps its measured width, and x moves past it, so a following item
                // wraps if the header leaves no room.
                itemOffsetX=offsetX+space;
                if(i!=0){
                    currentOffsetY+=currentHeight;
                }
                layoutDecorated(itemView,itemOffsetX, currentOffsetY, itemOffsetX + w, currentOffsetY + currentHeight);
                itemOffsetX+=w;
            }else if(array.get(i) instanceof PortraitItemModel){
                // When a selected bg item has moved offsetY below the current row, a wrap jumps to
                // offsetY plus 30dp, leaving room for the selected row; otherwise it moves down
                // one item height.
                if((itemOffsetX+currentWidth+space>width)){
                    itemOffsetX=offsetX+space;
                    //换行
                    if(offsetY>currentOffsetY){
                        currentOffsetY=offsetY+topBgSpace;
                    }else{
                        currentOffsetY+=currentHeight;
                    }
                }else{
                    itemOffsetX+=leftSpace;
                }
                layoutDecorated(itemView,itemOffsetX, currentOffsetY, itemOffsetX + currentWidth, currentOffsetY + currentHeight);
                View view =itemView.findViewById(R.id.bg);
                ViewGroup.LayoutParams layoutParams=view.getLayoutParams();
                // Set only on a change: setting it asks for another layout, which would run this again.
                if(layoutParams.width!=currentWidth){
                    layoutParams.width=currentWidth;
                    view.setLayoutParams(layoutParams);
                }
                itemOffsetX+=currentWidth;
            } else if(array.get(i) instanceof PortraitSubModel){
                // Selected sub items line up on the row opened by a bg item, each after a 20dp
                // gap; entries placed before any selected bg item use the top padding as their y.
                if((((PortraitSubModel) array.get(i)).selected)){
                    selectedOffsetX+=leftSpace;
                    layoutDecorated(itemView,selectedOffsetX, offsetY, selectedOffsetX + w, offsetY + currentHeight);
                    selectedOffsetX+=w;
                }else{
                    // Unselected sub, add and bg items get an empty rect at 0,0, so they take no
                    // space.
                    layoutDecorated(itemView,0, 0, 0, 0);
                }
            } else if(array.get(i) instanceof PortraitAddModel){
                if((((PortraitAddModel) array.get(i)).selected)){
                    // The add item sits directly after the last selected sub item, with no gap.
                    layoutDecorated(itemView,selectedOffsetX, offsetY, selectedOffsetX + w, offsetY + currentHeight);
                    selectedOffsetX+=w;
                }else {
                    layoutDecorated(itemView,0,0,0,0);
                }
            }else if(array.get(i) instanceof PortraitBgModel){
                if((((PortraitBgModel) array.get(i)).selected)){

                    // A selected bg item opens the selected row 44dp below the top of the current
                    // grid row and resets x, so sub and add items after it start from there.
                    offsetY=currentOffsetY+topSpace;
                    selectedOffsetX=offsetX+space;
                    layoutDecorated(itemView,selectedOffsetX, offsetY, selectedOffsetX + w, offsetY + currentHeight);
                }else {
                    layoutDecorated(itemView,0,0,0,0);
                }
            }

            // The last position's row bottom becomes the content height used by scrollBy.
            mTotalHeight =currentOffsetY+currentHeight;

        }
        // Reapplies the saved scroll, since the positions above ignore it.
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
        // Example: content of 2000 in a view of 1500 allows 500 of scroll.
        int maxHeight = mTotalHeight - getHeight();
        if(maxHeight<=0){
            return 0;
        }
        //实际滑动的距离， 可能会在边界处被修复
        if (mVerticalOffset + realOffset < 0) {  //上边界
            realOffset = -mVerticalOffset;
        } else if (mVerticalOffset + realOffset >= maxHeight) {  //下边界
            realOffset = maxHeight - mVerticalOffset;
        }

        //将竖直方向的偏移量+realOffset
        mVerticalOffset += realOffset;
        offsetChildrenVertical(-realOffset);
        currentOffset = mVerticalOffset;
        return realOffset;
    }

    public int scrollOffsetY(int position){
        // scroll offset to the next header after the given position
        int offsetY=0;
        // Returns the first following header's top edge, capped at mTotalHeight minus the view
        // height; e.g. with a cap of 1000, a top of 1400 gives 1000 and a top of 600 gives 600.
        // Returns 0 when no header follows or the content fits.
        for (int i=position+1;i<array.size();i++){
            if(array.get(i) instanceof PortraitHeaderModel){
                View view=findViewByPosition(i);
                // getTop already includes the shift applied by offsetChildrenVertical for the
                // current scroll.
                int targetY=view.getTop();


                int maxHeight = this.mTotalHeight;
                int currentHeight=getHeight();
                if(maxHeight>currentHeight){

                    int maxScroll=maxHeight-currentHeight;
                    if(maxScroll>=targetY){
                        offsetY=targetY;
                    }else if(maxScroll<targetY){
                        offsetY = maxScroll;
                    }
                }else{ // no need to scroll
                    break;
                }
                break;
            }
        }
        return offsetY;
    }


}
