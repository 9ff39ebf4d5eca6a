/*
 * Binds video rows of item_video_hor_list for any VpBaseModel type. Each row shows the title, a
 * "免费" label only for free videos that are not subscribed, a local marker, and a highlight colour
 * on the video currently playing.
 */
package org.melvotro.geekTime.project.common.adapter;

import android.content.Context;

import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.vp.VpBaseModel;

public abstract class AbsVideoHorListAdapter<T extends VpBaseModel> extends BaseAdapter<T> {

    public AbsVideoHorListAdapter(Context context, List<T> datas) {
        super(context, datas);
    }

    public AbsVideoHorListAdapter(Context context) {
        super(context);
    }


    @Override
    public int geLayoutId(int position) {
        return R.layout.item_video_hor_list;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, T itemData, int position) {
        holder.setText(R.id.tv_title, itemData.getTitle());
        boolean isVip = ((VpBaseModel) itemData).isVideo_has_sub();
        boolean isShow = ((VpBaseModel) itemData).isVideo_free();
        itemData.isCustom_video_is_preview();
        // Subscription takes precedence over free: a subscribed video never shows the label, even
        // when it is also free.
        if (isVip) {
            holder.setVisible(R.id.tv_try, false);
        } else if (isShow) {
            holder.setVisible(R.id.tv_try, true);



            holder.setText(R.id.tv_try, "免费");
        } else {
            holder.setVisible(R.id.tv_try, false);
        }
        holder.setVisible(R.id.iv_local, itemData.isLocal());
        // The current video uses the same highlight colour as a playing audio row.
        if (itemData.isCurrentPlay()) {
            holder.setTextColor(R.id.tv_title, ResUtil.getResColor(mContext,R.color.color_FA8919));

        } else {
            holder.setTextColor(R.id.tv_title,ResUtil.getResColor(mContext,R.color.color_4C4C4C));

        }
    }
}
