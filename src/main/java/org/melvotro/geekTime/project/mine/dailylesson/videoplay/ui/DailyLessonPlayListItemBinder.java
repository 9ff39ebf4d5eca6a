/*
 * Draws one fixed-size card in the lesson playlist. The title, click forwarding and free badge
 * come from the entity's ProductInfo, and the selected flag picks between two complete sets of
 * styles. The selected card shows its shadow, an animated playing GIF, a darker medium title and
 * the playing text. Other cards hide the GIF and show finished, not-started or a percentage from
 * the rate data. Every style is set in both branches, so a recycled holder carries nothing over
 * from its previous item.
 */
package org.melvotro.geekTime.project.mine.dailylesson.videoplay.ui;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.core.util.DisplayUtil;
import com.smallelement.shadow.ShadowLayout;

import me.drakeet.multitype.ItemViewBinder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.data.DailyLessonPlayListItemEntity;
import org.melvotro.geekTimeKtx.funtion.vip.VipInfo;

public class DailyLessonPlayListItemBinder extends ItemViewBinder<DailyLessonPlayListItemEntity, DailyLessonPlayListItemBinder.VH> {

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_daily_lesson_video_play_list, parent, false);
        // card takes ~43% of the screen width with an 162.5:85 aspect ratio
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // On a 1080 px screen the width is 467 px, since 467.96 is truncated, and the height is 85
        // × 467 / 162.5 = 244 px.
        layoutParams.width = (int) (DisplayUtil.getScreenWidth(parent.getContext()) * 0.4333);
        layoutParams.height = (int) (85 * layoutParams.width / 162.5);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final VH holder, @NonNull final DailyLessonPlayListItemEntity item) {
        ProductInfo productInfo = item.getProductInfo();
        holder.tvTitle.setText(productInfo.getTitle());
        holder.itemView.setOnClickListener(v -> {
            Tracker.onClick(v);
            // The listener is used with no null check, so the constructor needs a non-null one.
            onItemClickedListener.onItemClicked(item, getPosition(holder));
        });
        if (item.isSelected()) {
            holder.shadowLayout.setHideShadowWithPadding(false);
            holder.ivPlay.setVisibility(View.VISIBLE);
            Glide.with(holder.itemView.getContext())
                    .asGif()
                    .load(R.mipmap.ic_audio_play_gif_yellow_titlebar)
                    .into(holder.ivPlay);
            holder.tvTitle.setTextColor(ContextCompat.getColor(holder.tvTitle.getContext(), R.color.color_404040));
            holder.tvTitle.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            holder.tvProgress.setText("正在播放");
            holder.tvProgress.setTextColor(ContextCompat.getColor(holder.tvTitle.getContext(), R.color.color_FA8919));
        } else {
            holder.shadowLayout.setHideShadowWithPadding(true);
            holder.ivPlay.setVisibility(View.GONE);
            holder.tvTitle.setTextColor(ContextCompat.getColor(holder.tvTitle.getContext(), R.color.color_888888));
            holder.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.tvProgress.setTextColor(ContextCompat.getColor(holder.tvTitle.getContext(), R.color.color_888888));
            // Finished takes precedence over the percentage; a rate of 0 shows the not-started
            // text, and 37 shows "37%".
            if(productInfo.getExtra().getRate().isIs_finished()){
                holder.tvProgress.setText("已学完");
            }else if(productInfo.getExtra().getRate().getRate_percent()==0){
                holder.tvProgress.setText("未学习");
            }else{
                holder.tvProgress.setText(productInfo.getExtra().getRate().getRate_percent() + "%");
            }
        }

        if(item.getProductInfo().getDl().getArticle().isCould_preview()){
            // The free badge shows only for a previewable article when the sub's had_done flag is
            // false and the user is not a daily VIP; every other case hides it.
            if(!item.getProductInfo().getExtra().getSub().isHad_done() && !VipInfo.isDailyVip()){
                holder.ivFree.setVisibility(View.VISIBLE);
            }else {
                holder.ivFree.setVisibility(View.GONE);
            }
        }else {
            holder.ivFree.setVisibility(View.GONE);
        }
    }

    public static class VH extends RecyclerView.ViewHolder {
        private final TextView tvTitle;
        private final TextView tvProgress;
        private final ImageView ivPlay;
        private final ImageView ivFree;
        private final ConstraintLayout rootView;
        private final ShadowLayout shadowLayout;

        public VH(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvProgress = itemView.findViewById(R.id.tv_progress);
            ivPlay = itemView.findViewById(R.id.ivPlay);
            ivFree = itemView.findViewById(R.id.ivFree);
            rootView = itemView.findViewById(R.id.rootView);
            shadowLayout = itemView.findViewById(R.id.shadow);
        }
    }

    public DailyLessonPlayListItemBinder(OnItemClickedListener<DailyLessonPlayListItemEntity> onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    /**
     * Set once by the constructor and shared by all cards this binder binds.
     */
    private final OnItemClickedListener<DailyLessonPlayListItemEntity> onItemClickedListener;
}
