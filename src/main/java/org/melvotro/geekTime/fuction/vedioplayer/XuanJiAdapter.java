/*
 * Binds XuanJiBean episodes into the item_xuanji row layout for the episode list panel. It titles
 * each row and colors the playing one color_FA8919 and the others color_FFFEFE.
 */
package org.melvotro.geekTime.fuction.vedioplayer;

import android.content.Context;

import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.video.XuanJiBean;

public class XuanJiAdapter extends BaseAdapter<XuanJiBean> {


    public XuanJiAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, XuanJiBean dataBean, int position) {
        holder.setText(R.id.tv_xuanji_des, dataBean.getTitle());
        // Subscribed episodes never show the trial icon. Otherwise the icon follows isTrial, so it
        // appears only when the episode is a trial and had_sub is false.
        if (dataBean.isHad_sub()) {
            holder.setVisible(R.id.iv_video_trial, false);
        } else {
            holder.setVisible(R.id.iv_video_trial, dataBean.isTrial());
        }
        // PlayerPopLayout sets currentPlay on each bean before passing the list here, so one row
        // at most is highlighted.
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
