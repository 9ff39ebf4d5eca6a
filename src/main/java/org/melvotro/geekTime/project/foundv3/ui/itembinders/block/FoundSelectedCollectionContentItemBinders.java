/*
 * Binds one ranking card. Its width is fixed to a share of the screen width, and the first four
 * positions each get their own cover, title colour and list background. Inside the card, a nested
 * vertical list shows at most the first five products. Tapping the card opens RankingActivity for
 * the ranking id and reports a click event. Tapping a nested row wraps that product's redirect
 * type and param in a banner bean, passes it to AdJumpHelper, and reports an event carrying both
 * the card position and the row position. Nested rows show a 1-based rank in a bundled font, and
 * the top three ranks are coloured differently.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.block;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.core.app.BaseApplication;
import com.core.util.DisplayUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.listener.RvClickListenerIml;
import com.norsator.viewholder.BaseViewHolder;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.found.ClickExploreRanking;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.rv.BaseItemViewBinder;
import org.melvotro.geekTime.framework.widget.rv.decoration.GirdItemDecoration;
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper;
import org.melvotro.geekTime.project.common.block.beans.B1_BannerBlockBean;
import org.melvotro.geekTime.project.common.helper.AdJumpHelper;
import org.melvotro.geekTime.project.foundv3.RankingActivity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB5;

public class FoundSelectedCollectionContentItemBinders extends BaseItemViewBinder<ExploreProductB5> {
    /**
     * Loaded once when the class initialises, through the application context; the nested rows use
     * it for their rank numbers.
     */
    private final static Typeface tf = Typeface.createFromAsset(BaseApplication.getContext().getAssets(), "media/din_cond_bold.ttf");
    /**
     * Computed once: the screen width scaled by 230.5/375 and truncated. A 1080 px screen gives
     * 1080*230.5/375 = 663.84, which becomes 663.
     */
    private final static int itemWidth = (int) (DisplayUtil.getScreenWidth(BaseApplication.getContext()) * 230.5 / 375);

    @Override
    public int getLayoutId() {
        return R.layout.item_found_selected_collection_content;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, @NonNull ExploreProductB5 itemData) {
        ConstraintLayout root = holder.getView(R.id.root);
        // The cast requires the root view's layout params to be RecyclerView.LayoutParams.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) root.getLayoutParams();
        lp.width = itemWidth;
        root.setLayoutParams(lp);

        ImageView ivCover = holder.getView(R.id.ivCover);
        TextView tvTitle = holder.getView(R.id.tv_title);
        RecyclerView rv = holder.getView(R.id.rv);
        tvTitle.setText(itemData.getTitle());
        int position = getPosition(holder);
        // Positions 0 to 3 each get their own cover, title colour and list background. Any other
        // position matches no case, so those views are left as they already are.
        switch (position) {
            case 0:
                ivCover.setImageResource(R.mipmap.bg_found_selcted_collection1_top);
                tvTitle.setTextColor(tvTitle.getContext().getResources().getColor(R.color.color_FFA66D2C));
                rv.setBackground(ContextCompat.getDrawable(rv.getContext(), R.drawable.shape_fffcf8_0044));
                break;
            case 1:
                ivCover.setImageResource(R.mipmap.bg_found_selcted_collection2_top);
                tvTitle.setTextColor(tvTitle.getContext().getResources().getColor(R.color.color_FFBD5C5E));
                rv.setBackground(ContextCompat.getDrawable(rv.getContext(), R.drawable.shape_fffaf7_0044));
                break;
            case 2:
                ivCover.setImageResource(R.mipmap.bg_found_selcted_collection3_top);
                tvTitle.setTextColor(tvTitle.getContext().getResources().getColor(R.color.color_FF4C957F));
                rv.setBackground(ContextCompat.getDrawable(rv.getContext(), R.drawable.shape_fff5fafa_0044));
                break;
            case 3:
                ivCover.setImageResource(R.mipmap.bg_found_selcted_collection4_top);
                tvTitle.setTextColor(tvTitle.getContext().getResources().getColor(R.color.color_FF5C81BD));
                rv.setBackground(ContextCompat.getDrawable(rv.getContext(), R.drawable.shape_f3f8fd_0044));
                break;
        }

        rv.setLayoutManager(new LinearLayoutManager(context));
        // The decoration is added only when the list has none, so rebinding a recycled card does
        // not add it a second time.
        if (rv.getItemDecorationCount() < 1) {
            BlockClearRvTouchListenersHelper.clearRvDecorations(rv);
            // 添加自定义ItemDecoration
            rv.addItemDecoration(new GirdItemDecoration(1, 40));
        }
        // Copies products in order and stops at index 5, so at most five are kept. Seven products
        // give five, and three give three.
        List<ExploreProductB5.Product> products = new ArrayList<>();
        for (int i = 0; i < itemData.getProducts().size(); i++) {
            if (i != 5) {
                products.add(itemData.getProducts().get(i));
            } else {
                break;
            }
        }
        rv.setAdapter(new FoundSelectedCollectionItemAdapter(context, products));
        // The card position captured at bind time is reported as position + 1 inside
        // ranking_sequence.
        RxViewUtil.addOnClick(holder.itemView, o -> {
            RankingActivity.comeIn(context, (int) itemData.getId());
            ClickExploreRanking.getInstance(context)
                    .put("show_position", "发现页").put("ranking_ID", itemData.getId()).put("ranking_name", itemData.getTitle()).put("ranking_sequence", "第" + (position + 1) + "个")
                    .report();
        });
        // Listeners from an earlier bind are removed before one is added, so a tap on a recycled
        // card is handled only once.
        BlockClearRvTouchListenersHelper.clearRvTouchListeners(rv);
        rv.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemClick(BaseAdapter adapter, View view, int subPosition) {
                super.onItemClick(adapter, view, subPosition);
                // subPosition indexes the same trimmed list that was given to the nested adapter.
                ExploreProductB5.Product entity = products.get(subPosition);
                B1_BannerBlockBean.BannerBlockBean bannerBlockBean = new B1_BannerBlockBean.BannerBlockBean();
                bannerBlockBean.setBanner_redirect_type(entity.getRedirectType());
                bannerBlockBean.setBanner_redirect_param(entity.getRedirectParam());

                // Qualified with the outer instance because this code runs inside the anonymous
                // listener class.
                AdJumpHelper.adJump(FoundSelectedCollectionContentItemBinders.this.context, bannerBlockBean);
                ClickExploreRanking.getInstance(FoundSelectedCollectionContentItemBinders.this.context).put("show_position", "发现页").put("ranking_ID", itemData.getId())
                        .put("ranking_name", itemData.getTitle()).put("ranking_sequence", "第" + (position + 1) + "个")
                        .put("position_num","第"+ (subPosition + 1) + "个")
                        .put("goods_name", entity.getTitle()).put("goods_sku",entity.getId())
                        .report();
            }
        });

    }

    /**
     * Nested adapter that renders each product row as a rank number and a title.
     */
    public static class FoundSelectedCollectionItemAdapter extends BaseAdapter<ExploreProductB5.Product> {

        public FoundSelectedCollectionItemAdapter(Context context) {
            super(context);
        }

        public FoundSelectedCollectionItemAdapter(Context context, List<ExploreProductB5.Product> list) {
            super(context, list);
        }

        /**
         * Every position uses the same row layout.
         */
        @Override
        public int geLayoutId(int position) {
            return R.layout.item_found_selected_collection_content_item;
        }

        @Override
        public void bindViewHolder(BaseViewHolder holder, ExploreProductB5.Product itemData, int position) {
            TextView tvRanking = holder.getView(R.id.tv_ranking);
            tvRanking.setTypeface(tf);
            // The rank shown is 1-based. Positions 0 to 2 get their own colours, and every later
            // position falls to the gray default.
            tvRanking.setText(String.valueOf(position + 1));
            switch (position) {
                case 0:
                    tvRanking.setTextColor(tvRanking.getContext().getResources().getColor(R.color.color_FFFF7155));
                    break;
                case 1:
                    tvRanking.setTextColor(tvRanking.getContext().getResources().getColor(R.color.color_FFFFC51D));
                    break;
                case 2:
                    tvRanking.setTextColor(tvRanking.getContext().getResources().getColor(R.color.color_FFCA8F8A));
                    break;
                default:
                    tvRanking.setTextColor(tvRanking.getContext().getResources().getColor(R.color.color_B2B2B2));
                    break;
            }
            TextView tvTitle = holder.getView(R.id.tvTitle);
            tvTitle.setText(itemData.getTitle());
        }
    }
}
