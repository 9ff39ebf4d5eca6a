package org.melvotro.geekTime.framework.widget.rv;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.core.log.PrintLog;

/**
 * A GridLayoutManager that logs, instead of crashing on, the index errors RecyclerView throws when
 * its data changes during a layout pass.
 */
public class GkGridLayoutManager extends GridLayoutManager {

    public GkGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public GkGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            PrintLog.e("GkGridLayoutManager", e.getMessage());
        }
    }
}
