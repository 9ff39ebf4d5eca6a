/*
 * List item that shows only an advertisement's cover image, rounded and with a placeholder, in the
 * editor-recommendation layout; it binds no click handler and no text.
 */
package org.melvotro.geekTime.project.columnIntro.tab.item;

import android.widget.ImageView;

import com.core.util.ResUtil;
import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.project.columnIntro.bean.ColumnIntroRecommendResult;

public class AdItem extends BaseLayoutItem<ColumnIntroRecommendResult.AdvertiseBean> {

    @Override
    public int getLayoutId() {
        return R.layout.item_recommend_by_editor;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, ColumnIntroRecommendResult.AdvertiseBean itemData, int position) {
        // The bean is used without a null check, so every bound item must carry a non-null
        // advertise bean.
        ImageView ivBlockItem = holder.getView(R.id.iv_recommend_ad);
        ImageLoadUtil.getInstance().loadImage(ivBlockItem,
                GlideImageLoadConfig.builder()
                        .transformationType(1)
                        .source(itemData.getCover())
                        .placeholder(R.mipmap.img_gk_normal)
                        .roundRadius(ResUtil.getResDimen(ivBlockItem.getContext(),R.dimen.dp_5))
                        .into(ivBlockItem)
                        .build());
    }
}
