/*
 * Binds a search result row for a column or a video. The thumbnail loads through Glide, a video
 * marker shows when the bean is a video, and the title and subtitle get the accent highlight. The
 * author and author description are shown as plain text.
 */
package org.melvotro.geekTime.fuction.search.item;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.search.bean.ColumItemBean;

public class SearctColumItem extends BaseLayoutItem<ColumItemBean> {
    @Override
    public int getLayoutId() {
        return R.layout.item_search_type_column_or_video;
    }

    @Override
    public void bindViewHolder(BaseViewHolder baseViewHolder, ColumItemBean columItemBean, int i) {

        // This uses a 15 px corner radius on a center-cropped image, which is larger than the 5 px
        // used for the collection rows.
        Glide.with(baseViewHolder.getConvertView().getContext())
                .load(columItemBean.getImgUrl())
                .apply(new RequestOptions().centerCrop().transform(new RoundedCorners(15)))
                .into((ImageView) baseViewHolder.getView(R.id.iv_study_item_c_cv_thumb));
        // The accent color is read from resources on every bind and passed to the highlight helper
        // for both the title and the subtitle.
        int color = baseViewHolder.getConvertView().getContext().getResources().getColor(R.color.color_FA8919);
        baseViewHolder.setVisible(R.id.iv_study_item_c_cv_isvideo, columItemBean.isVideo());
        baseViewHolder.setText(R.id.tv_search_item_c_cv_title, HTMLToStrUtil.generateHightLightString(columItemBean.getTitle(), color));
        baseViewHolder.setText(R.id.tv_search_item_c_cv_info,HTMLToStrUtil.generateHightLightString(columItemBean.getSubTitle(), color));

        // The author fields are set as plain text, with no highlighting.
        baseViewHolder.setText(R.id.tv_search_item_c_cv_author, columItemBean.getAuthor());
        baseViewHolder.setText(R.id.tv_search_item_author_c_cv_title, columItemBean.getAuthorDes());
    }
}
