/*
 * Binds story rows: a title, a 19 dp avatar loaded with transformation type 3, a name line, and
 * the content text.
 */
package org.melvotro.geekTime.project.lecture.university.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.project.common.block.beans.B26_UStoryBlockBean;

public class UStoryContentAdapter extends BaseAdapter<B26_UStoryBlockBean.UStoryBlockBean> {
    public UStoryContentAdapter(Context context, List<B26_UStoryBlockBean.UStoryBlockBean> list) {
        super(context, list);
    }

    public UStoryContentAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, final B26_UStoryBlockBean.UStoryBlockBean itemData, int viewtype) {
        holder.setText(R.id.tv_title,itemData.getTitle());
        ImageView ivAvr = (ImageView) holder.getView(R.id.iv_avr);
        // The dp_19 dimension is converted to pixels and passed to override for both sides, so the
        // avatar is requested at that square size.
        int wh = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_19);
        ImageLoadUtil.getInstance().loadImage(ivAvr,
                GlideImageLoadConfig.builder()
                        .into(ivAvr)
                        .source(itemData.getAvatar())
                        .transformationType(3)
                        .placeholder(R.mipmap.img_avr_normal)
                        .override(wh,wh).build());
        // Name and class name are joined by one space. With an empty class name the space stays,
        // so the name "A" gives "A " on screen.
        holder.setText(R.id.tv_name,itemData.getName()+" "+(StrOperationUtil.isEmpty(itemData.getClassname()) ? "" : itemData.getClassname()));
        holder.setText(R.id.tv_content,itemData.getContent());
    }
    @Override
    public int geLayoutId(int viewType) {
        return R.layout.item_block_university_story_content;
    }
}
