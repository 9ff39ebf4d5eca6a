/*
 * Adapter whose items each supply a layout id and bind their own view holder. getItemViewType
 * returns that layout id and geLayoutId hands the same number back, so the view type doubles as
 * the layout to inflate.
 */
package org.melvotro.geekTime.framework.widget.rv.adapter;

import android.content.Context;

import com.norsator.adapter.base.BaseAdapter;
import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

/**
 * An adapter of BaseLayoutItems: each item gives its own layout (as the view type) and binds its
 * own data.
 */
public class BaseLayoutItemAdapter extends BaseAdapter<BaseLayoutItem> {

    public BaseLayoutItemAdapter(Context context) {
        super(context);
    }

    public BaseLayoutItemAdapter(Context context, List<BaseLayoutItem> datas) {
        super(context, datas);
    }

    @Override
    public int getItemViewType(int position) {
        return getData(position).getLayoutId();
    }

    @Override
    public int geLayoutId(int viewType) {
        return viewType;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bindViewHolder(BaseViewHolder holder, BaseLayoutItem data, int position) {
        // Each item binds itself with its own payload from getData(). The unchecked warning is
        // silenced because BaseLayoutItem is used here without type arguments.
        data.bindViewHolder(holder, data.getData(), position);
    }
}
