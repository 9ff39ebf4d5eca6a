/*
 * Draws the first, large entry of the daily main list with its own layout. Binding is handed
 * entirely to VideoItemApplier with 0 as the second argument, while the small card passes 1 with
 * the same bean type.
 */
package org.melvotro.geekTime.project.mine.dailylesson.main.item;

import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.common.block.beans.B13_DailyMainBlockBean;
import org.melvotro.geekTime.project.mine.dailylesson.common.VideoItemApplier;

public class DailyMainBigItem extends BaseLayoutItem<B13_DailyMainBlockBean.DailyMainBlockBean> {
    @Override
    public void bindViewHolder(BaseViewHolder holder, B13_DailyMainBlockBean.DailyMainBlockBean itemData, int position) {
        VideoItemApplier.dataApplyByVideoMainBean(holder, 0, itemData);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_daily_main_big;
    }
}
