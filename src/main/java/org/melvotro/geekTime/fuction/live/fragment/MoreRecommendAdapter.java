/*
 * Binds recommended live items in a list. Each cover image is sized to a computed width and height
 * before its logo is loaded and its title and subtitle are set.
 */
package org.melvotro.geekTime.fuction.live.fragment;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.core.util.DisplayUtil;
import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.zhibo.ZbProgramBean;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;

public class MoreRecommendAdapter extends BaseAdapter<ZbProgramBean.MoreBean.ContentlistsBean> {
    public MoreRecommendAdapter(Context context, List<ZbProgramBean.MoreBean.ContentlistsBean> datas) {
        super(context, datas);
    }

    @Override
    public int geLayoutId(int viewType) {
        return R.layout.item_zb_more;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, ZbProgramBean.MoreBean.ContentlistsBean itemData, int position) {
        ImageView iv_logo = (ImageView) holder.getView(R.id.iv_video_first);
        // Half of the screen width left after three 15dp offsets, using integer division; for
        // example, a 1080px screen with dp_15 = 45px gives (1080 - 90 - 45) / 2 = 472.
        int width = (DisplayUtil.getScreenWidth(mContext) - ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_15) * 2
                - ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_15)) / 2;
        // Keeps a 164:91 ratio; for width 472, 91 * 472 / 164 = 261 after truncation.
        int height = 91 * width / 164;
        // The cast assumes the image sits in a LinearLayout; layout params of any other type throw
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_logo.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        iv_logo.setLayoutParams(layoutParams);
        // The same width and height are passed as the decode size, so the loaded image matches the
        // slot set above.
        ImageLoadUtil.getInstance().loadImage(iv_logo, GlideImageLoadConfig
                .builder()
                .source(itemData.getLogo())
                .into(iv_logo)
                .override(width, height)
                .placeholder(R.mipmap.img_gk_normal)
                .roundRadius(ResUtil.getResDimen(mContext, R.dimen.dp_5))
                .build());
        holder.setText(R.id.tv_des, itemData.getTitle());
        holder.setText(R.id.tv_des_small, itemData.getSubtitle());
    }
}
