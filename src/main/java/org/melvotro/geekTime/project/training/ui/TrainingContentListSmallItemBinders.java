/*
 * Binds one training-course card in a multitype RecyclerView list. It fills the title, summary,
 * author line, start-time text and rounded cover, and picks which action view to show from the
 * item's sign-up and appointment flags. A card tap, and an action-button tap other than "预约下期",
 * both go through AdJumpHelper with the item's redirect type and param. A "预约下期" tap instead hands
 * the item and its position to the listener given to the constructor. Both click paths then report
 * a click event carrying the tab and nav titles also given to the constructor.
 */
package org.melvotro.geekTime.project.training.ui;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseApplication;
import com.core.util.DisplayUtil;

import me.drakeet.multitype.ItemViewBinder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.BuryDataFormatUtils;
import org.melvotro.geekTime.bury.training.ClickTrainingcampFormalCourses;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.project.common.block.beans.B1_BannerBlockBean;
import org.melvotro.geekTime.project.common.helper.AdJumpHelper;
import org.melvotro.geekTime.project.training.entity.TrainingContentSmallListEntity;

public class TrainingContentListSmallItemBinders extends ItemViewBinder<TrainingContentSmallListEntity, TrainingContentListSmallItemBinders.VH> {

    /**
     * Reported as button_name in every click event sent by bury.
     */
    private String mTabTitle;
    /**
     * Reported as position_title in every click event sent by bury.
     */
    private String mNavTitle;

    /**
     * Called only when the action button currently reads "预约下期"; receives the bound item and the
     * holder's layout position at click time.
     */
    public interface TrainingAppointOnClickListener {
        void appointOnClick(TrainingContentSmallListEntity trainingContentSmallListEntity, int pos);
    }

