/*
 * Adds spacing around grid items by column so the gaps between columns stay equal. With
 * includeEdge, the outer left and right edges get the full spacing, and every item gets spacingTop
 * below it, plus above it in the first row. Without it, the outer edges get none, and spacingTop
 * goes only above rows after the first.
 */
package org.melvotro.geekTime.fuction.account;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private int spacingTop;
    private boolean includeEdge;

    public GridSpacingItemDecoration( int spanCount, int spacing, int spacingTop,boolean includeEdge ) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.spacingTop = spacingTop;
    }
    @Override
    public void getItemOffsets( Rect outRect, View view, RecyclerView parent, RecyclerView.State state ) {
        int position = parent.getChildAdapterPosition( view ); // item position
        int column = position % spanCount; // item column

        if( includeEdge ) {
            // Example with 3 columns and spacing 30: left/right are 30/10, 20/20 and 10/30, so
            // each inner gap is 30. Integer division drops remainders.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)
            if( position < spanCount ) { // top edge
                outRect.top = spacingTop;
            }
            outRect.bottom = spacingTop; // item bottom
        } else {
            // Same case without edges: 0/20, 10/10 and 20/0.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            if( position >= spanCount ) {
                outRect.top = spacingTop; // item top
            }
        }
    }
}
