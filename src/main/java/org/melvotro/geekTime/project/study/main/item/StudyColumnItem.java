/*
 * Binds one learning-list entry into the column/video row: it loads the product cover into the
 * thumbnail, shows the video badge from the product's video flag, and fills the title and subtitle
 * text from the same product. Layout and binding are supplied together by the two overrides.
 */
package org.melvotro.geekTime.project.study.main.item;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.study.learning.LearningResult;

public class StudyColumnItem extends BaseLayoutItem<LearningResult.SublistBean> {

    @Override
    public void bindViewHolder(BaseViewHolder holder, LearningResult.SublistBean item, int position) {
        // The context comes from the row's own view, so the image request is made with the context
        // that row belongs to.
        Context context = holder.getConvertView().getContext();
        ImageView mIv_study_item_column_thumb = (ImageView) holder.getView(R.id.iv_study_item_column_thumb);
        // The cover is center-cropped with 30-pixel rounded corners, and the same default icon is
        // shown both while loading and when the load fails.
        Glide.with(context)
                .load(item.getProduct().getCover())
                .apply(new RequestOptions()
                        .centerCrop()
                        .placeholder(R.mipmap.icon_study_default)
                        .error(R.mipmap.icon_study_default)
                        .transform(new RoundedCorners(30)))
                .into(mIv_study_item_column_thumb);
        //是否显示音频角标
        holder.setVisible(R.id.iv_study_item_isvideo, item.getProduct().isIs_video());
        //标题
        holder.setText(R.id.tv_study_item_title, item.getProduct().getTitle());
        // The subtitle goes into the info line under the title.
        holder.setText(R.id.tv_study_item_info, item.getProduct().getSubtitle());

        boolean isFinish = item.getProduct().isIs_finished(); //判断该专栏是否已经完结
        boolean isRateFinish = item.getRate().isIs_finished(); //判断该用户是否已经完结

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_study_column_or_video_list;
    }
}
