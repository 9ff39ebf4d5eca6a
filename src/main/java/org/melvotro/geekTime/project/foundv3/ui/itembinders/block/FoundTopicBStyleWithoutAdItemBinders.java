/*
 * Renders a topic entity as a fixed-height card with a title and a horizontal list of products,
 * with no banner image. onCreateViewHolder sizes the card from the screen width, and
 * onBindViewHolder sets the title, the divider and the inner list. Product clicks go to the
 * listener passed to the constructor. Long-clicks and attach/detach events go to the optional
 * recommend listener.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.block;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import org.melvotro.geekTime.project.foundv3.data.entity.FoundTopicEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.common.CommonHorizontalFooterEntity;
import org.melvotro.geekTime.project.foundv3.interfaces.OnFoundTopicItemClickedListener;
import org.melvotro.geekTime.project.foundv3.interfaces.OnRecommendItemListener;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.common.CommonHorizontalFooterItemBinders;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.content.FoundTopicsBStyleContentItemBinders;

public class FoundTopicBStyleWithoutAdItemBinders extends ItemViewBinder<FoundTopicEntity, FoundTopicBStyleWithoutAdItemBinders.VH> {
    /**
     * 353/375 of the screen width, with the multiplication first: 1080 * 353 / 375 = 1016 on a
     * 1080 px screen.
     */
    private final int itemWidth = DisplayUtil.getScreenWidth(BaseApplication.getContext()) * 353 / 375;
    /**
     * Uses a 353:151 ratio, making a shorter card than the banner layout: 1016 * 151 / 353 = 434
     * for the width above.
     */
    private final int itemHeight = itemWidth * 151 / 353;

    /**
     * Called without a null check when a product is clicked, so the constructor needs a non-null
     * listener.
     */
    private OnFoundTopicItemClickedListener onFoundTopicItemClickedListener;//点击事件
    private OnRecommendItemListener onRecommendItemListener;//曝光及长按回调

    public FoundTopicBStyleWithoutAdItemBinders(OnFoundTopicItemClickedListener onFoundTopicItemClickedListener) {
        this.onFoundTopicItemClickedListener = onFoundTopicItemClickedListener;
    }

    /**
     * The field is read when events fire, so setting it later also affects rows already bound.
     */
    public void setOnRecommendItemListener(OnRecommendItemListener onRecommendItemListener) {
        this.onRecommendItemListener = onRecommendItemListener;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        final View view = inflater.inflate(R.layout.item_found_topics_b_style_without_ad, parent, false);
        ((ShadowLayout)view.findViewById(R.id.rootView)).getLayoutParams().height = itemHeight;
        return new VH(view);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull VH holder) {
        super.onViewAttachedToWindow(holder);
        // Passes the row's adapter position each time the card enters the window.
        if (null != onRecommendItemListener) {
            onRecommendItemListener.onRecommendItemAttachToWindow(getPosition(holder));
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull VH holder) {
        super.onViewDetachedFromWindow(holder);
        // Passes the position again when the card leaves the window.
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

        // 为itemView设置Adapter
        if (null == holder.recyclerView.getLayoutManager()) {
            // Created only when the holder has none, so recycled holders reuse their manager.
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(holder.recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        }

        // Added once per holder, because offsets from several decorations add up and re-adding one
        // on each bind would widen the gaps.
        if (holder.recyclerView.getItemDecorationCount() < 1) {
            holder.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // With a single item, position 0 matches first and it gets 16dp left and 12dp
                    // right.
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

        // A fresh adapter each bind keeps products of the holder's previous item out of the list.
        final MultiTypeAdapter commonAdapter = new MultiTypeAdapter();
        holder.recyclerView.setAdapter(commonAdapter);

        //内容部分
        final FoundTopicsBStyleContentItemBinders ibContent = new FoundTopicsBStyleContentItemBinders();
        // ProductInfo elements bind through the content binder, and CommonHorizontalFooterEntity
        // elements bind through the footer binder.
        commonAdapter.register(ProductInfo.class, ibContent);
        commonAdapter.register(CommonHorizontalFooterEntity.class, new CommonHorizontalFooterItemBinders(0, 0));
        commonAdapter.setItems(item.getExploreProductB11().getProducts());
        commonAdapter.notifyDataSetChanged();

        //收藏等label处理
        View.OnLongClickListener longClickListener = v -> {
            if (null != onRecommendItemListener) {
                onRecommendItemListener.onRecommendItemLongClicked(holder.itemView, item);
            }
            // Always consumes the long press, even with no recommend listener, so no click follows
            // it.
            return true;
        };
        // Only items with a fav bean react to long presses, and otherwise both listeners are
        // cleared so recycled views forget the previous item.
        if (null != item.getFavBean()) {
            holder.itemView.setOnLongClickListener(longClickListener);
            ibContent.setOnLongClickListener(longClickListener);
        } else {
            holder.itemView.setOnLongClickListener(null);
            ibContent.setOnLongClickListener(null);
        }

        // Both branches set visibility, since a recycled holder may carry the other state.
        if(item.isShowDivider()){//是否显示分割线
            holder.divider.setVisibility(View.VISIBLE);
        }else{
            holder.divider.setVisibility(View.GONE);
        }

        //设置item子控件的click
        ibContent.setOnTopicContentItemClickedListener(position -> {
            // Reports this row's item with the product position given by the content binder.
            onFoundTopicItemClickedListener.onTopicProductClicked(item, position);
        });
    }


    /**
     * Holds the title, inner list and divider found by id, and all three ids must exist in the
     * layout.
     */
    public static class VH extends RecyclerView.ViewHolder {
        TextView tvTitle;
        RecyclerView recyclerView;
        View divider;
        public VH(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            divider = itemView.findViewById(R.id.viewDivider);
        }
    }
}
