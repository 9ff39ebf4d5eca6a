package org.melvotro.geekTime.fuction.audioplayer;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Layout manager of the speed list under the slider: its items are sized to fill the width, so the
 * list lays them out in a row and does not scroll; the slider above does the dragging.
 */
public class SliderLinearLayoutManager extends LinearLayoutManager {

    public SliderLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
