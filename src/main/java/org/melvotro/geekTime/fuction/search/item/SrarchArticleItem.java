/*
 * Binds a search result row for an article. The title and content are highlighted with the accent
 * color, and a second subtitle joins the formatted creation date with the product title. The
 * author name is added only when the item is not an audio item.
 */
package org.melvotro.geekTime.fuction.search.item;

import com.core.util.strformat.TimeFromatUtil;
import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.search.bean.ArtitleItemBean;

public class SrarchArticleItem extends BaseLayoutItem<ArtitleItemBean> {
    @Override
    public int getLayoutId() {
        return R.layout.item_search_type_article_or_columnvideo;
    }

    @Override
    public void bindViewHolder(BaseViewHolder baseViewHolder, ArtitleItemBean artitleItemBean, int i) {
        int color = baseViewHolder.getConvertView().getContext().getResources().getColor(R.color.color_FA8919);
        baseViewHolder.setText(R.id.tv_search_item_a_c_title, HTMLToStrUtil.generateHightLightString(artitleItemBean.getTitle(), color));
        baseViewHolder.setText(R.id.tv_search_item_a_c_subtitle, HTMLToStrUtil.generateHightLightString(artitleItemBean.getContent(), color));
        // The date is formatted with the shared year-month-day pattern.
        String ctimeStr = TimeFromatUtil.formatData(TimeFromatUtil.dateFormatYMD, artitleItemBean.getCtime());

        // An audio item leaves out the author, so its line reads as the date, then three spaces,
        // then the product title.
        if (artitleItemBean.isGkAudio()) {
            baseViewHolder.setText(R.id.tv_search_item_a_c_subtitle2, ctimeStr + "   " + artitleItemBean.getProductTitle());
        } else {
            baseViewHolder.setText(R.id.tv_search_item_a_c_subtitle2, ctimeStr + "   " + artitleItemBean.getProductTitle() + "   " + artitleItemBean.getAuthorName());
        }
    }
}
