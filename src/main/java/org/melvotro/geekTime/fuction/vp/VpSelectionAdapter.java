/*
 * Base adapter for the episode list shown in VpPopLayout's selection panel. bindVpBase fills a
 * shared row layout from a VpBaseModel and colours the title by whether the row is the current
 * one. setCurrentPosition moves that mark and redraws every row.
 */
package org.melvotro.geekTime.fuction.vp;

import android.content.Context;

import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;

public abstract class VpSelectionAdapter<T> extends BaseAdapter<T> {

    /**
     * Starts at 0, so the first row is highlighted until a position is set.
     */
    protected int mCurrentPosition;

    public VpSelectionAdapter(Context mContext, List<T> data) {
        super(mContext, data);
    }

    public VpSelectionAdapter(Context mContext) {
        super(mContext);
    }


    public void bindVpBase(BaseViewHolder holder, VpBaseModel item, int pos) {
        // Makes rl_content a child-click target, which is what VpPopLayout's item touch listener
        // checks for.
        holder.addOnClickListener(R.id.rl_content);
        holder.setText(R.id.tv_xuanji_des, item.getTitle());

        boolean isAdded = item.isVideo_has_sub();
        boolean isFree = item.isVideo_free();
        item.isCustom_video_is_preview();
        // The "免费" tag appears only for items that are free and lack video_has_sub; in every other
        // case it is hidden.
        if (isAdded) {
            holder.setVisible(R.id.tv_try, false);
        } else {
            if (isFree) {
                holder.setVisible(R.id.tv_try, true);
                holder.setText(R.id.tv_try, "免费");
            } else {
                holder.setVisible(R.id.tv_try, false);
            }
        }
        if (mCurrentPosition == pos) {
            holder.setTextColor(R.id.tv_xuanji_des, ResUtil.getResColor(mContext, R.color.color_FA8919));
        } else {
            holder.setTextColor(R.id.tv_xuanji_des, ResUtil.getResColor(mContext, R.color.color_FFFEFE));
        }
    }

    public void setCurrentPosition(int mCurrentPosition) {
        this.mCurrentPosition = mCurrentPosition;
        // Full refresh, so the previously highlighted row is recoloured as well.
        notifyDataSetChanged();
    }
}
