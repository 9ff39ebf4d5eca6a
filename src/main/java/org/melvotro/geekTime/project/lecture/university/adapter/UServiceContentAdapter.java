/*
 * Binds service tiles: an icon loaded at a fixed 17 dp square size, a title, and an optional tag
 * image chosen from the tag string.
 */
package org.melvotro.geekTime.project.lecture.university.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.project.common.block.beans.B20_TagBlockBean;

public class UServiceContentAdapter extends BaseAdapter<B20_TagBlockBean.TagBlockBean> {
    public UServiceContentAdapter(Context context, List<B20_TagBlockBean.TagBlockBean> list) {
        super(context, list);
    }

    public UServiceContentAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder,final B20_TagBlockBean.TagBlockBean itemData, int viewtype) {
        ImageView ivIcon = (ImageView) holder.getView(R.id.iv_icon);
        // The dimension resource is turned into whole pixels and used as both width and height of
        // the loaded icon.
        int wh = ResUtil.getResDimensionPixelOffset(mContext,R.dimen.dp_17);
        ImageLoadUtil.getInstance().loadImage(ivIcon,
                GlideImageLoadConfig.builder()
                        .source(itemData.getCover())
                        .override(wh,wh)
                        .into(ivIcon)
                        .placeholder(R.mipmap.img_gk_normal_small)
                        .build());
        holder.setText(R.id.tv_title,itemData.getTitle());
        ImageView ivTag = (ImageView) holder.getView(R.id.iv_tag);
        // Every branch sets the visibility, since a reused holder may still show the previous
        // row's tag. Missing or unknown tags use INVISIBLE rather than GONE, so the tag keeps its
        // layout space.
        if (StrOperationUtil.isEmpty(itemData.getTag())){
            ivTag.setVisibility(View.INVISIBLE);
        }else{
            // Only the exact lowercase strings "hot" and "new" choose an icon; the match is
            // case-sensitive, so "Hot" falls through to the invisible branch.
            if ("hot".equals(itemData.getTag())){
                ivTag.setVisibility(View.VISIBLE);
                ivTag.setImageResource(R.mipmap.ic_found_video_hot);
            }else if ("new".equals(itemData.getTag())){
                ivTag.setVisibility(View.VISIBLE);
                ivTag.setImageResource(R.mipmap.ic_found_video_new);
            }else {
                ivTag.setVisibility(View.INVISIBLE);
            }
        }
    }
    @Override
    public int geLayoutId(int viewType) {
        return R.layout.item_block_university_service_content;
    }
}
