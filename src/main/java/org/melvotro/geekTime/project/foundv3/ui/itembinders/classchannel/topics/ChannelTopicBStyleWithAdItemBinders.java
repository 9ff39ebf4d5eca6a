/*
 * Binds one channel topic entity into a card with a title, a cover banner, a horizontal strip of
 * products and an optional divider. onCreateViewHolder inflates the card and sets its height from
 * the screen width, VH looks up the child views once, and onBindViewHolder fills them on every
 * bind. Banner and product clicks go to the listener given to the constructor, along with the
 * bound entity and a position. The inner list gets a new MultiTypeAdapter on each bind, while its
 * layout manager and spacing decoration are installed only the first time a holder is bound.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.classchannel.topics;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.core.app.BaseApplication;
import com.core.util.DisplayUtil;
import com.smallelement.shadow.ShadowLayout;

import io.reactivex.rxjava3.annotations.NonNull;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager;
import org.melvotro.geekTime.project.foundv3.data.entity.classchannel.ChannelTopicEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.common.CommonHorizontalFooterEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreTopicBanner;
import org.melvotro.geekTime.project.foundv3.interfaces.OnChannelTopicItemClickedListener;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.common.CommonHorizontalFooterItemBinders;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.content.FoundTopicsBStyleContentItemBinders;

public class ChannelTopicBStyleWithAdItemBinders extends ItemViewBinder<ChannelTopicEntity, ChannelTopicBStyleWithAdItemBinders.VH> {

    /**
     * Card width is 353/375 of the screen width in integer math; on a 1080 px screen this is 1080
     * * 353 / 375 = 1016.
     */
    private final int itemWidth = DisplayUtil.getScreenWidth(BaseApplication.getContext()) * 353 / 375;
    /**
     * Height keeps a 353:226 ratio to the width, so a 1016 px width gives 1016 * 226 / 353 = 650
     * px after truncation.
     */
    private final int itemHeight = itemWidth * 226 / 353;
    private final OnChannelTopicItemClickedListener onChannelTopicItemClickedListener;


    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull ChannelTopicEntity item) {
        // An empty title clears the TextView's text.
        if (!TextUtils.isEmpty(item.getExploreProductB17().getTitle())) {
            holder.tvTitle.setText(item.getExploreProductB17().getTitle());
        } else {
            holder.tvTitle.setText("");
        }
        // Only the first banner is used, so getBanners() must hold at least one element or get(0)
        // throws.
        ExploreTopicBanner banner = item.getExploreProductB17().getBanners().get(0);
        ImageLoadUtil.getInstance().loadImage(holder.ivAd, GlideImageLoadConfig.builder()
                .source(banner.getCover())
                .roundRadius(DisplayUtil.dip2px(holder.ivAd.getContext(), 6))
                .needCorner(true, true, false, false)
                .into(holder.ivAd)
                .transformationType(1)
                .placeholder(R.mipmap.img_gk_normal)
                .build());
        // Banner clicks always report index 0, matching the single banner shown.
        RxViewUtil.addOnClick(holder.ivAd, o -> {
            onChannelTopicItemClickedListener.onTopicBannerClicked(item, 0);
        });

        // A recycled holder keeps its layout manager and decoration, so these checks stop them
        // from being replaced or stacked again on rebind.
        if (holder.recyclerView.getLayoutManager() == null) {
            holder.recyclerView.setLayoutManager(new GkLinerLayoutManager(holder.recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        }
        if (holder.recyclerView.getItemDecorationCount() < 1) {
            holder.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Spacing in dp: the first product gets 16 left and 12 right, the last gets 3
                    // left and 15 right, and the rest get 0 left and 12 right; a list with one
                    // item takes the first branch.
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.left = DisplayUtil.dip2px(holder.recyclerView.getContext(), 16);
                        outRect.right = DisplayUtil.dip2px(holder.recyclerView.getContext(), 12);
                    } else if (parent.getChildAdapterPosition(view) == (state.getItemCount() - 1)) {
                        outRect.right = DisplayUtil.dip2px(holder.recyclerView.getContext(), 15);
                        outRect.left = DisplayUtil.dip2px(holder.recyclerView.getContext(), 3);
                    } else {
                        outRect.right = DisplayUtil.dip2px(holder.recyclerView.getContext(), 12);
                        outRect.left = 0;
                    }
                }
            });
        }
        // A fresh adapter is made on each bind, and the product binder and footer binder are
        // registered before setItems so that each element type can be matched to a binder.
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
        holder.recyclerView.setAdapter(multiTypeAdapter);
        FoundTopicsBStyleContentItemBinders foundTopicsContentItemBinders = new FoundTopicsBStyleContentItemBinders();
        multiTypeAdapter.register(ProductInfo.class, foundTopicsContentItemBinders);
        multiTypeAdapter.register(CommonHorizontalFooterEntity.class, new CommonHorizontalFooterItemBinders(0, 0));


        multiTypeAdapter.setItems(item.getExploreProductB17().getProducts());
        multiTypeAdapter.notifyDataSetChanged();
        // Visibility is set in both branches because a recycled holder may still carry the
        // previous item's divider state.
        if (item.isShowDivider()) {
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.divider.setVisibility(View.GONE);
        }
        // The lambda captures this bind's item, so product clicks report the entity currently
        // shown together with the clicked position.
        foundTopicsContentItemBinders.setOnTopicContentItemClickedListener(position -> onChannelTopicItemClickedListener.onTopicProductClicked(item, position));
    }


    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The height is written into the root's existing layout params before the view is
        // attached, so the first layout uses it.
        View view = inflater.inflate(R.layout.item_found_topics_b_style_with_ad, parent, false);
        ShadowLayout root = view.findViewById(R.id.rootView);
        ViewGroup.LayoutParams params = root.getLayoutParams();
        params.height = itemHeight;
        return new VH(view);
    }


    public ChannelTopicBStyleWithAdItemBinders(OnChannelTopicItemClickedListener onChannelTopicItemClickedListener) {
        this.onChannelTopicItemClickedListener = onChannelTopicItemClickedListener;
    }

    public static class VH extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        ImageView ivAd;
        TextView tvTitle;
        View divider;

        public VH(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            ivAd = itemView.findViewById(R.id.ivAd);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            divider = itemView.findViewById(R.id.viewDivider);
        }
    }

}
