/*
 * Binds one channel topic (ChannelTopicEntity) without a banner into a fixed-height card with a
 * title and a horizontal row of product cards. On each bind a new MultiTypeAdapter is built from
 * the topic's products, while the layout manager and decoration are added only once per holder.
 * Product taps go to the OnChannelTopicItemClickedListener passed in, along with the topic. The
 * height comes from the screen width and is set on the inflated ShadowLayout.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.classchannel.topics;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager;
import org.melvotro.geekTime.project.foundv3.data.entity.classchannel.ChannelTopicEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.common.CommonHorizontalFooterEntity;
import org.melvotro.geekTime.project.foundv3.interfaces.OnChannelTopicItemClickedListener;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.common.CommonHorizontalFooterItemBinders;
import org.melvotro.geekTime.project.foundv3.ui.itembinders.content.FoundTopicsAStyleContentItemBinders;

public class ChannelTopicAStyleWithoutAdItemBinders extends ItemViewBinder<ChannelTopicEntity, ChannelTopicAStyleWithoutAdItemBinders.VH> {

    /**
     * Integer math per instance: for a 1080 px screen, 1080 * 353 / 375 = 1016.
     */
    private final int itemWidth = DisplayUtil.getScreenWidth(BaseApplication.getContext()) * 353/375;
    /**
     * Height keeps a 353:183 ratio to the width: 1016 * 183 / 353 = 526, truncated. It is the only
     * dimension applied.
     */
    private final int itemHeightWithoutAd = itemWidth * 183/353;
    /**
     * Called on every product tap, so it must not be null.
     */
    private final OnChannelTopicItemClickedListener onChannelTopicItemClickedListener;

    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull final ChannelTopicEntity item) {
        // With an empty title the text is cleared, so a recycled holder drops its previous title.
        if (!TextUtils.isEmpty(item.getExploreProductB17().getTitle())) {
            holder.tvTitle.setText(item.getExploreProductB17().getTitle());
        } else {
            holder.tvTitle.setText("");
        }

        // Attached only when missing, because the holder's RecyclerView keeps its layout manager
        // across rebinds.
        if (holder.recyclerView.getLayoutManager() == null) {
            holder.recyclerView.setLayoutManager(new GkLinerLayoutManager(holder.recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        }

        // Added once so offsets are not applied twice on a recycled holder.
        if (holder.recyclerView.getItemDecorationCount() < 1) {
            holder.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // First cell: 16 dp left, 12 dp right. Last cell: 3 dp left, 15 dp right.
                    // Others: 12 dp right. The last index comes from the current adapter
                    // item count.
                    if (parent.getChildAdapterPosition(view) == 0) {
                        // A list of one product matches this branch and never gets the last-cell
                        // offsets.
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

        // Each bind swaps in a fresh adapter holding this topic's products, which may mix
        // ProductInfo and CommonHorizontalFooterEntity entries.
        final MultiTypeAdapter adapter = new MultiTypeAdapter();
        holder.recyclerView.setAdapter(adapter);
        final FoundTopicsAStyleContentItemBinders foundTopicsContentItemBinders = new FoundTopicsAStyleContentItemBinders();
        adapter.register(ProductInfo.class, foundTopicsContentItemBinders);
        adapter.register(CommonHorizontalFooterEntity.class, new CommonHorizontalFooterItemBinders(0, 0));
        adapter.setItems(item.getExploreProductB17().getProducts());
        // Needed because the items are set after the adapter is already attached.
        adapter.notifyDataSetChanged();

        // Set in both branches so a recycled card reflects the current topic's divider flag.
        if (item.isShowDivider()) {
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.divider.setVisibility(View.GONE);
        }

        // Attached to this bind's content binder, so taps report the tapped pos with the topic
        // bound here.
        foundTopicsContentItemBinders.setOnTopicContentItemClickedListener(pos -> {
            onChannelTopicItemClickedListener.onTopicProductClicked(item, pos);
        });
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The ShadowLayout root gets the derived height; the width comes from the layout file.
        View rootView = inflater.inflate(R.layout.item_found_topics_a_style_without_ad, parent, false);
        ShadowLayout shadowLayout = rootView.findViewById(R.id.rootView);
        shadowLayout.getLayoutParams().height = itemHeightWithoutAd;
        return new VH(rootView);
    }

    public ChannelTopicAStyleWithoutAdItemBinders(OnChannelTopicItemClickedListener onChannelTopicItemClickedListener) {
        this.onChannelTopicItemClickedListener = onChannelTopicItemClickedListener;
    }

    /**
     * Caches the title, product row and divider views once per holder.
     */
    public static class VH extends RecyclerView.ViewHolder {

        TextView tvTitle;
        RecyclerView recyclerView;
        View divider ;

        public VH(@NonNull View itemView) {
            super(itemView);

            tvTitle = itemView.findViewById(R.id.tvTitle);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            divider = itemView.findViewById(R.id.viewDivider);
        }
    }
}
