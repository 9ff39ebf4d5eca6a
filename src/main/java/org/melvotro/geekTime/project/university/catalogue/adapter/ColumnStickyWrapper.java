/*
 * Sticky-header wrapper that adds a second failure flag on top of the base wrapper's network-error
 * state. otherRequestFail raises the flag and redraws. It also blocks the fragment's list request
 * for one RecyclerView animation period, clearing the block on the main thread. otherRequestSuc
 * lowers the flag without redrawing.
 */
package org.melvotro.geekTime.project.university.catalogue.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.norsator.adapter.base.BaseAdapter;
import com.norsator.adapter.wrapper.BaseWrapperSticky;
import com.norsator.sticky.StickyRecyclerHeadersAdapter;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.project.university.catalogue.CatalogueTabFragment;

public class ColumnStickyWrapper<T> extends BaseWrapperSticky<T> implements StickyRecyclerHeadersAdapter<BaseViewHolder> {
    private CatalogueTabFragment fragment;
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    public ColumnStickyWrapper(CatalogueTabFragment fragment, Context context, BaseAdapter<T> adapter) {
        super(context, adapter);
        this.fragment = fragment;
    }

    @Override
    public boolean isNetError() {
        // Either a base network error or a failed secondary request shows the error state.
        return super.isNetError() || isOtherRequestFail;
    }

    private boolean isOtherRequestFail = false;

    public boolean isOtherRequestFail() {
        return isOtherRequestFail;
    }

    public void otherRequestFail() {
        isOtherRequestFail = true;
        notifyDataSetChanged();
        // isRequesting stays true for getRvAnimationTime() milliseconds, then the posted task
        // resets it on the main looper.
        fragment.getListRequest().isRequesting = true;
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                fragment.getListRequest().isRequesting = false;
            }
        }, fragment.getListRequest().getRvAnimationTime());
    }

    public void otherRequestSuc() {
        // No notify here, so the error view stays until the next redraw.
        isOtherRequestFail = false;
    }
}
