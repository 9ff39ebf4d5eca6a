/*
 * Binds one extra-benefit row in a BaseLayoutItem list by copying a DailyVipExtraInfo's title and
 * content into the two text views of item_daily_vip_extra.
 */
package org.melvotro.geekTime.project.mine.dailylesson.vip.item;

import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVipExtraInfo;

public class VipExtraLayoutItem extends BaseLayoutItem<DailyVipExtraInfo> {

    @Override
    public void bindViewHolder(BaseViewHolder holder, DailyVipExtraInfo itemData, int pos) {
        holder.setText(R.id.tv_title, itemData.getTitle());
        holder.setText(R.id.tv_content, itemData.getContent());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_daily_vip_extra;
    }


}
