/*
 * Binds each ProductLearnService into an item_column_study_service row, loading its icon into
 * iv_icon with a placeholder and setting its title and description text.
 */
package org.melvotro.geekTime.project.columnIntro.tab.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans.ProductLearnService;

public class StudyServcieAdapter extends BaseAdapter<ProductLearnService> {

    public StudyServcieAdapter(Context context, List<ProductLearnService> dataList) {
        super(context, dataList);
    }

    public StudyServcieAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindViewHolder(BaseViewHolder viewHolder, ProductLearnService itemData, int position) {
        ImageView imageView = viewHolder.getView(R.id.iv_icon);
        // The placeholder image shows while the icon loads.
        ImageLoadUtil.getInstance().loadImage(imageView, GlideImageLoadConfig.builder()
                .source(itemData.getIcon())
                .placeholder(R.mipmap.img_gk_normal_small)
                .into(imageView)
                .build());
        viewHolder.setText(R.id.tv_title, itemData.getTitle());
        viewHolder.setText(R.id.tv_des, itemData.getDesc());
    }

    @Override
    public int geLayoutId(int position) {
        // Every position uses the same row layout, whatever its index.
        return R.layout.item_column_study_service;
    }
}
