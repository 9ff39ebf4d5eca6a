/*
 * Wraps a BaseAdapter and lays its positions out as header rows, then content rows, then footer
 * rows. The constructor passes the wrapped adapter's own data list to super, sets itself as that
 * adapter's wrapper so the adapter's "Out" notifications reach it, and registers an observer that
 * turns the adapter's direct notifications into notifications on the wrapper. getHeaderCount,
 * contentCount and footerCount all depend on isShowSpecial, so the split of positions changes when
 * the rows run out or the error flag changes. View types for headers and footers carry the view's
 * index as an offset from a fixed base.
 */
package com.norsator.adapter.wrapper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norsator.adapter.base.BaseAdapter;
import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a BaseAdapter between header and footer views. While the wrapped adapter has no rows and
 * an empty item is set, or while isNetError() holds and an error item is set, that item is shown as
 * the single content row instead (with the headers and footers only after setEmptyWithHead(true)).
 */
public class BaseWrapper<T> extends BaseAdapter<T> {
    /**
     * Header types run from TYPE_HEADER upward, one for each header index, and footer types from
     * TYPE_FOOTER, so at most 100000 headers fit before the footer range. The wrapped adapter's
     * view types must stay out of these ranges, or onCreateViewHolder routes them to the wrong
     * branch.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 100000;
    private static final int TYPE_EMPTY = Integer.MIN_VALUE + 200000;
    private static final int TYPE_NET_ERROR = Integer.MIN_VALUE + 200001;

    protected final BaseAdapter<T> mAdapter;
    protected final List<View> mHeaderViews = new ArrayList<>();
    protected final List<View> mFooterViews = new ArrayList<>();
    protected BaseLayoutItem mEmptyData;
    protected BaseLayoutItem mNetErrorData;
    protected boolean mIsNetError;
    protected boolean emptyWithHead;
    private final CheckItemManager checkItemManager = new CheckItemManager();

    public BaseWrapper(Context context, BaseAdapter<T> adapter) {
        // getDatas() returns the list object itself, so this wrapper's datas and the wrapped
        // adapter's rows are the same list.
        super(context, adapter.getDatas());
        this.mAdapter = adapter;
        // After this, the adapter's notifyItemRangeInsertedOut and notifyOnItemChangedOut add
        // getHeaderCount() to positions and send them to this wrapper.
        adapter.setWrapper(this);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                // While the empty or error row is shown, the adapter's positions do not match any
                // wrapper row, so the whole list is redrawn.
                if (isShowSpecial()) {
                    notifyDataSetChanged();
                } else {
                    // Shifts the adapter position past the header rows. Example: with 2 headers, a
                    // change at adapter position 3 redraws wrapper position 5.
                    notifyItemRangeChanged(positionStart + getHeaderCount(), itemCount);
                }
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                if (isShowSpecial()) {
                    notifyDataSetChanged();
                } else {
                    notifyItemRangeChanged(positionStart + getHeaderCount(), itemCount, payload);
                }
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // An insert, remove or move can start or end the empty state, and that changes the
                // header and footer counts. A full redraw avoids sending shifted positions that no
                // longer match.
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    public BaseAdapter<T> getWrapperedAdapter() {
        return mAdapter;
    }

    public CheckItemManager getCheckItemManager() {
        return checkItemManager;
    }

    public List<View> getmHeaderViews() {
        return mHeaderViews;
    }

    public List<View> getmFooterViews() {
        return mFooterViews;
    }

    public void addHeader(View view) {
        // Null views and views already in the list are ignored, so each header is added at most
        // once.
        if (view != null && !mHeaderViews.contains(view)) {
            mHeaderViews.add(view);
            notifyDataSetChanged();
        }
    }

    public void addFooter(View view) {
        if (view != null && !mFooterViews.contains(view)) {
            mFooterViews.add(view);
            notifyDataSetChanged();
        }
    }

    public void removeFooter(View view) {
        // remove returns false for a view that is not in the list, and then nothing is redrawn.
        if (mFooterViews.remove(view)) {
            notifyDataSetChanged();
        }
    }

    /** The item shown while the wrapped adapter has no rows. */
    public void setEmptyData(BaseLayoutItem emptyData) {
        this.mEmptyData = emptyData;
        notifyDataSetChanged();
    }

    /** The item shown while isNetError() holds. */
    public void setNetErrorData(BaseLayoutItem netErrorData) {
        this.mNetErrorData = netErrorData;
        notifyDataSetChanged();
    }

    /** true keeps the header and footer views on screen while the empty or error item shows. */
    public void setEmptyWithHead(boolean emptyWithHead) {
        this.emptyWithHead = emptyWithHead;
        notifyDataSetChanged();
    }

    public boolean isEmpty() {
        // Without mEmptyData, an adapter with no rows shows only the headers and footers.
        return mEmptyData != null && mAdapter.getItemCount() == 0;
    }

