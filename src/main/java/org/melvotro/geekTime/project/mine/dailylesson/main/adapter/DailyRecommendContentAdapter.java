/*
 * Binds tag-block items to title chips whose background and text colour alternate with the row
 * position.
 */
package org.melvotro.geekTime.project.mine.dailylesson.main.adapter;

import android.content.Context;
import android.widget.TextView;

import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.common.block.beans.B20_TagBlockBean;

public class DailyRecommendContentAdapter extends BaseAdapter<B20_TagBlockBean.TagBlockBean> {
    public DailyRecommendContentAdapter(Context context, List<B20_TagBlockBean.TagBlockBean> datas) {
        super(context, datas);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, B20_TagBlockBean.TagBlockBean mData, int position) {
        // mData is used without a null check, so every item in the list must be non-null.
        TextView tvTitle = holder.getView(R.id.tvTitle);
        tvTitle.setText(mData.getTitle());
        // Even positions (0, 2, 4) get the yellow shape and color_ffae7145 text; odd ones get the
        // grey shape and color_4C4C4C, e.g. position 3 is grey. Both branches set both properties,
        // so a reused view never keeps the other style.
        if (position % 2 == 0) {
            tvTitle.setBackground(ResUtil.getResDrawable(mContext, R.drawable.shape_daily_recommend_yellow));
            tvTitle.setTextColor(ResUtil.getResColor(mContext, R.color.color_ffae7145));
        } else {
            tvTitle.setBackground(ResUtil.getResDrawable(mContext, R.drawable.shape_daily_recommend_grey));
            tvTitle.setTextColor(ResUtil.getResColor(mContext, R.color.color_4C4C4C));
        }
    }

    @Override
    public int geLayoutId(int position) {
        return R.layout.item_block_daily_recommend_content;
    }
}
