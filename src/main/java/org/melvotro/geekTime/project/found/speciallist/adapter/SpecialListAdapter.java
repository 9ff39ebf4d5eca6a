/*
 * Binds each topic item into item_special_list, filling only its cover image. The image is loaded
 * through ImageLoadUtil with a placeholder and corners rounded to dp_5.
 */
package org.melvotro.geekTime.project.found.speciallist.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.project.common.block.beans.B4_ProjectBlockBean;

public class SpecialListAdapter extends BaseAdapter<B4_ProjectBlockBean.ProjectBlockBean>{
    @Override
    public int geLayoutId(int position) {
        return R.layout.item_special_list;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, B4_ProjectBlockBean.ProjectBlockBean itemData,int position) {
        ImageView ivCover = (ImageView) holder.getView(R.id.ivCover);
        // The placeholder shows while the cover URL loads; the radius is read from resources on
        // each bind.
        ImageLoadUtil.getInstance().loadImage(ivCover,
                GlideImageLoadConfig.builder()
                .source(itemData.getTopic_cover())
                .placeholder(R.mipmap.img_gk_normal)
                .roundRadius(ResUtil.getResDimen(mContext
                        , R.dimen.dp_5))
                .transformationType(1)
                .into(ivCover)
                .build());
    }

    public SpecialListAdapter(Context context, List<B4_ProjectBlockBean.ProjectBlockBean> datas) {
        super(context, datas);
    }
}
