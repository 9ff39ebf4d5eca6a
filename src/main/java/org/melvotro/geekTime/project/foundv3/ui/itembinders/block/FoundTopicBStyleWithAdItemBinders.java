/*
 * Renders a topic entity as a fixed-height card with a title, one banner image and a horizontal
 * list of products. onCreateViewHolder sizes the card from the screen width, and onBindViewHolder
 * fills it. Banner and product clicks go to the listener passed to the constructor. Long-clicks
 * and attach/detach events go to the optional recommend listener. The inner list keeps its layout
 * manager and spacing decoration per holder, but gets a new adapter on every bind.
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
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundTopicEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.common.CommonHorizontalFooterEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreTopicBanner;
import org.melvotro.geekTime.project.foundv3.interfaces.OnFoundTopicItemClickedListener;
import org.melvotro.geekTime.project.foundv3.interfaces.OnRecommendItemListener;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.common.CommonHorizontalFooterItemBinders;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.content.FoundTopicsBStyleContentItemBinders;

public class FoundTopicBStyleWithAdItemBinders extends ItemViewBinder<FoundTopicEntity, FoundTopicBStyleWithAdItemBinders.VH> {
    /**
     * Card width is 353/375 of the screen width, multiplied before dividing so integer division
     * loses little: on a 1080 px screen, 1080 * 353 / 375 = 1016.
     */
    private final int itemWidth = DisplayUtil.getScreenWidth(BaseApplication.getContext()) * 353 / 375;
    /**
     * Keeps a 353:226 width-to-height ratio, so the 1016 px width above gives 1016 * 226 / 353 =
     * 650.
     */
    private final int itemHeight = itemWidth * 226 / 353;

    private OnFoundTopicItemClickedListener onFoundTopicItemClickedListener;//点击事件
    /**
     * Optional: every use is null-checked, so leaving it unset only drops these reports.
     */
    private OnRecommendItemListener onRecommendItemListener;//曝光及长按回调

    public FoundTopicBStyleWithAdItemBinders(OnFoundTopicItemClickedListener onFoundTopicItemClickedListener) {
        this.onFoundTopicItemClickedListener = onFoundTopicItemClickedListener;
    }

    public void setOnRecommendItemListener(OnRecommendItemListener onRecommendItemListener) {
        this.onRecommendItemListener = onRecommendItemListener;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The layout must hold a ShadowLayout with id rootView, and its height is overwritten with
        // itemHeight so every card has the same size.
        final View view = inflater.inflate(R.layout.item_found_topics_b_style_with_ad, parent, false);
        ((ShadowLayout)view.findViewById(R.id.rootView)).getLayoutParams().height = itemHeight;
        return new VH(view);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull VH holder) {
        super.onViewAttachedToWindow(holder);
        // Reports the row's adapter position, taken from getPosition, each time the card enters
        // the window.
        if (null != onRecommendItemListener) {
            onRecommendItemListener.onRecommendItemAttachToWindow(getPosition(holder));
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull VH holder) {
        super.onViewDetachedFromWindow(holder);
        // Sends the same kind of position report when the card leaves the window.
        if (null != onRecommendItemListener) {
            onRecommendItemListener.onRecommendItemDetachFromWindow(getPosition(holder));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull FoundTopicEntity item) {
        // An empty title clears the TextView.
        if (!TextUtils.isEmpty(item.getExploreProductB11().getTitle())) {
            holder.tvTitle.setText(item.getExploreProductB11().getTitle());
        } else {
            holder.tvTitle.setText("");
        }

        // Only the first banner is used, so the banner list must hold at least one entry.
        ExploreTopicBanner banner = item.getExploreProductB11().getBanners().get(0);
        //广告图
        ImageLoadUtil.getInstance().loadImage(holder.ivAd, GlideImageLoadConfig.builder()
                .source(banner.getCover())
                .roundRadius(DisplayUtil.dip2px(holder.ivAd.getContext(), 6))
                .needCorner(true, true, false, false)
                .into(holder.ivAd)
                .transformationType(1)
                .placeholder(R.mipmap.img_gk_normal)
                .build());

        // Reports banner index 0, the same banner whose cover was loaded above.
        RxViewUtil.addOnClick(holder.ivAd, o -> onFoundTopicItemClickedListener.onTopicBannerClicked(item, 0));

        // 为itemView设置Adapter
        if (null == holder.recyclerView.getLayoutManager()) {
            // The layout manager is created only when the holder has none, so a recycled holder
            // keeps it across binds.
            holder.recyclerView.setLayoutManager(new GkLinerLayoutManager(holder.recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        }

        // Added only on a holder's first bind, because RecyclerView sums the offsets of every
        // decoration and re-adding it would widen the gaps on each rebind.
        if (holder.recyclerView.getItemDecorationCount() < 1) {
            holder.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Position 0 is checked first, so a one-item list gets 16dp left and 12dp
                    // right, not the last-item 3dp/15dp.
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

        // A new adapter on every bind means the inner list never keeps products or binders from
        // the item this holder showed before.
        final MultiTypeAdapter commonAdapter = new MultiTypeAdapter();
        holder.recyclerView.setAdapter(commonAdapter);

        //内容部分
        final FoundTopicsBStyleContentItemBinders ibContent = new FoundTopicsBStyleContentItemBinders();
        // Elements of the product list that are ProductInfo use the content binder, and
        // CommonHorizontalFooterEntity elements use the footer binder.
        commonAdapter.register(ProductInfo.class, ibContent);
        commonAdapter.register(CommonHorizontalFooterEntity.class, new CommonHorizontalFooterItemBinders(0, 0));
        commonAdapter.setItems(item.getExploreProductB11().getProducts());
        commonAdapter.notifyDataSetChanged();

        //收藏等label处理
        View.OnLongClickListener longClickListener = v -> {
            if (null != onRecommendItemListener) {
                onRecommendItemListener.onRecommendItemLongClicked(holder.itemView, item);
            }
            // Returns true even when no recommend listener is set, so the long press is consumed
            // and no click fires on release.
            return true;
        };
        // Long-press is wired only for items with a fav bean, and the else branch clears all three
        // views so a recycled holder drops the earlier item's handler.
        if (null != item.getFavBean()) {
            holder.itemView.setOnLongClickListener(longClickListener);
            ibContent.setOnLongClickListener(longClickListener);
            holder.ivAd.setOnLongClickListener(longClickListener);
        } else {
            holder.itemView.setOnLongClickListener(null);
            ibContent.setOnLongClickListener(null);
            holder.ivAd.setOnLongClickListener(null);
        }

        // Set in both branches because the holder may come from an item with the other setting.
        if(item.isShowDivider()){//是否显示分割线
            holder.divider.setVisibility(View.VISIBLE);
        }else{
            holder.divider.setVisibility(View.GONE);
        }

        //设置item子控件的click
        ibContent.setOnTopicContentItemClickedListener(position -> {
            // Reports this row's item with the position passed in by the content binder.
            onFoundTopicItemClickedListener.onTopicProductClicked(item, position);
        });
    }


    /**
     * Looks up the card's views once per inflated layout, and the layout must define all four ids.
     */
    public static class VH extends RecyclerView.ViewHolder {
        ImageView ivAd;
        TextView tvTitle;
        RecyclerView recyclerView;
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