    public boolean isNetError() {
        return mIsNetError;
    }

    private boolean isShowNetError() {
        return mNetErrorData != null && isNetError();
    }

    protected boolean isShowSpecial() {
        return isShowNetError() || isEmpty();
    }

    private BaseLayoutItem specialItem() {
        // When both the error row and the empty row could show, the error row wins.
        return isShowNetError() ? mNetErrorData : mEmptyData;
    }

    /** Header rows now on screen. */
    public int getHeaderCount() {
        // Example: 2 headers and 1 footer, an empty item set, no rows and emptyWithHead false
        // gives 0 headers, and getItemCount is 0 + 1 + 0 = 1.
        return isShowSpecial() && !emptyWithHead ? 0 : mHeaderViews.size();
    }

    private int footerCount() {
        return isShowSpecial() && !emptyWithHead ? 0 : mFooterViews.size();
    }

    private int contentCount() {
        return isShowSpecial() ? 1 : mAdapter.getItemCount();
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + contentCount() + footerCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headers = getHeaderCount();
        if (position < headers) {
            return TYPE_HEADER + position;
        }
        int content = contentCount();
        if (position >= headers + content) {
            // Example: 2 headers and 3 content rows put position 5 at footer index 0.
            return TYPE_FOOTER + position - headers - content;
        }
        if (isShowSpecial()) {
            return isShowNetError() ? TYPE_NET_ERROR : TYPE_EMPTY;
        }
        // The wrapped adapter gets its own position, with the header rows taken off.
        return mAdapter.getItemViewType(position - headers);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Decodes the view type back into an index in mHeaderViews. The same View object is reused
        // as the row, not inflated.
        if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + mHeaderViews.size()) {
            // A view can have only one parent, so it is taken out of any earlier parent before it
            // becomes a row.
            return new BaseViewHolder(detach(mHeaderViews.get(viewType - TYPE_HEADER)));
        }
        if (viewType >= TYPE_FOOTER && viewType < TYPE_FOOTER + mFooterViews.size()) {
            return new BaseViewHolder(detach(mFooterViews.get(viewType - TYPE_FOOTER)));
        }
        if (viewType == TYPE_EMPTY || viewType == TYPE_NET_ERROR) {
            // The type was chosen by specialItem's rule, so the item it names is the one set for
            // that state.
            BaseLayoutItem item = viewType == TYPE_EMPTY ? mEmptyData : mNetErrorData;
            int layoutId = item.getLayoutId();
            View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            return new BaseViewHolder(view, layoutId);
        }
        // Every other type belongs to the wrapped adapter's rows.
        return mAdapter.onCreateViewHolder(parent, viewType);
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int headers = getHeaderCount();
        // Header and footer holders already hold their views, so there is nothing to bind.
        if (position < headers || position >= headers + contentCount()) {
            return;
        }
        if (isShowSpecial()) {
            BaseLayoutItem item = specialItem();
            // The special row is the only content row, so the position passed is always 0.
            item.bindViewHolder(holder, item.getData(), position - headers);
        } else {
            mAdapter.onBindViewHolder(holder, position - headers);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        int headers = getHeaderCount();
        // Partial binding with payloads goes only to real rows of the wrapped adapter. Every other
        // row falls back to a full bind.
        if (!isShowSpecial() && position >= headers && position < headers + contentCount()) {
            mAdapter.onBindViewHolder(holder, position - headers, payloads);
        } else {
            onBindViewHolder(holder, position);
        }
    }

    @Override
    protected int dataPosition(BaseViewHolder holder) {
        int position = holder.getLayoutPosition();
        // -1 for header, footer, empty and error rows makes the inherited attach and detach
        // handlers get null from getData and skip the item listener.
        if (isShowSpecial() || !checkItemManager.isItemPosition(position)) {
            return -1;
        }
        return checkItemManager.getRealPosition(position);
    }

    @Override
    public int geLayoutId(int viewType) {
        return mAdapter.geLayoutId(viewType);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, T data, int position) {
        mAdapter.bindViewHolder(holder, data, position);
    }

    @Override
    public void notifyDataSetChangedOut() {
        // Calls such as replaceAllItem or clear made on the wrapper change the shared list and
        // redraw this wrapper directly.
        notifyDataSetChanged();
    }

    /**
     * Maps wrapper positions to the wrapped adapter's positions.
     */
    public class CheckItemManager {
        /** true for a content row: a row of the wrapped adapter, or the empty or error row. */
        public boolean isItemPosition(int position) {
            int headers = getHeaderCount();
            return position >= headers && position < headers + contentCount();
        }

        public boolean isRealItemPosition(int position) {
            return isItemPosition(position);
        }

        public int getRealPosition(int position) {
            // Performs no range check, so callers test isItemPosition first.
            return position - getHeaderCount();
        }
    }
}
