/*
 * Binds one product entry (ExploreProductB13) into a fixed-size wide card with a cover image,
 * title, subtitle and a learner count. The card size comes from two static values derived from the
 * screen width. onCreateViewHolder applies them to the inflated root, and onBindViewHolder applies
 * them to the image request. A tap either hands the product's redirect data to AdJumpHelper or
 * opens UniversityIntroActivity, depending on the status FoundChannelItemInitHelper reports. It
 * then reports a click event tagged with the channel id and name given to the constructor.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.classchannel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.core.app.BaseApplication;
import com.core.rxcore.RxManager;
import com.core.util.DisplayUtil;
import com.core.util.ResUtil;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.functions.Consumer;

import me.drakeet.multitype.ItemViewBinder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.BuryDataFormatUtils;
import org.melvotro.geekTime.bury.found.ClickExploreResource;
import org.melvotro.geekTime.framework.glide.BaseImageLoadConfig;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.common.block.beans.B1_BannerBlockBean;
import org.melvotro.geekTime.project.common.helper.AdJumpHelper;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB13;
import org.melvotro.geekTime.project.foundv3.ui.itemLayouts.helper.FoundChannelItemInitHelper;
import org.melvotro.geekTime.project.university.UniversityIntroActivity;

public class UItemWideBinders extends ItemViewBinder<ExploreProductB13, UItemWideBinders.VH> {


    /**
     * Width is 345/375 of the screen width, read from the application context once when the class
     * is initialised, so every instance shares it. For a 1080 px screen, 1080 * 345 / 375f =
     * 993.6, truncated to 993.
     */
    private static final int itemWidth = (int) (DisplayUtil.getScreenWidth(BaseApplication.getContext()) * 345 / 375f);
    /**
     * Height keeps a 345:100 ratio to the width: 993 * 100 / 345f = 287.8, truncated to 287.
     */
    private static final int itemHeight = (int) (itemWidth * 100 / 345f);

    /**
     * Channel id and name are read only when building the click report.
     */
    private int channelId;
    private String channelName;

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull VH holder, @NonNull final ExploreProductB13 item) {
        // The cover crop size matches the card size set in onCreateViewHolder, so the image fills
        // the card exactly, with corners rounded by the dp_5 dimension.
        ImageLoadUtil.getInstance().loadImage(holder.iv_university
                , GlideImageLoadConfig.builder()
                        .source(item.getCoverRectangle())
                        .into(holder.iv_university)
                        .transformationType(1)
                        .placeholder(R.mipmap.img_gk_normal)
                        .imgCover(new BaseImageLoadConfig.ImgCover(0, itemWidth, itemHeight))
                        .roundRadius(ResUtil.getResDimen(holder.iv_university.getContext(), R.dimen.dp_5))
                        .build());

        holder.tv_title.setText(item.getTitle());
        holder.tv_name.setText(item.getSubTitle());
        // A sub count of zero shows a fixed prompt instead of a number. Any other value is shown
        // followed by a fixed suffix, so 12 gives "12" plus the suffix.
        holder.tvSubCount.setText(item.getSubCount() == 0 ? "快来参加吧" : item.getSubCount() + "人学过");
        // A new RxManager is created on every bind and passed with the root view.
        RxViewUtil.addOnClick(new RxManager(), holder.root_view, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Context context = holder.root_view.getContext();
                // Status 1 routes through AdJumpHelper with the product's redirect type and
                // parameter wrapped in a banner bean. Any other status opens the intro page for
                // the sub SKU and passes that status on.
                if (FoundChannelItemInitHelper.getUniversityStatus(item) == 1) {
                    B1_BannerBlockBean.BannerBlockBean bannerBlockBean = new B1_BannerBlockBean.BannerBlockBean();
                    bannerBlockBean.setBanner_redirect_type(item.getRedirectType());
                    bannerBlockBean.setBanner_redirect_param(item.getRedirectParam());
                    AdJumpHelper.adJump(context, bannerBlockBean);
                } else {
                    UniversityIntroActivity.comeIn(context, item.getSubSku(), FoundChannelItemInitHelper.getUniversityStatus(item), false);
                }
                // 埋点统计
                ClickExploreResource.getInstance(holder.itemView.getContext())
                        .put("show_position", "课程方向频道页")
                        .put("position_name", "训练营(频道页)")
                        .put("position_classification", channelName)
                        .put("classification_id", String.valueOf(channelId))
                        .put("position_num", BuryDataFormatUtils.getPositionNum(getPosition(holder) + 1))
                        .put("click_content", item.getTitle())
                        .report();
            }
        });

    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflating with parent but without attaching gives the root layout params built by
        // parent. Those params are then overwritten with the static card size.
        View rootView = inflater.inflate(R.layout.item_channel_university_wide, parent, false);
        ViewGroup.LayoutParams params = rootView.getLayoutParams();
        params.width = itemWidth;
        params.height = itemHeight;
        return new VH(rootView);
    }

    public UItemWideBinders(int channelId, String channelName) {
        this.channelId = channelId;
        this.channelName = channelName;
    }

    /**
     * Looks up the card's views once per holder, so binds reuse the cached references.
     */
    public class VH extends RecyclerView.ViewHolder {

        FrameLayout root_view;
        ImageView iv_university;
        TextView tv_title;
        TextView tv_name;
        TextView tvSubCount;

        public VH(@NonNull View itemView) {
            super(itemView);

            root_view = itemView.findViewById(R.id.root_view);
            iv_university = itemView.findViewById(R.id.iv_university);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_name = itemView.findViewById(R.id.tv_name);
            tvSubCount = itemView.findViewById(R.id.tvSubCount);
        }
    }
}
