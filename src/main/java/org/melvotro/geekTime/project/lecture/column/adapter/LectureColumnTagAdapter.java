/*
 * Binds tag chips for a grid, setting each chip's title and alternating its background and text
 * colour by position.
 */
package org.melvotro.geekTime.project.lecture.column.adapter;

import android.content.Context;
import android.widget.TextView;

import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.common.block.beans.B20_TagBlockBean;

public class LectureColumnTagAdapter extends BaseAdapter<B20_TagBlockBean.TagBlockBean> {

    public LectureColumnTagAdapter(Context context, List<B20_TagBlockBean.TagBlockBean> datas) {
        super(context, datas);
    }

    public LectureColumnTagAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindViewHolder(final BaseViewHolder holder, final B20_TagBlockBean.TagBlockBean itemData, final int position) {
        final TextView title = (TextView) holder.getView(R.id.tvTitle);
        // A null item leaves the recycled chip's text and style as they were.
        if (null != itemData) {
            title.setText(itemData.getTitle());
            // Even positions get the yellow style and odd positions the grey one. Both branches
            // set the background and the colour, so a recycled chip never keeps the other style.
            if(position % 2 == 0) {
                title.setBackground(ResUtil.getResDrawable(mContext, R.drawable.shape_daily_recommend_yellow));
                title.setTextColor(ResUtil.getResColor(mContext, R.color.color_ffae7145));
            } else {
                title.setBackground(ResUtil.getResDrawable(mContext, R.drawable.shape_daily_recommend_grey));
                title.setTextColor(ResUtil.getResColor(mContext, R.color.color_4C4C4C));
            }
        }
    }

    @Override
    public int geLayoutId(int viewType) {
        return R.layout.item_block_lecture_column_tag_content;
    }
}
