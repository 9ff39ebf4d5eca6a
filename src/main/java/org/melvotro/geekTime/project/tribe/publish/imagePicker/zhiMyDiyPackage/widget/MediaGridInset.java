package org.melvotro.geekTime.project.tribe.publish.imagePicker.zhiMyDiyPackage.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import javax.annotation.Nonnull;

/**
 * Grid spacing item decoration
 */
public class MediaGridInset extends RecyclerView.ItemDecoration {

    /**
     * The column count. A value of 1 makes both offset formulas below divide by mSpanCount - 1.
     */
    private final int  mSpanCount;
    private final int  columnSpacing;
    private final int  rowSpacing;
    private final Rect edgeSpacing = new Rect();

    /**
     * @param spanCount   column item count
     * @param spacing     column spacing and row spacing
     * @param headSpacing edge spacing at the head
     */
    public MediaGridInset(int spanCount, int spacing, int headSpacing) {
        this.mSpanCount = spanCount;
        this.columnSpacing = spacing;
        this.rowSpacing = spacing;
        // Only the top edge is set here. Left, right and bottom stay 0, so getItemOffsets takes
        // the no-side-edge branch and the last row gets no bottom inset.
        edgeSpacing.top = headSpacing;
    }

    /**
     * @param spanCount   column item count
     * @param spacing     column spacing and row spacing
     * @param includeEdge whether the grid also gets spacing on all four outer edges
     */
    public MediaGridInset(int spanCount, int spacing, boolean includeEdge) {
        this.mSpanCount = spanCount;
        this.columnSpacing = spacing;
        this.rowSpacing = spacing;
        if (includeEdge) {
            edgeSpacing.set(spacing, spacing, spacing, spacing);
        }
    }

    /**
     * @param spanCount  column item count
     * @param columnSpacing column spacing
     * @param rowSpacing row spacing
     * @param edgeSpacing edge spacing
     */
    public MediaGridInset(int spanCount, int columnSpacing, int rowSpacing, Rect edgeSpacing) {
        this.mSpanCount = spanCount;
        this.columnSpacing = columnSpacing;
        this.rowSpacing = rowSpacing;
        // The four values are copied, so later changes to the caller's Rect do not affect this
        // decoration.
        this.edgeSpacing.set(edgeSpacing.left, edgeSpacing.top, edgeSpacing.right, edgeSpacing.bottom);
    }

    @Override
    public void getItemOffsets(@Nonnull Rect outRect, @Nonnull View
            view, RecyclerView parent, @Nonnull RecyclerView.State state) {
        if(parent.getAdapter() == null){
            return;
        }
        if(parent.getLayoutManager() == null){
            return;
        }
        // The index of the last item, clamped to 0 so an empty adapter does not give -1.
        int itemCnt     = Math.max(parent.getAdapter().getItemCount() - 1, 0);
        // The index of the last row. For 7 items and 3 spans, itemCnt is 6, so rowCnt is 2 and
        // only row 2 counts as the last row.
        int rowCnt      = itemCnt / mSpanCount;
        // The total horizontal inset shared by one row, which is every inner gap plus both side
        // edges.
        int totalWidth  = columnSpacing * (mSpanCount - 1) + edgeSpacing.left + edgeSpacing.right;
        // Each cell takes an equal share, so the columns keep the same width. For 3 spans, spacing
        // 10 and no edges, totalWidth is 20 and itemWidth is 6 after integer division.
        int itemWidth   = totalWidth / mSpanCount;
        int position    = parent.getChildAdapterPosition(view);
        int currentCol  = position % mSpanCount;
        int currentRow  = position / mSpanCount;

        if (edgeSpacing.left == 0 && edgeSpacing.right == 0) {
            // Left grows and right shrinks across the row, so adjacent cells add up to about one
            // gap. With itemWidth 6, the lefts are 0, 3, 6 and the rights are 6, 3, 0, so each gap
            // is 9 after truncation.
            outRect.left = (itemWidth * currentCol) / (mSpanCount - 1);
        } else {
            int edgeSpace = (edgeSpacing.left + edgeSpacing.right);
            // The same slope is used with half of both edges added. Any difference between the
            // left and right edges is averaged out.
            outRect.left = ((itemWidth - edgeSpace) * currentCol) / (mSpanCount - 1) + edgeSpace / 2;
        }
        outRect.right = itemWidth - outRect.left;

        // Only the first row gets the top edge. Lower rows get 0 because the row above supplies
        // the gap through its bottom inset.
        if (position < mSpanCount) {
            outRect.top = edgeSpacing.top;
        } else {
            outRect.top = 0;
        }

        // Every row but the last gets rowSpacing below it. The last row gets the bottom edge
        // instead.
        if (currentRow < rowCnt) {
            outRect.bottom = rowSpacing;
        } else {
            outRect.bottom = edgeSpacing.bottom;
        }
    }
}
