/*
 * Binds one quality option in the landscape picker panel: it shows the option's description, and
 * gives the current option a highlighted background and an accent text colour.
 */
package org.melvotro.geekTime.fuction.down.downbatch;

import android.content.Context;
import android.widget.TextView;

import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.down.downbatch.bean.VideoQualityInfo;

public class VideoQualityChangeHAdapter extends BaseAdapter<VideoQualityInfo> {
    public VideoQualityChangeHAdapter(Context context, List<VideoQualityInfo> datas) {
        super(context, datas);
    }

    public VideoQualityChangeHAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, VideoQualityInfo videoQualityInfo, int position) {
        TextView tv_des = holder.getView(R.id.tv_des);
        tv_des.setText(videoQualityInfo.getDes());
        if (videoQualityInfo.isCurrent()) {
            tv_des.setBackgroundResource(R.drawable.shape_player_pop_text_bg);
            tv_des.setTextColor(ResUtil.getResColor(mContext, R.color.color_FA8919));
        } else {
            // Both branches set the background and the text colour, so a recycled view never keeps
            // the highlight of a previously current option.
            tv_des.setBackground(null);
            tv_des.setTextColor(ResUtil.getResColor(mContext, R.color.white));
        }
    }

    @Override
    public int geLayoutId(int position) {
        return R.layout.item_dialog_video_quality_h;
    }
}
