/*
 * Shows ProductInfo rows in item_column_block_content_info. All per-row binding is handed to
 * ProductInfoApplier, so the price and badge rules live in one place.
 */
package org.melvotro.geekTime.project.lecture.channel.adapter;

import android.content.Context;

import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;

public class ColumnChanelListAdapter extends BaseAdapter<ProductInfo> {
    public ColumnChanelListAdapter(Context context, List<ProductInfo> datas) {
        super(context, datas);
    }

    public ColumnChanelListAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, ProductInfo item, int position) {
        // The applier returns at once for a null item and leaves that row as it was.
        ProductInfoApplier.columnChannelListItemBindViewHolder(holder, item, position);
    }

    @Override
    public int geLayoutId(int position) {
        return R.layout.item_column_block_content_info;
    }
}
