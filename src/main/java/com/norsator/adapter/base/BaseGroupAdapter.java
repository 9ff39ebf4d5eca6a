package com.norsator.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norsator.sticky.StickyRecyclerHeadersAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Adapter whose rows are grouped under sticky headers: rows with the same getHeaderId share one
 * header, inflated from the header layout and bound by convertSticky with the group's first row.
 */
public abstract class BaseGroupAdapter<T> extends BaseAdapter<T> implements StickyRecyclerHeadersAdapter<BaseViewHolder> {
    protected int stickyLayoutResId;

    public BaseGroupAdapter(Context context, int stickyLayoutResId) {
        this(context, stickyLayoutResId, null);
    }

    public BaseGroupAdapter(Context context, int stickyLayoutResId, List<T> datas) {
        super(context, datas);
        this.stickyLayoutResId = stickyLayoutResId;
    }

    public abstract void convertSticky(BaseViewHolder holder, T headerData);

    @Override
    public abstract long getHeaderId(int position);

    @Override
    public BaseViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(stickyLayoutResId, parent, false);
        return new BaseViewHolder(view, stickyLayoutResId);
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int position) {
        T data = getData(position);
        if (data != null) {
            convertSticky(holder, data);
        }
    }
}