    private TrainingAppointOnClickListener mTrainingAppointOnClickListener;

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull TrainingContentSmallListEntity item) {
        holder.tvTitle.setText(item.getTitle());
        holder.tvInfo.setText(item.getSummary());
        // Uses INVISIBLE rather than GONE, so the author row keeps its space in the card even when
        // both author fields are empty.
        if(TextUtils.isEmpty(item.getAuthor()) && TextUtils.isEmpty(item.getAuthorInfo())){
            holder.tvAuthor.setVisibility(View.INVISIBLE);
        }else{
            holder.tvAuthor.setVisibility(View.VISIBLE);
            // " | " is added only when both parts are present: author "A" with empty info shows
            // "A", and author "A" with info "B" shows "A | B".
            holder.tvAuthor.setText(TextUtils.isEmpty(item.getAuthor()) ? item.getAuthorInfo()
                    : TextUtils.isEmpty(item.getAuthorInfo()) ? item.getAuthor()
                    : item.getAuthor() + " | " + item.getAuthorInfo());
        }
        
        //底部开课时间
        String beginTime = item.isAny() ? (TextUtils.isEmpty(item.getPromoText()) ? "随报随学，直接开课" : item.getPromoText()) : (item.getBeginTimeStr() + "开课");
        // For items where isAny() holds, the promo text is shown, or "随报随学，直接开课" when it is empty;
        // otherwise "开课" is appended to getBeginTimeStr().
        holder.tvBeginTime.setText(beginTime);

        boolean onboard = item.isOnboard();
        // -1 means the user has not signed up; any other value is the term number shown in
        // tvReport.
        final int subTermInt = item.getSubTermInt();

        //操作按钮
        if (subTermInt != -1) {//已报名
            // Signed-up items hide the action button entirely. For example, subTermInt 3 shows
            // "已报名第 3 期".
            holder.tvAction.setVisibility(View.GONE);
            holder.tvReport.setVisibility(View.VISIBLE);
            holder.tvReport.setText("已报名第 " + subTermInt + " 期");
        } else {
            holder.tvReport.setVisibility(View.GONE);
            // Label priority when not signed up: onboard gives "立即报名"; otherwise an appointable
            // item shows "已预约" or "预约下期" depending on isHadAppoint; otherwise an item already
            // booked shows "已预约"; otherwise the button is hidden.
            if (onboard) {//立即报名
                holder.tvAction.setVisibility(View.VISIBLE);
                holder.tvAction.setText("立即报名");
            } else if (item.isCouldAppoint()) {
                holder.tvAction.setVisibility(View.VISIBLE);
                if (item.isHadAppoint()) {
                    holder.tvAction.setText("已预约");
                } else {
                    holder.tvAction.setText("预约下期");
                }

            } else if (item.isHadAppoint()) {
                holder.tvAction.setVisibility(View.VISIBLE);
                holder.tvAction.setText("已预约");
            } else {
                holder.tvAction.setVisibility(View.GONE);
            }
        }

        // The 6dp corner radius is converted to pixels with the application context, and the
        // placeholder image stays visible until the cover loads.
        ImageLoadUtil.getInstance().loadImage(holder.ivCover, GlideImageLoadConfig.builder().source(item.getCover()).into(holder.ivCover)
                .transformationType(1).roundRadius(DisplayUtil.dip2px(BaseApplication.getContext(),6f))
                .placeholder(R.mipmap.img_gk_normal).build());

        // Both listeners are reassigned on every bind, so after recycling each lambda captures the
        // item currently shown in this holder.
        holder.itemView.setOnClickListener(v -> {
            Tracker.onClick(v);
            B1_BannerBlockBean.BannerBlockBean bannerBlockBean = new B1_BannerBlockBean.BannerBlockBean();
            bannerBlockBean.setBanner_redirect_type(item.getRedirectType());
            bannerBlockBean.setBanner_redirect_param(item.getRedirectParam());
            AdJumpHelper.adJump(holder.itemView.getContext(),bannerBlockBean);
            bury(holder, item);
        });

        holder.tvAction.setOnClickListener(v -> {
            Tracker.onClick(v);
            // The branch is decided by the label text set above, so any change to the "预约下期"
            // string in the bind logic must be matched here. Every other label, such as "立即报名" or
            // "已预约", jumps like a card tap.
            if (TextUtils.equals("预约下期", holder.tvAction.getText())) {
                mTrainingAppointOnClickListener.appointOnClick(item, holder.getLayoutPosition());
            } else {
                B1_BannerBlockBean.BannerBlockBean bannerBlockBean = new B1_BannerBlockBean.BannerBlockBean();
                bannerBlockBean.setBanner_redirect_type(item.getRedirectType());
                bannerBlockBean.setBanner_redirect_param(item.getRedirectParam());
                AdJumpHelper.adJump(holder.itemView.getContext(),bannerBlockBean);
            }
            // Reported in both branches, after the listener call or the jump.
            bury(holder, item);
        });
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return new VH(inflater.inflate(R.layout.item_training_content_list, parent, false));
    }

    public static class VH extends RecyclerView.ViewHolder {

        ImageView ivCover;
        TextView tvTitle, tvAuthor, tvInfo, tvPriceSale, tvPriceMarket, tvAction,tvReport,tvBeginTime;

        public VH(@NonNull View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.ivCover);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvAuthor = itemView.findViewById(R.id.tvAuthor);
            tvInfo = itemView.findViewById(R.id.tvInfo);
            tvPriceSale = itemView.findViewById(R.id.tvPriceSale);
            tvPriceMarket = itemView.findViewById(R.id.tvPriceMarket);
            tvAction = itemView.findViewById(R.id.tvAction);
            tvReport = itemView.findViewById(R.id.tvReport);
            tvBeginTime = itemView.findViewById(R.id.tvBeginTime);
        }
    }

    public TrainingContentListSmallItemBinders(TrainingAppointOnClickListener trainingAppointOnClickListener, String tabTitle, String navTitle) {
        this.mTrainingAppointOnClickListener = trainingAppointOnClickListener;
        this.mTabTitle = tabTitle;
        this.mNavTitle = navTitle;
    }

    /**
     * getPosition(holder) is zero-based, so the card at adapter index 0 is reported through
     * getPositionNum as position 1. The SKU is sent as a string and the SPU is formatted by
     * BuryDataFormatUtils.
     */
    private void bury(@NonNull VH holder, @NonNull TrainingContentSmallListEntity item) {
        ClickTrainingcampFormalCourses.getInstance(holder.itemView.getContext())
                .put("button_name", mTabTitle)
                .put("goods_sku", String.valueOf(item.getSku()))
                .put("goods_spu", BuryDataFormatUtils.getSpu(item.getSpu()))
                .put("goods_name", item.getTitle())
                .put("position_title", mNavTitle)
                .put("position_type", BuryDataFormatUtils.getPositionNum(getPosition(holder) + 1))
                .report();
    }


}
