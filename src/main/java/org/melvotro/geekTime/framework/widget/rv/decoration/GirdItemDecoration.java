/*
 * Computes spacing offsets for each RecyclerView item. getItemOffsets reads the item's adapter
 * position and the item count, then picks a grid strategy when span > 1 (by the orientation field)
 * or a linear one otherwise. Most spacing between neighbours is split into halves. Positive first
 * and last custom distances replace the outer edge offsets.
 */
package org.melvotro.geekTime.framework.widget.rv.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 描述     : rv 的 item 分割线
 * <pre>
 * 1. 网格布局， 有上下，或者左右，不会同时存在
 * 2. 线性布局 也是如此
 * 3. 考虑 是否 首部和尾部 出现 分割线。
 *
 * </pre>
 */
public class GirdItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Horizontal gap between items; tbDistance is the vertical gap.
     */
    private int lrDistance;
    private int tbDistance;
    private int span;
    /**
     * Only the grid path reads this; the linear path chooses its direction from span.
     */
    private int orientation = RecyclerView.VERTICAL;
    /**
     * Used only when positive; 0 keeps the default edge offset. The same holds for
     * lastDefinitionDistance.
     */
    private int firstDefinitionDistance;
    private int lastDefinitionDistance;


    public GirdItemDecoration(int span, int distance) {
        this.span = span;
        this.lrDistance = this.tbDistance = distance;
    }

    public GirdItemDecoration(int span, int lrDistance, int tbDistance) {
        this.span = span;
        this.lrDistance = lrDistance;
        this.tbDistance = tbDistance;
    }

    /**
     * 水平网格布局：按列计算每个 item 的左右间距，上方统一为 tbDistance
     *
     * @param outRect   item 的偏移
     * @param pos       item 位置
     * @param direction item 总数
     */
    private void onGridHorizontal(Rect outRect, int pos, int direction) {
        //1. 总列数
        int finalColumn = direction % span == 0 ? direction / span : direction / span + 1;

        //2. 列
        int currentColumn = pos / span;

        //3. 行
        int currentRow = pos % span;//行

        //4. 存在多列
        if (finalColumn > 1) {
            // Items fill each column of span rows. With span 3 and 7 items there are 3 columns
            // (7/3 = 2, plus 1 for the remainder), and pos 4 sits in column 1, row 1. The first
            // column gets a left edge, the last gets both edges, and middle columns get only a
            // left gap.
            if (currentColumn == 0) {  //第一列
                if (firstDefinitionDistance > 0)//自定义第一个位置的 分割线
                    outRect.left = firstDefinitionDistance;
                else
                    outRect.left = lrDistance;
                outRect.right = 0;
            } else if (currentColumn == finalColumn - 1) {
                if (lastDefinitionDistance > 0)//自定义最后一个位置的 分割线
                    outRect.right = lastDefinitionDistance;
                else
                    outRect.right = lrDistance;
                outRect.left = lrDistance;
            } else {
                outRect.left = lrDistance;
                outRect.right = 0;
            }
        } else {
            if (firstDefinitionDistance > 0)
                outRect.left = firstDefinitionDistance;
            else
                outRect.left = lrDistance;

            if (lastDefinitionDistance > 0)
                outRect.right = lastDefinitionDistance;
            else
                outRect.right = lrDistance;
        }
        // Every item in this layout gets the full vertical gap on top and nothing below, whatever
        // its row.
        outRect.top = tbDistance;
        outRect.bottom = 0;

        //test 日志
        StringBuilder logString = new StringBuilder().append("总列数").append("=").append(finalColumn).append(", ");
        logString.append("当前列").append("=").append(currentColumn).append(", ");
        logString.append("当前行").append("=").append(currentRow).append(", ");
        logString.append("rect").append("=").append(outRect.toShortString());

    }

    /**
     * 垂直网格布局：按行计算上下间距，按列计算左右间距
     *
     * @param outRect   item 的偏移
     * @param pos       item 位置
     * @param direction item 总数
     */
    private void onGridVertical(Rect outRect, int pos, int direction) {
        //1. 总行数
        int finalRow = direction % span == 0 ? direction / span : direction / span + 1;

        //2. 行
        int currentRow = pos / span;

        //3. 列
        int currentColumn = pos % span;//列

        //4. 存在多行
        if (finalRow > 1) {
            // With span 2 and 5 items there are 3 rows, and pos 4 is in row 2 (the last), column
            // 0. Rows share tbDistance in halves: with 10, each side gets 5, so neighbouring rows
            // sit 10 apart. An odd 9 gives 4 + 4 because of integer division.
            if (currentRow == 0) {  //第一行
                if (firstDefinitionDistance > 0)//自定义第一个位置的 分割线
                    outRect.top = firstDefinitionDistance;
                else
                    outRect.top = 0;
                outRect.bottom = tbDistance / 2;
            } else if (currentRow == finalRow - 1) {
                outRect.top = tbDistance / 2;
                if (lastDefinitionDistance > 0)//自定义最后一个位置的 分割线
                    outRect.bottom = lastDefinitionDistance;
                else
                    outRect.bottom = 0;
            } else {
                outRect.top = tbDistance / 2;
                outRect.bottom = tbDistance / 2;
            }
        } else {
            // A single row gets only the custom edge distances, defaulting to 0 on top and bottom.
            if (firstDefinitionDistance > 0)
                outRect.top = firstDefinitionDistance;
            else
                outRect.top = 0;

            if (lastDefinitionDistance > 0)
                outRect.bottom = lastDefinitionDistance;
            else
                outRect.bottom = 0;
        }
        // Columns split lrDistance the same way: the first column gets only a right half, the last
        // column only a left half, and middle columns get both.
        if (currentColumn == 0) {  //第一列
            outRect.left = 0;
            outRect.right = lrDistance / 2;
        } else if (currentColumn == span - 1) {
            outRect.left = lrDistance / 2;
            outRect.right = 0;
        } else {
            outRect.left = lrDistance / 2;
            outRect.right = lrDistance / 2;
        }
    }


    /**
     * 水平线性布局：只设置左右间距
     *
     * @param outRect   item 的偏移
     * @param pos       item 位置
     * @param direction item 总数
     */
    private void onHorizontal(Rect outRect, int pos, int direction) {
        // Horizontal lists get no vertical offsets. Positions follow the same first, last and
        // middle rules as rows in the vertical case, applied to left and right.
        outRect.top = outRect.bottom = 0;

        if (direction > 1) {
            //第一个
            if (pos == 0) {    //第一列
                if (firstDefinitionDistance > 0)
                    outRect.left = firstDefinitionDistance;
                else
                    outRect.left = 0;
                outRect.right = lrDistance / 2;
            } else if (pos == direction - 1) {  //最后一个
                outRect.left = lrDistance / 2;
                if (lastDefinitionDistance > 0)
                    outRect.right = lastDefinitionDistance;
                else
                    outRect.right = 0;
            } else {
                outRect.left = lrDistance / 2;
                outRect.right = lrDistance / 2;
            }

        } else {
            if (firstDefinitionDistance > 0)
                outRect.left = firstDefinitionDistance;
            else
                outRect.left = 0;
            if (lastDefinitionDistance > 0)
                outRect.right = lastDefinitionDistance;
            else
                outRect.right = 0;
        }

    }

    /**
     * 垂直线性布局：只设置上下间距
     *
     * @param outRect   item 的偏移
     * @param pos       item 位置
     * @param direction item 总数
     */
    private void onVertical(Rect outRect, int pos, int direction) {
        // Vertical lists get no side offsets. pos 0 gets a bottom half gap, the last item a top
        // half gap, and every other item both, so neighbours end up tbDistance apart.
        outRect.left = outRect.right = 0;
        if (direction > 1) {
            //第一个
            if (pos == 0) {    //第一行
                if (firstDefinitionDistance > 0)
                    outRect.top = firstDefinitionDistance;
                else
                    outRect.top = 0;
                outRect.bottom = tbDistance / 2;
            } else if (pos == direction - 1) {  //最后一行
                outRect.top = tbDistance / 2;
                if (lastDefinitionDistance > 0)
                    outRect.bottom = lastDefinitionDistance;
                else
                    outRect.bottom = 0;
            } else {  //中间
                outRect.top = tbDistance / 2;
                outRect.bottom = tbDistance / 2;
            }
        } else {
            if (firstDefinitionDistance > 0)
                outRect.top = firstDefinitionDistance;
            else
                outRect.top = 0;
            if (lastDefinitionDistance > 0)
                outRect.bottom = lastDefinitionDistance;
            else
                outRect.bottom = 0;
        }

    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //获取view 在列表中adapter 的位置
        int itemPosition = parent.getChildAdapterPosition(view);
        //获取 rview 的 适配器
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With no adapter or no items, count stays 0 and outRect is left as it was passed in.
        int count;
        if (adapter != null)
            count = adapter.getItemCount();
        else count = 0;
        if (count > 0) {
            if (span > 1) {  //如果为网格布局
                if (orientation == RecyclerView.HORIZONTAL)
                    onGridHorizontal(outRect, itemPosition, count);
                else
                    onGridVertical(outRect, itemPosition, count);

            } else {//如果为线性布局
                // In the linear branch, span is compared with RecyclerView.HORIZONTAL (0) and
                // VERTICAL (1). Span 0 selects horizontal and span 1 vertical; any other value
                // sets no offsets.
                if (span == RecyclerView.HORIZONTAL)   //水平
                    onHorizontal(outRect, itemPosition, count);
                else if (span == RecyclerView.VERTICAL)//垂直
                    onVertical(outRect, itemPosition, count);
            }
        }
    }

    /**
     * Like the other setters, this only changes the stored value. Offsets already computed stay in
     * place until RecyclerView calls getItemOffsets again on its next layout.
     */
    public void setFirstDefinitionDistance(int firstDefinitionDistance) {
        this.firstDefinitionDistance = firstDefinitionDistance;
    }

    public void setLastDefinitionDistance(int lastDefinitionDistance) {
        this.lastDefinitionDistance = lastDefinitionDistance;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

}
