/*
 * Binds a reservable QCon product row: a rounded portrait cover of 82 by 108 dp, the title, the
 * author's name and intro, and reserve controls that follow the appointment flag. Both reserve
 * views are registered as child-click targets so taps reach the recycler's click listener.
 */
package org.melvotro.geekTime.project.qcon.main.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.core.util.ResUtil;
import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.framework.glide.BaseImageLoadConfig;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTimeKtx.funtion.vip.VipInfo;

public class QconPrePareItem extends BaseLayoutItem<ProductInfo> {

    @Override
    public void bindViewHolder(BaseViewHolder holder, ProductInfo data, int position) {
        ImageView coverView = holder.getView(R.id.iv_item_column_thumb);
        String cover = "";
        // Without a cover object the empty source shows the placeholder; otherwise the rectangle
        // variant of the cover is loaded.
        if (data.getCover() != null) {
            cover = data.getCover().getRectangle();
        }
        int coverX = ResUtil.getResDimensionPixelOffset(coverView.getContext(), R.dimen.dp_82);
        int coverY = ResUtil.getResDimensionPixelOffset(coverView.getContext(), R.dimen.dp_108);
        ImageLoadUtil.getInstance().loadImage(coverView, GlideImageLoadConfig.builder()
                .source(cover)
                .into(coverView)
                .transformationType(1)
                .placeholder(R.mipmap.icon_study_default)
                .imgCover(new BaseImageLoadConfig.ImgCover(0, coverX, coverY))
                .roundRadius(ResUtil.getResDimen(holder.getConvertView().getContext(), R.dimen.dp_6))
                .build());
        holder.setText(R.id.tv_item_title, data.getTitle());
        holder.setText(R.id.tv_item_author, data.getAuthor().getName());
        holder.setText(R.id.tv_item_author_info, data.getAuthor().getIntro());
        View tvReserveView = holder.getView(R.id.tvReserve);
        View tvAlreadyReserveView = holder.getView(R.id.tvAlreadyReserve);
        // The author, extra and appointment data are read without checks; the converter drops
        // products without appointment data, but the author must also be present.
        boolean done = data.getExtra().getAppoint().isHad_done();
        boolean isVip = VipInfo.isQconVip();
        // Exactly one of the two views is visible: the already-reserved view once done, otherwise
        // the reserve view.
        if (done) {
            tvReserveView.setVisibility(View.GONE);
            tvAlreadyReserveView.setVisibility(View.VISIBLE);
        } else {
            tvReserveView.setVisibility(View.VISIBLE);
            tvAlreadyReserveView.setVisibility(View.GONE);
            //QCon Plus会员： 预约   非会员： 预约试看
            ((TextView) tvReserveView).setText(isVip ? "预约" : "预约试看");
        }
        // Registered so child clicks on either view reach the adapter's item child click listener.
        holder.addOnClickListener(R.id.tvReserve);
        holder.addOnClickListener(R.id.tvAlreadyReserve);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_qcon_prepare;
    }
}
