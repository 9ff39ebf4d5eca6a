/*
 * List item in the recommendation tab that shows an ad block. It sets the block title and loads
 * the ad cover with rounded corners and a placeholder. On click, it follows the ad's redirect and
 * reports the click position. The ad fields are copied into a banner bean so the shared
 * AdJumpHelper handles navigation, and getBlockTitle serves IBlockBuryInfo from the same block
 * bean.
 */
package org.melvotro.geekTime.project.columnIntro.tab.item;

import android.widget.ImageView;

import com.core.app.BaseApplication;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.BuryDataFormatUtils;
import org.melvotro.geekTime.bury.common.ClickResourcePosition;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.columnIntro.bean.ColumnIntroRecommendResult;
import org.melvotro.geekTime.project.columnIntro.tab.item.data.AdBlockEntity;
import org.melvotro.geekTime.project.common.block.beans.B1_BannerBlockBean;
import org.melvotro.geekTime.project.common.helper.AdJumpHelper;

public class AdBlockItem extends BaseLayoutItem<AdBlockEntity> implements IBlockBuryInfo {
    @Override
    public int getLayoutId() {
        return R.layout.item_recommend_block_ad;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, AdBlockEntity itemData, int position) {
        ColumnIntroRecommendResult.BlocksBean blocksBean = itemData.getBlockBean();
        ColumnIntroRecommendResult.AdvertiseBean advertiseBean = itemData.getAdvBean();
        // If either bean is missing, nothing is bound and the holder's views keep their current
        // content.
        if(null == blocksBean || null == advertiseBean){
            return;
        }
        holder.setText(R.id.tvBlockTitle,blocksBean.getTitle());
        ImageView ivBlockItem = holder.getView(R.id.iv_recommend_ad);
        // The corner radius comes from the dp_5 dimension, resolved against the image view's
        // context.
        ImageLoadUtil.getInstance().loadImage(ivBlockItem,
                GlideImageLoadConfig.builder()
                        .transformationType(1)
                        .source(advertiseBean.getCover())
                        .placeholder(R.mipmap.img_gk_normal)
                        .roundRadius(ResUtil.getResDimen(ivBlockItem.getContext(),R.dimen.dp_5))
                        .into(ivBlockItem)
                        .build());
        // The handler closes over advertiseBean from this bind, so a click acts on the ad most
        // recently bound to this view.
        RxViewUtil.addOnClick(ivBlockItem,throttleFirst -> {
            // With no redirect parameter there is nowhere to go, so the click neither navigates
            // nor reports.
            if(StrOperationUtil.isEmpty(advertiseBean.getRedirect_param())){
                return;
            }
            B1_BannerBlockBean.BannerBlockBean bannerBlockBean = new B1_BannerBlockBean.BannerBlockBean();
            bannerBlockBean.setBanner_cover(advertiseBean.getCover());
            bannerBlockBean.setBanner_redirect_type(advertiseBean.getRedirect_type());
            bannerBlockBean.setBanner_redirect_param(advertiseBean.getRedirect_param());
            AdJumpHelper.adJump(holder.itemView.getContext(), bannerBlockBean);
            // Reported only after the jump call, with this block's fixed position name and the
            // position number BuryDataFormatUtils gives for slot 1.
            ClickResourcePosition.getInstance(BaseApplication.getContext())
                    .put("position_name", "课程详情页推荐Tab编辑推荐")
                    .put("position_num", BuryDataFormatUtils.getPositionNum(1))
                    .report();
        });
    }

    /**
     * Reads the title through the bound entity's block bean, which must be non-null here.
     */
    @Override
    public String getBlockTitle() {
        return getData().getBlockBean().getTitle();
    }
}
