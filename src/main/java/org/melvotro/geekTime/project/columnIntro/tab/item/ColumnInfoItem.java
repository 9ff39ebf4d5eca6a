/*
 * List item for a ProductInfo that hands all binding to ProductInfoApplier's column channel
 * routine, so its views are filled the same way as in that channel list.
 */
package org.melvotro.geekTime.project.columnIntro.tab.item;

import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.project.lecture.channel.adapter.ProductInfoApplier;

public class ColumnInfoItem extends BaseLayoutItem<ProductInfo> {
    @Override
    public int getLayoutId() {
        return R.layout.item_column_block_content_info;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, ProductInfo itemData, int position) {
        // The layout returned above must contain the views this routine looks up.
        ProductInfoApplier.columnChannelListItemBindViewHolder(holder, itemData, position);
    }
}
