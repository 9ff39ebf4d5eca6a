/*
 * Binds one channel topic (ChannelTopicEntity) into a fixed-height card with a title, the topic's
 * first banner image and a horizontal row of product cards. Each bind builds a fresh
 * MultiTypeAdapter over the topic's product list, while the layout manager and item decoration are
 * attached only once per holder. Banner taps and product taps both go to the
 * OnChannelTopicItemClickedListener given to the constructor, together with the bound topic. The
 * card height is derived from the screen width and set on the inflated ShadowLayout.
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
import org.melvotro.geekTime.project.foundv3.ui.itembinders.content.FoundTopicsAStyleContentItemBinders;

public class ChannelTopicAStyleWithAdItemBinders extends ItemViewBinder<ChannelTopicEntity, ChannelTopicAStyleWithAdItemBinders.VH> {

    /**
     * Integer math, computed per instance: 353/375 of the screen width. For 1080 px, 1080 * 353 =
     * 381240, and 381240 / 375 = 1016.
     */
    private final int itemWidth = DisplayUtil.getScreenWidth(BaseApplication.getContext()) * 353/375;
    /**
     * Height keeps a 353:262 ratio to the width: 1016 * 262 / 353 = 754. Only this height is
     * applied, in onCreateViewHolder.
     */
    private final int itemHeightWithAd = itemWidth * 262/353;
    /**
     * Dereferenced inside both click handlers, so a null listener fails on the first tap.
     */
    private final OnChannelTopicItemClickedListener onChannelTopicItemClickedListener;


    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull final ChannelTopicEntity item) {
        // With an empty title the text is cleared, so a recycled holder does not keep the title of
        // its previous item.
        if (!TextUtils.isEmpty(item.getExploreProductB17().getTitle())) {
            holder.tvTitle.setText(item.getExploreProductB17().getTitle());
        } else {
            holder.tvTitle.setText("");
        }

        // Only the first banner is shown. The topic must carry at least one, since get(0) on an
        // empty list throws.
        final ExploreTopicBanner exploreTopicBanner = item.getExploreProductB17().getBanners().get(0);
        ImageLoadUtil.getInstance().loadImage(holder.ivAd, GlideImageLoadConfig.builder()
                .source(exploreTopicBanner.getCover())
                .roundRadius(DisplayUtil.dip2px(holder.ivAd.getContext(), 6))
                .needCorner(true, true, false, false)
                .into(holder.ivAd)
                .transformationType(1)
                .placeholder(R.mipmap.img_gk_normal)
                .build());

        // Index 0 matches the banner loaded above.
        RxViewUtil.addOnClick(holder.ivAd, o -> {
            onChannelTopicItemClickedListener.onTopicBannerClicked(item, 0);
        });

        // The layout manager and decoration survive recycling, so each is added only when the
        // holder has none. Adding the decoration again would stack its offsets.
        if (holder.recyclerView.getLayoutManager() == null) {
            holder.recyclerView.setLayoutManager(new GkLinerLayoutManager(holder.recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        }

        if (holder.recyclerView.getItemDecorationCount() < 1) {
            holder.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // First cell: 16 dp left, 12 dp right. Last cell: 3 dp left, 15 dp right.
                    // Others: 12 dp right only. The last index comes from the item count of the
                    // adapter currently being laid out.
                    if (parent.getChildAdapterPosition(view) == 0) {
                        // With a single product, position 0 takes this branch and gets first-cell
                        // offsets, not last-cell ones.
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

        // A new adapter replaces the old one on every bind, so the row always shows this topic's
        // products. ProductInfo and CommonHorizontalFooterEntity are both registered, so the list
        // may mix the two.
        final MultiTypeAdapter adapter = new MultiTypeAdapter();
        holder.recyclerView.setAdapter(adapter);
        final FoundTopicsAStyleContentItemBinders foundTopicsContentItemBinders = new FoundTopicsAStyleContentItemBinders();
        adapter.register(ProductInfo.class, foundTopicsContentItemBinders);
        adapter.register(CommonHorizontalFooterEntity.class, new CommonHorizontalFooterItemBinders(0, 0));
        adapter.setItems(item.getExploreProductB17().getProducts());
        // The adapter was attached before its items were set, so this tells the row about the new
        // list.
        adapter.notifyDataSetChanged();

        // Both branches set the divider's visibility, so a recycled holder does not keep the
        // previous topic's state.
        if (item.isShowDivider()) {
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.divider.setVisibility(View.GONE);
        }

        // Set on the binder instance this adapter uses for product cards. Each tap reports its pos
        // together with the bound topic.
        foundTopicsContentItemBinders.setOnTopicContentItemClickedListener(pos -> {
            onChannelTopicItemClickedListener.onTopicProductClicked(item, pos);
        });
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Only the height of the ShadowLayout root is overridden; its width stays as the layout
        // defines it.
        View rootView = inflater.inflate(R.layout.item_found_topics_a_style_with_ad, parent, false);
        ShadowLayout shadowLayout = rootView.findViewById(R.id.rootView);
        shadowLayout.getLayoutParams().height = itemHeightWithAd;
        return new VH(rootView);
    }

    public ChannelTopicAStyleWithAdItemBinders(OnChannelTopicItemClickedListener onChannelTopicItemClickedListener) {
        this.onChannelTopicItemClickedListener = onChannelTopicItemClickedListener;
    }

    /**
     * Caches the title, product row, banner and divider views once per holder.
     */
    public static class VH extends RecyclerView.ViewHolder {

        TextView tvTitle;
        RecyclerView recyclerView;
        ImageView ivAd;
        View divider ;

        public VH(@NonNull View itemView) {
            super(itemView);

            tvTitle = itemView.findViewById(R.id.tvTitle);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            ivAd = itemView.findViewById(R.id.ivAd);
            divider = itemView.findViewById(R.id.viewDivider);
        }
    }
}
