/*
 * Binds mall products laid out three per row. Each cell's cover is loaded at a size of one third
 * of the usable width. The image is then pinned to the start, centre or end of its cell according
 * to its column, and the cell shows title, subtitle and a price in yuan.
 */
package org.melvotro.geekTime.project.found.main.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.core.util.DisplayUtil;
import com.core.util.ResUtil;
import com.core.util.strformat.NumberFormatUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.project.common.block.beans.B6_MallBlockBean;

public class MallTypeAdapter extends BaseAdapter<B6_MallBlockBean.MallBlockBean> {

    public MallTypeAdapter(Context context, List<B6_MallBlockBean.MallBlockBean> datas) {
        super(context, datas);
    }

    public MallTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public int geLayoutId(int viewType) {
        return R.layout.item_block_found_mall_content;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, B6_MallBlockBean.MallBlockBean itemData, int position) {

        ImageView ivMall = holder.getView(R.id.iv_mall);
        // Three columns share the width left after both side margins and two dp_10 gaps. Example:
        // 1080px with 48px margins and 30px gaps gives (1080 - 96 - 60) / 3 = 308.
        int imgW = ((DisplayUtil.getScreenWidth(mContext) - 2 * ResUtil.getResDimensionPixelOffset(mContext, R.dimen.home_left_right_margin))
                - (2 * ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_10))) / 3;
        // Height keeps a 107:120 aspect, so 308 wide gives 308 * 120 / 107 = 345 after truncation.
        int imgH = imgW * 120 / 107;
        // override asks the loader to decode at the computed cell size.
        ImageLoadUtil.getInstance().loadImage(ivMall, GlideImageLoadConfig.builder().source(itemData.getCover()).into(ivMall).override(imgW, imgH)
                .placeholder(R.mipmap.img_normal_1).roundRadius(ResUtil.getResDimen(mContext, R.dimen.home_found_block_radius)).build());

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivMall.getLayoutParams();
        // Views are recycled, so all three alignment rules from an earlier position are cleared
        // first. Otherwise an old rule could combine with the new one.
        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_START);
        layoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END);
        // Column is position mod 3: positions 0, 3, 6 align to start; 1, 4, 7 to centre; 2, 5, 8
        // to end.
        int column = position % 3;
        if (column == 0) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        } else if (column == 1) {
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (column == 2) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        }
        ivMall.setLayoutParams(layoutParams);
        holder.setText(R.id.tv_mall_title, itemData.getTitle());
        holder.setText(R.id.tv_mall_sub_title, itemData.getSubtitle());
        // pec2yuan converts the raw price value before the yuan sign is prepended.
        holder.setText(R.id.tv_mall_price, "¥" + NumberFormatUtil.pec2yuan(itemData.getPrice()));
    }

}
