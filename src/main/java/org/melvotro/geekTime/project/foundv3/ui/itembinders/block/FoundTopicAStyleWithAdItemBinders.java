/*
 * Renders a topic block with a title, one banner image and a horizontal product row, sized from
 * the screen width. onCreateViewHolder fixes the card height once per inflated view.
 * onBindViewHolder fills the title and loads the first banner. On each bind it also builds a new
 * inner MultiTypeAdapter whose content binder forwards product clicks, with their position, to the
 * OnFoundTopicItemClickedListener given to the constructor. Long presses and window attach/detach
 * events go to an optional OnRecommendItemListener set through its setter, and each of those
 * callbacks checks it for null first.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.block;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.core.app.BaseApplication;
import com.core.util.DisplayUtil;
import com.smallelement.shadow.ShadowLayout;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundTopicEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.common.CommonHorizontalFooterEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreTopicBanner;
import org.melvotro.geekTime.project.foundv3.interfaces.OnFoundTopicItemClickedListener;
import org.melvotro.geekTime.project.foundv3.interfaces.OnRecommendItemListener;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.common.CommonHorizontalFooterItemBinders;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.content.FoundTopicsAStyleContentItemBinders;

public class FoundTopicAStyleWithAdItemBinders
        extends ItemViewBinder<FoundTopicEntity, FoundTopicAStyleWithAdItemBinders.VH> {

    // sizes scaled from a 375-wide design
    private final int itemWidth = DisplayUtil.getScreenWidth(BaseApplication.getContext()) * 353 / 375;
    /**
     * Height follows the card's design ratio. On a 1080 px wide screen, itemWidth is 1080*353/375
     * = 1016 and the height is 1016*262/353 = 754, with integer division truncating each step.
     */
    private final int itemHeightWithAd = itemWidth * 262 / 353;

    private OnFoundTopicItemClickedListener onFoundTopicItemClickedListener;

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        final View v = inflater.inflate(R.layout.item_found_topics_a_style_with_ad, parent, false);
        // Only the ShadowLayout's height is overridden, and its width stays as the layout file
        // sets it.
        final ShadowLayout rootView = v.findViewById(R.id.rootView);
        final ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        layoutParams.height = itemHeightWithAd;
        return new VH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull FoundTopicEntity item) {
        // An empty title writes "" so a recycled holder does not keep the previous block's title.
        if (!TextUtils.isEmpty(item.getExploreProductB11().getTitle())) {
            holder.tvTitle.setText(item.getExploreProductB11().getTitle());
        } else {
            holder.tvTitle.setText("");
        }
        // Only the first banner is shown, so the entity must carry at least one banner; get(0) on
        // an empty list throws.
        final ExploreTopicBanner topicBanner = item.getExploreProductB11().getBanners().get(0);
        ImageLoadUtil
                .getInstance()
                .loadImage(holder.ivAd, GlideImageLoadConfig
                        .builder()
                        .source(topicBanner.getCover())
                        .roundRadius(DisplayUtil.dip2px(holder.ivAd.getContext(), 6))
                        .needCorner(true, true, false, false)
                        .into(holder.ivAd)
                        .transformationType(1)
                        .placeholder(R.mipmap.img_gk_normal)
                        .build());
        // The click reports banner index 0, matching the single banner loaded above.
        RxViewUtil.addOnClick(holder.ivAd, o -> onFoundTopicItemClickedListener.onTopicBannerClicked(item, 0));
        // The layout manager is set only when missing, so a recycled holder keeps the one it
        // already has.
        if (holder.recyclerView.getLayoutManager() == null) {
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(holder.recyclerView.getContext(),
                    RecyclerView.HORIZONTAL, false));
        }
        // One decoration per view, because adding one on each bind would stack the offsets on
        // recycled holders.
        if (holder.recyclerView.getItemDecorationCount() < 1) {
            holder.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Offsets in dp: the first child gets 16 left and 12 right, the last child 3
                    // left and 15 right, and middle children 12 right only. A lone child matches
                    // the first branch.
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.left = DisplayUtil.dip2px(holder.recyclerView.getContext(), 16);
                        outRect.right = DisplayUtil.dip2px(holder.recyclerView.getContext(), 12);
                    } else if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
                        outRect.right = DisplayUtil.dip2px(holder.recyclerView.getContext(), 15);
                        outRect.left = DisplayUtil.dip2px(holder.recyclerView.getContext(), 3);
                    } else {
                        outRect.right = DisplayUtil.dip2px(holder.recyclerView.getContext(), 12);
                        outRect.left = 0;
                    }
                }
            });
        }

        // A new adapter and content binder are made on each bind, so the listeners set on
        // contentBinder below refer only to this bind's item.
        final MultiTypeAdapter adapter = new MultiTypeAdapter();
        holder.recyclerView.setAdapter(adapter);
        FoundTopicsAStyleContentItemBinders contentBinder = new FoundTopicsAStyleContentItemBinders();
        adapter.register(ProductInfo.class, contentBinder);
        adapter.register(CommonHorizontalFooterEntity.class, new CommonHorizontalFooterItemBinders(0, 0));
        // The inner list holds the entity's products. The footer binder is registered for any
        // CommonHorizontalFooterEntity in that same list.
        adapter.setItems(item.getExploreProductB11().getProducts());
        adapter.notifyDataSetChanged();


        // A long press anywhere on the block reports the holder's root view and the whole topic
        // entity, and returns true so the press is consumed.
        View.OnLongClickListener itemLongClickListener = v -> {
            if (null != onRecommendItemListener) {
                onRecommendItemListener.onRecommendItemLongClicked(holder.itemView, item);
            }
            return true;
        };

        // Long press is active only when the entity has a fav bean. Otherwise the listeners are
        // cleared, so a recycled holder does not keep an earlier item's handler on the root, the
        // products or the banner.
        if (item.getFavBean() != null) {
            holder.itemView.setOnLongClickListener(itemLongClickListener);
            contentBinder.setOnLongClickListener(itemLongClickListener);
            holder.ivAd.setOnLongClickListener(itemLongClickListener);
        } else {
            holder.itemView.setOnLongClickListener(null);
            contentBinder.setOnLongClickListener(null);
            holder.ivAd.setOnLongClickListener(null);
        }


        // Both branches set visibility, because a recycled holder otherwise keeps the previous
        // item's divider state.
        if (item.isShowDivider()) {
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.divider.setVisibility(View.GONE);
        }

        // Inner product clicks arrive as positions in the inner list and are forwarded together
        // with this block's entity.
        contentBinder
                .setOnTopicContentItemClickedListener(position -> onFoundTopicItemClickedListener.onTopicProductClicked(item, position));
    }

    public FoundTopicAStyleWithAdItemBinders(OnFoundTopicItemClickedListener onFoundTopicItemClickedListener) {
        this.onFoundTopicItemClickedListener = onFoundTopicItemClickedListener;
    }

    /**
     * Holds the child views, looked up once per inflated layout so binds do not search the tree
     * again.
     */
    public static class VH extends RecyclerView.ViewHolder {
        TextView tvTitle;
        RecyclerView recyclerView;
        View divider;
        ImageView ivAd;

        public VH(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            ivAd = itemView.findViewById(R.id.ivAd);
            divider = itemView.findViewById(R.id.viewDivider);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull VH holder) {
        super.onViewAttachedToWindow(holder);

        if (onRecommendItemListener != null) {
            // getPosition gives the holder's position in the outer list, which the listener
            // receives on both attach and detach.
            onRecommendItemListener.onRecommendItemAttachToWindow(getPosition(holder));
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull VH holder) {
        super.onViewDetachedFromWindow(holder);

        if (onRecommendItemListener != null) {
            onRecommendItemListener.onRecommendItemDetachFromWindow(getPosition(holder));
        }
    }

    private OnRecommendItemListener onRecommendItemListener;

    public void setOnRecommendItemListener(OnRecommendItemListener onRecommendItemListener) {
        this.onRecommendItemListener = onRecommendItemListener;
    }
}
