/*
 * Renders one recommended-article card per FoundRecommendArticleEntity, choosing the layout from
 * the runtime type of the entity's data. onBindViewHolder sends ExploreProductB10 data to
 * onBindInfoQArticle and ExploreProductB18 data to onBindGeekTimeArticle. Each of these fills the
 * texts and then rewires the ConstraintLayout through a ConstraintSet, so the summary and author
 * line either end at the cover or stretch to the parent, and the divider sits under whichever is
 * lower. Clicks, long clicks and window attach/detach are all forwarded to the one listener passed
 * to the constructor.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.block;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.core.util.ResUtil;

import me.drakeet.multitype.ItemViewBinder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.foundv3.FoundEventDispatchHelper;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundRecommendArticleEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB10;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB18;
import org.melvotro.geekTime.project.foundv3.interfaces.OnRecommendItemListener;

public class FoundRecommendArticleItemBinders extends ItemViewBinder<FoundRecommendArticleEntity, FoundRecommendArticleItemBinders.VH> {
    /**
     * Caches the views of item_found_recommend_article once per holder; root must be the
     * ConstraintLayout that every ConstraintSet below clones and applies to.
     */
    public static class VH extends RecyclerView.ViewHolder {
        TextView     tvTitle;
        TextView     tvSubTitle;
        TextView     tvAuthor;
        ImageView    ivCover;
        ImageView    ivAvatar;
        FrameLayout  flMask;
        ConstraintLayout root;

        public VH(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvSubTitle = itemView.findViewById(R.id.tvSubTitle);
            tvAuthor = itemView.findViewById(R.id.tvAuthor);
            ivCover = itemView.findViewById(R.id.ivCover);
            ivAvatar = itemView.findViewById(R.id.ivAvatar);
            flMask = itemView.findViewById(R.id.flMask);
            root = itemView.findViewById(R.id.root);
        }
    }

    private OnRecommendItemListener onRecommendItemListener;

    public FoundRecommendArticleItemBinders(OnRecommendItemListener onRecommendItemListener) {
        this.onRecommendItemListener = onRecommendItemListener;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull FoundRecommendArticleEntity item) {

        // Only these two data types fill the views; for any other type the texts and images keep
        // whatever the holder's previous bind set.
        if (item.getData() instanceof ExploreProductB10) {
            // 来自InfoQ的文章
            onBindInfoQArticle(holder, (ExploreProductB10) item.getData());
        } else if (item.getData() instanceof ExploreProductB18) {
            // 来自极客时间的文章或视频
            onBindGeekTimeArticle(holder, (ExploreProductB18) item.getData());
        }

        // Handlers are set again on every bind, so a recycled view's lambdas capture the current
        // item rather than an old one.
        holder.itemView.setOnLongClickListener(v -> {
            if (onRecommendItemListener != null) {
                onRecommendItemListener.onRecommendItemLongClicked(holder.itemView, item);
            }
            // Returning true consumes the long press, so a click is not also delivered when the
            // press ends.
            return true;
        });

        RxViewUtil.addOnClick(holder.itemView, o -> {
            // The dispatch helper gets the raw data object first, and only then is the listener
            // told, with the whole entity.
            FoundEventDispatchHelper.dispatchFoundBlockItemClicked(holder.itemView.getContext(), item.getData());
            onRecommendItemListener.onRecommendItemClicked(item);
        });
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new VH(inflater
                .inflate(R.layout.item_found_recommend_article, parent, false));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull VH holder) {
        super.onViewAttachedToWindow(holder);
        // Reports the row's position each time it enters the window; paired with the detach call
        // below.
        onRecommendItemListener.onRecommendItemAttachToWindow(getPosition(holder));
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull VH holder) {
        super.onViewDetachedFromWindow(holder);
        onRecommendItemListener.onRecommendItemDetachFromWindow(getPosition(holder));
    }

    /**
     * 绑定极客时间来源的文章或视频类型内容
     *
     * @param holder ViewHolder
     * @param item   数据
     */
    private void onBindGeekTimeArticle(VH holder, ExploreProductB18 item) {
        holder.tvTitle.setText(item.getArticleTitle());
        holder.tvSubTitle.setText(item.getArticleSummary());
        // For this source the item's subtitle, not an author name, fills the author line.
        holder.tvAuthor.setText(item.getSubTitle());
        // Three layouts: a non-empty default cover shows and loads the image; a video without one
        // keeps the cover layout with the image invisible; anything else lets the text run to the
        // parent end.
        if (item.getCover() != null && !TextUtils.isEmpty(item.getCover().getDefaultCover())) {
            ConstraintSet constraintSet = new ConstraintSet();
            // Cloning the current constraints keeps every other rule from the XML, so only the
            // three connections below change; they must be reset on each bind because a recycled
            // holder may still carry the other layout.
            constraintSet.clone(holder.root);
            constraintSet.connect(R.id.tvSubTitle, ConstraintSet.END, R.id.ivCover, ConstraintSet.START);
            constraintSet.connect(R.id.tvAuthor, ConstraintSet.END, R.id.ivCover, ConstraintSet.START);
            constraintSet.connect(R.id.divider, ConstraintSet.TOP, R.id.ivCover, ConstraintSet.BOTTOM);
            constraintSet.applyTo(holder.root);
            holder.ivCover.setVisibility(View.VISIBLE);
            ImageLoadUtil.getInstance().loadImage(holder.ivCover,
                    GlideImageLoadConfig.builder()
                            .source(item.getCover().getDefaultCover())
                            .roundRadius(ResUtil.getResDimensionPixelSize(holder.itemView.getContext(), R.dimen.dp_5))
                            .into(holder.ivCover)
                            .build());
        } else if (item.isVideo()) {
            // 视频无封面时仍按有封面的布局排列，封面位置保留但不可见
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(holder.root);
            constraintSet.connect(R.id.tvSubTitle, ConstraintSet.END, R.id.ivCover, ConstraintSet.START);
            constraintSet.connect(R.id.tvAuthor, ConstraintSet.END, R.id.ivCover, ConstraintSet.START);
            constraintSet.connect(R.id.divider, ConstraintSet.TOP, R.id.ivCover, ConstraintSet.BOTTOM);
            constraintSet.applyTo(holder.root);
            // INVISIBLE rather than GONE keeps the cover's size, so the text and divider still
            // anchored to it line up as if a cover were shown.
            holder.ivCover.setVisibility(View.INVISIBLE);
        } else {
            // 无封面：文字延伸到父布局末端
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(holder.root);
            constraintSet.connect(R.id.tvSubTitle, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            constraintSet.connect(R.id.tvAuthor, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            // With no cover the divider hangs off the author line, so the row height follows the
            // text.
            constraintSet.connect(R.id.divider, ConstraintSet.TOP, R.id.tvAuthor, ConstraintSet.BOTTOM);
            constraintSet.applyTo(holder.root);
            holder.ivCover.setVisibility(View.INVISIBLE);
        }
        // Unlike the cover, a missing avatar uses GONE, which removes its space from the layout.
        if (!TextUtils.isEmpty(item.getAuthor().getAvatar())) {
            holder.ivAvatar.setVisibility(View.VISIBLE);
            ImageLoadUtil.getInstance().loadImage(holder.ivAvatar.getContext(),
                    GlideImageLoadConfig.builder()
                            .source(item.getAuthor().getAvatar())
                            .into(holder.ivAvatar)
                            .transformationType(3)
                            .placeholder(R.mipmap.img_gk_normal)
                            .build());
        } else {
            holder.ivAvatar.setVisibility(View.GONE);
        }
        // The play mask depends only on isVideo, not on whether a cover exists; both branches set
        // it so a recycled row never keeps a stale mask.
        if (item.isVideo()) {
            //播放蒙层
            holder.flMask.setVisibility(View.VISIBLE);
        } else {
            holder.flMask.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定从infoQ来源的文章数据，以及作者、译者、策划信息
     *
     * @param holder ViewHolder
     * @param item   数据
     */
    private void onBindInfoQArticle(VH holder, ExploreProductB10 item) {
        holder.tvTitle.setText(item.getArticleTitle());
        holder.tvSubTitle.setText(item.getArticleSummary());
        // Builds up to three labelled names from string resources, skipping empty ones. With
        // author "A", no translator and planner "C", the text is the author label for A, two
        // spaces, then the planner label for C.
        String authorText = "";
        if (!TextUtils.isEmpty(item.getAuthor().getNickName())) {
            authorText += holder.tvSubTitle.getContext().getString(R.string.author_name_title, item.getAuthor().getNickName());
        }
        if (!TextUtils.isEmpty(item.getTranslator().getNickName())) {
            // The two-space separator is added only after something already written, so the text
            // never starts with spaces.
            if (!TextUtils.isEmpty(authorText)) {
                authorText += "  ";
            }
            authorText += holder.tvSubTitle.getContext().getString(R.string.translator_name_title, item.getTranslator().getNickName());
        }
        if (!TextUtils.isEmpty(item.getPlanner().getNickName())) {
            if (!TextUtils.isEmpty(authorText)) {
                authorText += "  ";
            }
            authorText += holder.tvSubTitle.getContext().getString(R.string.planner_name_title, item.getPlanner().getNickName());
        }
        holder.tvAuthor.setText(authorText);
        // InfoQ data has no video case, so only two layouts apply: cover shown, or text stretched
        // to the parent end.
        if (!TextUtils.isEmpty(item.getArticleCover())) {
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(holder.root);
            constraintSet.connect(R.id.tvSubTitle, ConstraintSet.END, R.id.ivCover, ConstraintSet.START);
            constraintSet.connect(R.id.tvAuthor, ConstraintSet.END, R.id.ivCover, ConstraintSet.START);
            constraintSet.connect(R.id.divider, ConstraintSet.TOP, R.id.ivCover, ConstraintSet.BOTTOM);
            constraintSet.applyTo(holder.root);
            holder.ivCover.setVisibility(View.VISIBLE);
            ImageLoadUtil.getInstance().loadImage(holder.ivCover,
                    GlideImageLoadConfig.builder()
                            .source(item.getArticleCover())
                            .roundRadius(ResUtil.getResDimensionPixelSize(holder.itemView.getContext(), R.dimen.dp_5))
                            .into(holder.ivCover)
                            .build());
        } else {
            // 无封面：文字延伸到父布局末端
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(holder.root);
            constraintSet.connect(R.id.tvSubTitle, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            constraintSet.connect(R.id.tvAuthor, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            constraintSet.connect(R.id.divider, ConstraintSet.TOP, R.id.tvAuthor, ConstraintSet.BOTTOM);
            constraintSet.applyTo(holder.root);
            holder.ivCover.setVisibility(View.INVISIBLE);
        }
        // InfoQ rows never show an avatar or play mask; both are reset here because the holder may
        // last have shown a video item.
        holder.ivAvatar.setVisibility(View.GONE);
        holder.flMask.setVisibility(View.GONE);
    }
}
