/*
 * Adapter for DailyVideoInfo rows. It uses the same item layout as the collection list and fills
 * each row with VideoItemApplier.dataApplyByVideoInfo, adding no extra views or per-row state.
 */
package org.melvotro.geekTime.project.mine.dailylesson.common;

import android.content.Context;

import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoInfo;

/**
 * @package name：org.melvotro.geekTime.project.mine.dailylesson.common
 */
public class DailyVideoPlatAdapter extends BaseAdapter<DailyVideoInfo> {


    public DailyVideoPlatAdapter(Context mContext) {
        super(mContext);
    }

    public DailyVideoPlatAdapter(Context mContext, List<DailyVideoInfo> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    public void bindViewHolder(BaseViewHolder baseViewHolder, DailyVideoInfo dailyVideoInfo, int position) {
        VideoItemApplier.dataApplyByVideoInfo(baseViewHolder, dailyVideoInfo);
    }


    @Override
    public int geLayoutId(int position) {
        // Every position uses one layout, the same one DailyCollectionAdapter uses.
        return R.layout.item_daily_video_plat;
    }

}
