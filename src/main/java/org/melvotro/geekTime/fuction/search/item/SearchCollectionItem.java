/*
 * Binds one search result row for a collection or a video bean. The thumbnail loads through Glide,
 * and the title is highlighted with the accent color. Three flags choose the info line, and the
 * collection flag also sets the time label and a badge.
 */
package org.melvotro.geekTime.fuction.search.item;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.core.util.strformat.TimeFromatUtil;
import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.search.bean.CollectionItemBean;

public class SearchCollectionItem extends BaseLayoutItem<CollectionItemBean> {

    @Override
    public int getLayoutId() {
        return R.layout.item_search_type_collection;
    }

    @Override
    public void bindViewHolder(BaseViewHolder baseViewHolder, CollectionItemBean collectionItemBean, int i) {

        // Loads the thumbnail with a center crop, then rounds its corners with a 5 px radius in
        // Glide's RoundedCorners.
        Glide.with(baseViewHolder.getConvertView().getContext())
                .load(collectionItemBean.getImgUrl())
                .apply(new RequestOptions().centerCrop().transform(new RoundedCorners(5)))
                .into((ImageView) baseViewHolder.getView(R.id.iv_search_item__thumb));

        // The formatted creation date is computed on every bind, but only the column-video branch
        // and the final fallback show it.
        String ctimeStr = TimeFromatUtil.formatData(TimeFromatUtil.dateFormatYMD, collectionItemBean.getCtime());
        int color = baseViewHolder.getConvertView().getContext().getResources().getColor(R.color.color_FA8919);
        baseViewHolder.setVisible(R.id.tv_search_collection, collectionItemBean.isCollection());
        // For a collection the label is the item count with a fixed suffix, so a count of 12
        // becomes "12" plus that suffix; any other item shows getTime() unchanged.
        baseViewHolder.setText(R.id.tv_search_item_daily_video_time, collectionItemBean.isCollection() ? collectionItemBean.getCount() + "个视频" : collectionItemBean.getTime());
        baseViewHolder.setText(R.id.tv_search_item_daily_title, HTMLToStrUtil.generateHightLightString(collectionItemBean.getTitle(), color));

        // The checks run in a fixed order: collection, then daily video, then column video. A bean
        // that has more than one flag set takes the first branch that matches.
        if (collectionItemBean.isCollection()) {
            baseViewHolder.setText(R.id.tv_search_item_daily_info, HTMLToStrUtil.generateHightLightString(collectionItemBean.getSubTitle(), color));
        } else {
            if (collectionItemBean.isDailyVideo()) {
                baseViewHolder.setText(R.id.tv_search_item_daily_info, collectionItemBean.getAuthor()+" "+collectionItemBean.getSubTitle());
            } else {
                if (collectionItemBean.isColumVideo()) {
                    baseViewHolder.setText(R.id.tv_search_item_daily_info, ctimeStr + " " + collectionItemBean.getProductTitle() + " " + collectionItemBean.getAuthor());
                } else {
                    // Used when no flag is set: the date, then a fixed label.
                    baseViewHolder.setText(R.id.tv_search_item_daily_info, ctimeStr + "   二叉树视频");
                }
            }
        }
    }
}
