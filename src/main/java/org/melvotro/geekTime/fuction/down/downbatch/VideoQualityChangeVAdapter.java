/*
 * Binds one quality option in the portrait quality dialog, showing its description and a tick that
 * is visible only for the current option.
 */
package org.melvotro.geekTime.fuction.down.downbatch;

import android.content.Context;

import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.down.downbatch.bean.VideoQualityInfo;

public class VideoQualityChangeVAdapter extends BaseAdapter<VideoQualityInfo> {
    public VideoQualityChangeVAdapter(Context context, List<VideoQualityInfo> datas) {
        super(context, datas);
    }

    public VideoQualityChangeVAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, VideoQualityInfo videoQualityInfo, int position) {
        holder.setText(R.id.tv_des, videoQualityInfo.getDes());
        // The tick's visibility is set on every bind, so a recycled row does not keep a tick from
        // an earlier option.
        holder.setVisible(R.id.iv_tick, videoQualityInfo.isCurrent());
    }

    @Override
    public int geLayoutId(int position) {
        return R.layout.item_dialog_video_quality_v;
    }
}
