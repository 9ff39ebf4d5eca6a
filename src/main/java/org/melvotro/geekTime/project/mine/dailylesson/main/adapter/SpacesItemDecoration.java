package org.melvotro.geekTime.project.mine.dailylesson.main.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid: half of {@code space} on each side of a cell, so two neighbours are one
 * {@code space} apart, and {@code rowSpaces} times {@code space} below each cell, between the rows.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int rowSpaces;

    public SpacesItemDecoration(int space, int rowSpaces) {
        this.space = space;
        this.rowSpaces = rowSpaces;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = space / 2;
        outRect.right = space - space / 2;
        outRect.bottom = space * rowSpaces;
        outRect.top = 0;
    }
}
