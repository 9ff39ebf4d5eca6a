/*
 * List item that shows an ad cover image with rounded corners and, on click, follows the ad's
 * redirect through AdJumpHelper and reports the click. It works like AdBlockItem, except that it
 * uses its own layout, sets no title text and reports under a different position name. The block
 * title is still exposed through getBlockTitle for IBlockBuryInfo.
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
import org.melvotro.geekTime.project.columnIntro.tab.item.data.AdCollegeBlockEntity;
import org.melvotro.geekTime.project.common.block.beans.B1_BannerBlockBean;
import org.melvotro.geekTime.project.common.helper.AdJumpHelper;

public class AdCollegeBlockItem extends BaseLayoutItem<AdCollegeBlockEntity> implements IBlockBuryInfo {


    @Override
    public int getLayoutId() {
        return R.layout.item_recommend_block_ad_college;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, AdCollegeBlockEntity itemData, int position) {
        ColumnIntroRecommendResult.BlocksBean blocksBean = itemData.getBlockBean();
        ColumnIntroRecommendResult.AdvertiseBean advertiseBean = itemData.getAdvBean();
        // Both beans are required: the block bean for getBlockTitle and the ad bean for the image
        // and click; if either is null, the holder is left untouched.
        if(null == blocksBean || null == advertiseBean){
            return;
        }
        ImageView ivBlockItem = holder.getView(R.id.iv_recommend_ad);
        // Same image setup as AdBlockItem: a placeholder is shown until the cover loads, with the
        // radius taken from the dp_5 dimension.
        ImageLoadUtil.getInstance().loadImage(ivBlockItem,
                GlideImageLoadConfig.builder()
                        .transformationType(1)
                        .source(advertiseBean.getCover())
                        .placeholder(R.mipmap.img_gk_normal)
                        .roundRadius(ResUtil.getResDimen(ivBlockItem.getContext(),R.dimen.dp_5))
                        .into(ivBlockItem)
                        .build());
        // Each tap rechecks the redirect parameter at click time, reading the ad bean captured at
        // bind time.
        RxViewUtil.addOnClick(ivBlockItem,throttleFirst -> {
            if(StrOperationUtil.isEmpty(advertiseBean.getRedirect_param())){
                return;
            }
            // The banner bean carries only the cover, redirect type and redirect parameter, the
            // fields handed to AdJumpHelper here.
            B1_BannerBlockBean.BannerBlockBean bannerBlockBean = new B1_BannerBlockBean.BannerBlockBean();
            bannerBlockBean.setBanner_cover(advertiseBean.getCover());
            bannerBlockBean.setBanner_redirect_type(advertiseBean.getRedirect_type());
            bannerBlockBean.setBanner_redirect_param(advertiseBean.getRedirect_param());
            AdJumpHelper.adJump(holder.itemView.getContext(), bannerBlockBean);
            // Sent after the jump call, with this block's own fixed position name and the position
            // number for slot 1.
            ClickResourcePosition.getInstance(BaseApplication.getContext())
                    .put("position_name", "课程详情页推荐Tab训练营资源位")
                    .put("position_num", BuryDataFormatUtils.getPositionNum(1))
                    .report();
        });
    }

    /**
     * Requires a non-null block bean on the bound entity.
     */
    @Override
    public String getBlockTitle() {
        return getData().getBlockBean().getTitle();
    }
}
