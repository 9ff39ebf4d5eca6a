/*
 * Binds a list of LabelBean items into child-category rows, each showing the label's name and a
 * square icon loaded through the shared ImageLoadUtil with a Glide config. The base adapter takes
 * the single row layout from geLayoutId and calls bindViewHolder for each position. The first
 * position gets a bundled image, while every other position loads the icon string carried by its
 * bean.
 */
package org.melvotro.geekTime.project.lecture.dailylesson.classification.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.glide.BaseImageLoadConfig;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.project.lecture.dailylesson.classification.result.LabelBean;

public class ChildLabelAdapter extends BaseAdapter<LabelBean> {
    public ChildLabelAdapter(Context context, List<LabelBean> data) {
        super(context, data);
    }

    public ChildLabelAdapter(Context context) {
        super(context);
    }

    @Override
    public int geLayoutId(int viewType) {
        return R.layout.item_calssifition_child_category_list;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, LabelBean itemData, int position) {
        holder.setText(R.id.tvChild, itemData.getName());
        ImageView ivIcon = (ImageView) holder.getView(R.id.ivIcon);
        // Width and height are both read from the same dp_42 dimension, so the requested image
        // size is always square.
        int width = ResUtil.getResDimensionPixelOffset(ivIcon.getContext(), R.dimen.dp_42);
        int height = ResUtil.getResDimensionPixelOffset(ivIcon.getContext(), R.dimen.dp_42);
        // Position 0 is a fixed entry: its picture comes from a bundled mipmap and the bean's own
        // icon field is ignored, so the item at index 0 supplies only its name.
        if (position == 0) {
            ImageLoadUtil.getInstance().loadImage(ivIcon, GlideImageLoadConfig.builder()
                    .source(R.mipmap.ic_dl_calssifition_all)
                    .into(ivIcon)
                    .transformationType(3)
                    .placeholder(R.mipmap.ic_message_center_normal)
                    .imgCover(new BaseImageLoadConfig.ImgCover(0, width, height))
                    .build());
        } else {
            // Other rows load the icon string from the data with the same placeholder and size as
            // the first row; how a null or failing icon is handled is left to ImageLoadUtil.
            String icon = itemData.getIcon();
            ImageLoadUtil.getInstance().loadImage(ivIcon, GlideImageLoadConfig.builder()
                    .source(icon)
                    .into(ivIcon)
                    .transformationType(3)
                    .placeholder(R.mipmap.ic_message_center_normal)
                    .imgCover(new BaseImageLoadConfig.ImgCover(0, width, height))
                    .build());
        }
    }
}
