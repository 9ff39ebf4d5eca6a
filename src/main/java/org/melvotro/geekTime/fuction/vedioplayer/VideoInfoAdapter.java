/*
 * Binds DailyVideoInfo items into the item_xuanji row layout for the video list panel. Each row
 * shows the column title, shows the trial icon only for a preview the user is not subscribed to,
 * and colors the title color_FA8919 for the current item and color_FFFEFE otherwise.
 */
package org.melvotro.geekTime.fuction.vedioplayer;

import android.content.Context;

import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoInfo;

public class VideoInfoAdapter extends BaseAdapter<DailyVideoInfo> {
    public VideoInfoAdapter(Context context) {
        super(context);
    }

    public VideoInfoAdapter(Context context, List<DailyVideoInfo> datas) {
        super(context, datas);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, DailyVideoInfo dataBean, int position) {
        holder.setText(R.id.tv_xuanji_des, dataBean.getColumn_title());
        // Example: preview true with is_sub false shows the icon, while any item with is_sub true
        // hides it.
        holder.setVisible(R.id.iv_video_trial, dataBean.isPreview() && !dataBean.isIs_sub());
        if (dataBean.isCurrentPlay()) {
            holder.setTextColor(R.id.tv_xuanji_des, ResUtil.getResColor(mContext, R.color.color_FA8919));
        } else {
            holder.setTextColor(R.id.tv_xuanji_des, ResUtil.getResColor(mContext, R.color.color_FFFEFE));
        }
    }

    @Override
    public int geLayoutId(int viewType) {
        return R.layout.item_xuanji;
    }
}
