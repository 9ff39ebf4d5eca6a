package com.norsator.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norsator.adapter.wrapper.BaseWrapper;
import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of T: each row is inflated from geLayoutId(viewType) and bound
 * by bindViewHolder. When a BaseWrapper shows this adapter, the "Out" notify methods are sent to
 * the wrapper with the wrapper's header rows added to the position.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected Context mContext;
    protected List<T> datas;
    protected LayoutInflater mLayoutInflater;
    protected BaseWrapper wrapper;

    public BaseAdapter(Context context) {
        this(context, null);
    }

    public BaseAdapter(Context context, List<T> datas) {
        this.mContext = context;
        this.datas = datas != null ? datas : new ArrayList<T>();
        this.mLayoutInflater = context == null ? null : LayoutInflater.from(context);
    }

    /** Layout of the rows of this view type. */
    public abstract int geLayoutId(int viewType);

    public abstract void bindViewHolder(BaseViewHolder holder, T data, int position);

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId = geLayoutId(viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        BaseViewHolder holder = new BaseViewHolder(view, layoutId);
        onBindViewHolderClick(holder, view);
        return holder;
    }

    /**
     * Hook run once for each new row view, before it is bound; rows are clicked through the list's
     * item touch listeners, so by default it does nothing.
     */
    public void onBindViewHolderClick(BaseViewHolder holder, View view) {
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        bindViewHolder(holder, getData(position), position);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /** Lets go of the context once the screen is gone. */
    public void recoveryContext() {
        mContext = null;
        mLayoutInflater = null;
    }

    /** Position in getDatas() of the row shown by holder, -1 for none. */
    protected int dataPosition(BaseViewHolder holder) {
        return holder.getLayoutPosition() - outOffset();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int position = dataPosition(holder);
        Object data = getData(position);
        if (data instanceof BaseLayoutItem && ((BaseLayoutItem) data).getOnViewChangedListener() != null) {
            ((BaseLayoutItem) data).getOnViewChangedListener().onViewAttachToWindow(position);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        int position = dataPosition(holder);
        Object data = getData(position);
        if (data instanceof BaseLayoutItem && ((BaseLayoutItem) data).getOnViewChangedListener() != null) {
            ((BaseLayoutItem) data).getOnViewChangedListener().onViewDetachFromWindow(position);
        }
    }

    public Context getContext() {
        return mContext;
    }

    public List<T> getDatas() {
        return datas;
    }

    /** The row at position, or null when the position is outside the list. */
    public T getData(int position) {
        if (position < 0 || position >= datas.size()) {
            return null;
        }
        return datas.get(position);
    }

    public void setWrapper(BaseWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public BaseWrapper getWrapper() {
        return wrapper;
    }

    /** Replaces the rows with a copy of items and redraws. */
    public void replaceAllItem(List<T> items) {
        List<T> copy = items != null ? new ArrayList<T>(items) : null;
        datas.clear();
        if (copy != null) {
            datas.addAll(copy);
        }
        notifyDataSetChangedOut();
    }

    public void setDatas(List<T> items) {
        replaceAllItem(items);
    }

    public void addItems(List<T> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        int start = datas.size();
        datas.addAll(items);
        notifyItemRangeInsertedOut(start, items.size());
    }

    public void addItem(T item) {
        datas.add(item);
        notifyItemRangeInsertedOut(datas.size() - 1, 1);
    }

    public void addItem(int position, T item) {
        if (position < 0 || position > datas.size()) {
            return;
        }
        datas.add(position, item);
        notifyItemRangeInsertedOut(position, 1);
    }

    /** Puts item in the row at position and redraws that row. */
    public void replaceItem(int position, T item) {
        if (position < 0 || position >= datas.size()) {
            return;
        }
        datas.set(position, item);
        notifyOnItemChangedOut(position);
    }

    public void removeItem(int position) {
        if (position < 0 || position >= datas.size()) {
            return;
        }
        datas.remove(position);
        notifyDataSetChangedOut();
    }

    public void clear() {
        datas.clear();
        notifyDataSetChangedOut();
    }

    /** Header rows of the wrapper in front of this adapter's first row; 0 without a wrapper. */
    protected int outOffset() {
        return wrapper != null ? wrapper.getHeaderCount() : 0;
    }

    public void notifyDataSetChangedOut() {
        if (wrapper != null) {
            wrapper.notifyDataSetChanged();
        } else {
            notifyDataSetChanged();
        }
    }

    public void notifyOnItemChangedOut(int position) {
        if (wrapper != null) {
            wrapper.notifyItemChanged(position + outOffset());
        } else {
            notifyItemChanged(position);
        }
    }

    public void notifyItemRangeInsertedOut(int start, int count) {
        if (wrapper != null) {
            // the empty row is replaced by the first real rows, so the whole list is redrawn
            if (datas.size() == count) {
                wrapper.notifyDataSetChanged();
            } else {
                wrapper.notifyItemRangeInserted(start + outOffset(), count);
            }
        } else {
            notifyItemRangeInserted(start, count);
        }
    }
}
