/*
 * Sets up and drives an auto-turning image carousel for a banner block. bindData sizes the banner
 * from the screen width and the whP height ratio. It attaches pages, a click callback and a page
 * indicator on the first call, and only swaps the data on later calls. Looping and turning are
 * enabled only when there is more than one item. onPause and onResume stop and restart turning
 * with the host's lifecycle. Each page image is loaded at the same computed size with a rounded
 * placeholder cover.
 */
package org.melvotro.geekTime.project.common.block;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.core.util.CollectionUtil;
import com.core.util.DisplayUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.smallelement.banner.ConvenientBanner;
import com.smallelement.banner.adapter.CBPageAdapter;
import com.smallelement.banner.holder.CBViewHolderCreator;
import com.smallelement.banner.listener.OnItemClickListener;

import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.glide.BaseImageLoadConfig;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.project.common.block.beans.B1_BannerBlockBean;
import org.melvotro.geekTime.project.common.helper.AdJumpHelper;
import org.melvotro.geekTime.third.umeng.UmengUtils;

public class BlockBannerHelper {

    /**
     * Height-to-width ratio used for both the banner layout and each image cover; change it
     * through setWhP before the first bindData, because the layout size is set only once.
     */
    private float whP = 112 / 322f;
    private Context context;
    private ConvenientBanner<B1_BannerBlockBean.BannerBlockBean> banner;


    public BlockBannerHelper(Context context, ConvenientBanner<B1_BannerBlockBean.BannerBlockBean> banner) {
        this.context = context;
        this.banner = banner;

    }

    /**
     * Wraps the caller's event id in a listener that records an analytics event (page index and
     * banner title) only when the id is non-empty, then always runs the ad jump for the clicked
     * item.
     */
    public void bindData(B1_BannerBlockBean data, final String eventId) {

        bindData(data, new BannerOnClickListener() {
            @Override
            public void bannerOnItemClick(B1_BannerBlockBean.BannerBlockBean data, int position) {
                if (!StrOperationUtil.isEmpty(eventId)) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("index", String.valueOf(position));
                    map.put("title", data.getBanner_title());
                    UmengUtils.execEvent(context, eventId, map);
                }
                AdJumpHelper.adJump(context, data);

            }
        });
    }

    // 停止自动翻页
    public void onPause(){
        if(null != banner){

            // Stops only if turning, so repeated pauses are harmless.
            if (banner.isTurning()){
                banner.stopTurning();
            }
        }
    }

    // 开始自动翻页
    public void onResume(){
        if(null != banner){
            // Restarts only when there is at least one page, looping was enabled by bindData (more
            // than one item) and it is not already turning, so a single-image banner stays still
            // after resume.
            if (null!=banner.getViewPager() && null!=banner.getViewPager().getAdapter() && banner.getViewPager().getAdapter().getCount() >= 1
                    && banner.isCanLoop() && !banner.isTurning()){

                banner.startTurning(3000);
            }
        }
    }

    /**
     * 带回调接口的方法，增加点击事件回调
     */
    public void bindData(B1_BannerBlockBean data, final BannerOnClickListener bannerOnClickListener) {

        final List<B1_BannerBlockBean.BannerBlockBean> list = data.getList();
        // An empty or null list returns before any setup, leaving the banner as it was.
        if (CollectionUtil.isEmpty(list)) {
            return;
        }

        // Only the first call wires up the click listener, so a listener passed to a later
        // bindData is never attached; the first one stays in use.
        if (!banner.isPagesSet()) {// 如果尚未初始化，则进行设置
            int ScreenWidth = DisplayUtil.getScreenWidth(context);
            int imageViewWidth = ScreenWidth - ResUtil.getResDimensionPixelOffset(context, R.dimen.dp_15) * 2; //左右边距各15dp
            // Example: a 1080 px screen with dp_15 resolving to 45 px gives width 990 and height
            // (int)(990 × 112/322) = 344.
            int imageViewHeight = (int) (imageViewWidth * whP);
            // The cast requires the banner to sit inside a FrameLayout, otherwise it throws
            // ClassCastException.
            FrameLayout.LayoutParams imGvP = (FrameLayout.LayoutParams) banner.getLayoutParams();
            imGvP.width = imageViewWidth;
            imGvP.height = imageViewHeight;
            banner.setLayoutParams(imGvP);

            banner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
                @Override
                public LocalImageHolderView createHolder() {
                    return new LocalImageHolderView();
                }
            }, list);
            banner.setOnItemClickListener(new OnItemClickListener<B1_BannerBlockBean.BannerBlockBean>() {
                @Override
                public void onItemClick(CBPageAdapter<B1_BannerBlockBean.BannerBlockBean> adapter, B1_BannerBlockBean.BannerBlockBean data, int position) {
                    if(null != data) {
                        if (null != bannerOnClickListener) {
                            bannerOnClickListener.bannerOnItemClick(data, position);
                        }
                    }
                }
            })
                    .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        } else {
            // Later binds keep the existing size and listener and only replace the pages.
            banner.notifyDataSetChanged(list);
        }

        // 大于1张轮播图的情况下，再进行轮播
        if (list.size() > 1) {
            banner.setCanLoop(true);
            banner.setCanLoop(true);
            banner.startTurning(3000);// 开始自动翻页
        } else {
            // Disabling the loop and stopping here ends any auto-turn left over from an earlier
            // multi-item bind, and also makes onResume skip restarting.
            banner.setCanLoop(false);
            banner.stopTurning();
            banner.setCanLoop(false);
        }
    }

    /**
     * 添加滚动轮播的holder
     */
    public class LocalImageHolderView implements com.smallelement.banner.holder.Holder<B1_BannerBlockBean.BannerBlockBean> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, B1_BannerBlockBean.BannerBlockBean data) {
            // Repeats the size math from bindData so the image cover matches the banner, reading
            // the current whP.
            int ScreenWidth = DisplayUtil.getScreenWidth(context);
            int w = ScreenWidth - ResUtil.getResDimensionPixelOffset(context, R.dimen.dp_15) * 2; //左右边距各15dp
            int h = (int) (w * BlockBannerHelper.this.whP);
            ImageLoadUtil.getInstance().loadImage(imageView, GlideImageLoadConfig.builder()
                            .source(data.getBanner_cover())
                            .into(imageView)
                            .placeholder(R.mipmap.ic_mine_adv_normal)
                            .imgCover(new BaseImageLoadConfig.ImgCover(0, w, h))
                            .roundRadius(ResUtil.getResDimen(context, R.dimen.home_found_block_radius))
                            .build() );
        }
    }

    /**
     * 点击banner 的按钮事件
     */
    public interface BannerOnClickListener {
        //data 操作 position
        void bannerOnItemClick(B1_BannerBlockBean.BannerBlockBean data, int position);
    }

    public void setWhP(float whP) {
        this.whP = whP;
    }
}
