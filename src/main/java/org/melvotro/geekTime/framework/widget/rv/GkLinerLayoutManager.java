package org.melvotro.geekTime.framework.widget.rv;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.core.log.PrintLog;

/**
 * A LinearLayoutManager that logs, instead of crashing on, the index errors RecyclerView throws
 * when its data changes during a layout pass.
 */
public class GkLinerLayoutManager extends LinearLayoutManager {

    public GkLinerLayoutManager(Context context) {
        super(context);
    }

    public GkLinerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            PrintLog.e("GkLinerLayoutManager", e.getMessage());
        }
    }
}
