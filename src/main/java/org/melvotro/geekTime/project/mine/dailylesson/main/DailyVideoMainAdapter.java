/*
 * Lists daily-lesson main block items in one row layout, delegating all binding to
 * VideoItemApplier.
 */
package org.melvotro.geekTime.project.mine.dailylesson.main;

import android.content.Context;

import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.common.block.beans.B13_DailyMainBlockBean;
import org.melvotro.geekTime.project.mine.dailylesson.common.VideoItemApplier;

public class DailyVideoMainAdapter extends BaseAdapter<B13_DailyMainBlockBean.DailyMainBlockBean> {
    /**
     * Starts without items; the constructor below takes an initial list.
     */
    public DailyVideoMainAdapter(Context context) {
        super(context);
    }

    public DailyVideoMainAdapter(Context context, List<B13_DailyMainBlockBean.DailyMainBlockBean> itemData) {
        super(context, itemData);
    }


    @Override
    public void bindViewHolder(BaseViewHolder holder, B13_DailyMainBlockBean.DailyMainBlockBean itemData, int position) {
        // The constant 1 is passed to VideoItemApplier as is; its meaning lies in that method, so
        // change it only together with it.
        VideoItemApplier.dataApplyByVideoMainBean(holder, 1, itemData);
    }


    @Override
    public int geLayoutId(int position) {
        return R.layout.item_daily_video_plat;
    }
}
