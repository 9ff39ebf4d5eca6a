/*
 * Renders one open-course row from a ProductInfo by handing the holder, data and position to
 * ProductInfoApplier, which does all the binding. ProductBlockItem creates it for product types
 * p29, p30 and p35.
 */
package org.melvotro.geekTime.project.columnIntro.tab.item;

import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.project.lecture.channel.adapter.ProductInfoApplier;

public class OpenCourseInfoItem extends BaseLayoutItem<ProductInfo> {
    @Override
    public int getLayoutId() {
        return R.layout.item_oc_block_content_info;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, ProductInfo itemData,
                               int position) {
        ProductInfoApplier.OcListItemBindViewHolder(holder,itemData,position);
    }
}
