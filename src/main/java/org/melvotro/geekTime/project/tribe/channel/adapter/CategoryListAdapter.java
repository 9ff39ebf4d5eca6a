/*
 * Renders each category of a ChannelListResult list as one text row. A row is marked selected from
 * the item's own selected flag, and only selected rows show a leading icon.
 */
package org.melvotro.geekTime.project.tribe.channel.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.tribe.channel.bean.ChannelListResult;

public class CategoryListAdapter extends BaseAdapter<ChannelListResult> {

    public CategoryListAdapter( Context mContext, List<ChannelListResult> datas) {
        super(mContext, datas);
    }

    public CategoryListAdapter(Context mContext) {
        super(mContext);
    }

    /**
     * Returns item_category_list for every viewType, so all category rows share one layout.
     */
    @Override
    public int geLayoutId(int viewType) {

        return R.layout.item_category_list;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, final ChannelListResult itemData, int position) {

        holder.setText(R.id.tvCategory, itemData.getCategory_name());
        holder.setSelected(R.id.tvCategory, itemData.isSelected());

        // The icon decision reads the selected state that was just set from itemData.isSelected(),
        // so the icon and the selection always agree.
        TextView channelCategory = (TextView) holder.getView(R.id.tvCategory);
        if (channelCategory.isSelected()) {
            Drawable drawable = ResUtil.getResDrawable(mContext, R.mipmap.ic_channel_category);
            // setCompoundDrawables uses the bounds already on the drawable, so they are set here
            // to its minimum width and height before it is attached.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            channelCategory.setCompoundDrawables(drawable, null, null, null);
        } else {
            // Clearing matters when a row view is reused: without it, an unselected item could
            // keep the icon left by a selected one.
            channelCategory.setCompoundDrawables(null, null, null, null);
        }
    }

}
