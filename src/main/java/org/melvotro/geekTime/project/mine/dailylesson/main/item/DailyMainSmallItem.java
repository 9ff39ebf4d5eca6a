/*
 * Draws each entry after the first in the daily main list with its own layout. Binding is handed
 * entirely to VideoItemApplier with 1 as the second argument, while the big card passes 0 with the
 * same bean type.
 */
package org.melvotro.geekTime.project.mine.dailylesson.main.item;

import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.common.block.beans.B13_DailyMainBlockBean;
import org.melvotro.geekTime.project.mine.dailylesson.common.VideoItemApplier;

public class DailyMainSmallItem extends BaseLayoutItem<B13_DailyMainBlockBean.DailyMainBlockBean> {
    @Override
    public void bindViewHolder(BaseViewHolder holder, B13_DailyMainBlockBean.DailyMainBlockBean itemData, int position) {
        VideoItemApplier.dataApplyByVideoMainBean(holder, 1, itemData);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_daily_video_plat;
    }
}
