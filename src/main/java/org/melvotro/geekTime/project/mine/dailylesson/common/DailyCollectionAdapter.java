/*
 * Binds each DailyCollectionInfo into the shared daily video item layout. All field filling is
 * handed to VideoItemApplier, so collection rows render like plain video rows.
 */
package org.melvotro.geekTime.project.mine.dailylesson.common;

import android.content.Context;

import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyCollectionInfo;

/**
 * @package name：org.melvotro.geekTime.project.mine.dailylesson.common
 */
public class DailyCollectionAdapter extends BaseAdapter<DailyCollectionInfo> {

    public DailyCollectionAdapter(Context mContext, List<DailyCollectionInfo> mDatas) {
        super(mContext, mDatas);
    }

    public DailyCollectionAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void bindViewHolder(BaseViewHolder baseViewHolder, DailyCollectionInfo dailyCollectionInfo, int position) {
        VideoItemApplier.dataApplyByCollectionInfo(baseViewHolder, dailyCollectionInfo);
    }

    @Override
    public int geLayoutId(int position) {
        // Every position uses the same layout, so this list has a single view type.
        return R.layout.item_daily_video_plat;
    }

}
