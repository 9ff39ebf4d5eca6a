/*
 * Binds a narrow ExploreProductB13 card, sized as a fraction of screen width so two cards fit a
 * row of fixed width. The sizes are computed once in static fields, and onCreateViewHolder forces
 * them onto each inflated card. onBindViewHolder loads the square cover at that size and fills the
 * title, subtitle and learner count. On tap it either follows the item's redirect or opens
 * UniversityIntroActivity, then reports a click event.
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

public class UItemNarrowBinders extends ItemViewBinder<ExploreProductB13, UItemNarrowBinders.VH> {
    /**
     * Sizes follow a 375-wide design: the card is 168 wide and 100 high, the row 345 wide. On a
     * 1080 px screen, itemWidth is 1080*168/375 = 483.84, cast to 483, and itemHeight is
     * 483*100/168 = 287.5, cast to 287. They are computed once at class load, so they keep the
     * screen width read then.
     */
    private final static int itemWidth = (int) (DisplayUtil.getScreenWidth(BaseApplication.getContext()) * 168 / 375f);
    private final static int itemHeight = (int) (itemWidth * 100 / 168f);
    private final static int rvWidth = (int) (DisplayUtil.getScreenWidth(BaseApplication.getContext()) * 345 / 375f);
    /**
     * Half the gap left when two cards fill the row. With rvWidth 1080*345/375 = 993.6, cast to
     * 993, the gap is 993 - 2*483 = 27, and integer division gives 13.
     */
    public final static int itemDividerWHalf = (rvWidth - itemWidth * 2) / 2;
    private int channelId;
    private String channelName;

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull ExploreProductB13 item) {
        //load image
        ImageView iv_university = holder.iv_university;
        ImageLoadUtil.getInstance().loadImage(iv_university, GlideImageLoadConfig.builder()
                .source(item.getCoverSquare()).into(iv_university).transformationType(1)
                .placeholder(R.mipmap.img_gk_normal).imgCover(new BaseImageLoadConfig.ImgCover(0, itemWidth, itemHeight))
                .roundRadius(ResUtil.getResDimen(iv_university.getContext(), R.dimen.dp_5)).build());
        holder.tv_title.setText(item.getTitle());
        holder.tv_name.setText(item.getSubTitle());
        // A count of 0 shows a fixed invitation text instead of a number. Any other value,
        // including a negative one, is shown as the count followed by a suffix.
        holder.tvSubCount.setText(item.getSubCount() == 0?"快来参加吧": item.getSubCount() + "人学过");
        RxViewUtil.addOnClick(new RxManager(), holder.root_view, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                Context context = holder.root_view.getContext();
                // Status 1 sends the tap through AdJumpHelper, with the item's redirect type and
                // param wrapped in a banner bean. Any other status opens the intro screen with
                // subSku and that status.
                if (FoundChannelItemInitHelper.getUniversityStatus(item) == 1) {
                    B1_BannerBlockBean.BannerBlockBean bannerBlockBean = new B1_BannerBlockBean.BannerBlockBean();
                    bannerBlockBean.setBanner_redirect_type(item.getRedirectType());
                    bannerBlockBean.setBanner_redirect_param(item.getRedirectParam());
                    AdJumpHelper.adJump(context, bannerBlockBean);
                } else {
                    UniversityIntroActivity.comeIn(context, item.getSubSku(), FoundChannelItemInitHelper.getUniversityStatus(item), false);
                }
                // The click is reported after navigation has been started, with the position made
                // 1-based for BuryDataFormatUtils.getPositionNum.
                ClickExploreResource.getInstance(holder.itemView.getContext())
                        .put("show_position", "课程方向频道页")
                        .put("position_name", "训练营(频道页)")
                        .put("position_classification", channelName)
                        .put("classification_id", String.valueOf(channelId))
                        .put("position_num", BuryDataFormatUtils.getPositionNum(getPosition(holder) + 1))
                        .put("click_content", item.getTitle()).report();
            }
        });
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View layout = inflater.inflate(R.layout.item_channel_university_narrow, parent, false);
        // Inflating with a parent and attachToRoot false gives the layout params from that parent.
        // So they are non-null here and can be overwritten with the computed size, replacing
        // whatever the XML declared.
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = itemHeight;
        return new VH(layout);
    }

    public UItemNarrowBinders(int channelId, String channelName) {
        this.channelId = channelId;
        this.channelName = channelName;
    }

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
