/*
 * Binds open-course products into item_open_course_list rows. The shared product applier fills the
 * common fields, and this adapter then sets the subtitle itself.
 */
package org.melvotro.geekTime.project.opencourse.list;

import android.content.Context;

import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.project.lecture.channel.adapter.ProductInfoApplier;

public class OcListItemAdapter extends BaseAdapter<ProductInfo> {

    public OcListItemAdapter(Context context, List<ProductInfo> datas) {
        super(context, datas);
    }

    public OcListItemAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, ProductInfo itemData, int position) {
        // The shared binding runs first, so the subtitle set next wins if the applier also wrote
        // tv_sub_title.
        ProductInfoApplier.OcListItemBindViewHolder(holder, itemData, position);
        holder.setText(R.id.tv_sub_title, itemData.getSubtitle());
    }

    @Override
    public int geLayoutId(int viewType) {
        return R.layout.item_open_course_list;
    }
}
