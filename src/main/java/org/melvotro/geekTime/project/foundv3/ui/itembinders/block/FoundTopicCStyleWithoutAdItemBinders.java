/*
 * Lays out a recommended-topic card in which a ViewPager pages through the entity's articles,
 * three rows per page, with one indicator bar per page beneath it. On each bind, onBindViewHolder
 * rebuilds every page and bar, hands the pages to a new PageAdapter, and attaches a page listener
 * that enlarges and restyles the bar of the selected page. Card and row sizes are worked out from
 * the screen width once per binder instance. All bars share the two indicator drawables built in
 * the constructor. Article clicks go to the required click listener; long clicks, attach and
 * detach go to the optional recommend listener.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.block;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.core.app.BaseApplication;
import com.core.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundTopicEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB11;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB18;
import org.melvotro.geekTime.project.foundv3.interfaces.OnFoundTopicItemClickedListener;
import org.melvotro.geekTime.project.foundv3.interfaces.OnRecommendItemListener;

/**
 * 专栏推荐的样式C
 */
public class FoundTopicCStyleWithoutAdItemBinders extends ItemViewBinder<FoundTopicEntity, FoundTopicCStyleWithoutAdItemBinders.VH> {

    /**
     * Scales a 345-wide slot of a 375-wide design to the screen, then keeps the 246.5:345 card
     * ratio and an 80:246.5 row ratio. On a 1080px screen: 345*1080/375 = 993 (integer division),
     * 993*246.5/345 = 709.49 cast to 709, and 709*80/246.5 = 230.1 cast to 230. Three rows of 230
     * therefore fit in the 709 card.
     */
    private final int itemWidth =(345 * DisplayUtil.getScreenWidth(BaseApplication.getContext())) / 375;
    private final int itemHeight = (int) (itemWidth * 246.5 / 345);
    private final int contentHeight = (int) (itemHeight * 80 / 246.5);
    /**
     * Each pair holds width then height: the selected bar is 13dp wide and the unselected bar is
     * 10dp wide, and both are 1.5dp tall.
     */
    private final Pair<Integer, Integer> indicatorSelectedSize = new Pair<>(DisplayUtil.dip2px(BaseApplication.getContext(), 13), DisplayUtil.dip2px(BaseApplication.getContext(), 1.5f));
    private final Pair<Integer, Integer> indicatorUnSelectedSize = new Pair<>(DisplayUtil.dip2px(BaseApplication.getContext(), 10), DisplayUtil.dip2px(BaseApplication.getContext(), 1.5f));

    private final GradientDrawable indicatorUnSelectedDrawable;
    private final GradientDrawable indicatorSelectedDrawable;

    private final OnFoundTopicItemClickedListener onFoundTopicItemClickedListener;
    /**
     * Not final and may stay null; it is set through the setter, and every use checks it for null
     * first.
     */
    private OnRecommendItemListener onRecommendItemListener;


    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull FoundTopicEntity item) {

        // An empty or null title writes an empty string, so a recycled holder never keeps the
        // title from its previous bind.
        if (!TextUtils.isEmpty(item.getExploreProductB11().getTitle())) {
            holder.tvTitle.setText(item.getExploreProductB11().getTitle());
        } else {
            holder.tvTitle.setText("");
        }

        ExploreProductB11 recommendVipBean = item.getExploreProductB11();

        // A single listener serves both the article rows and the whole card. It returns true even
        // when no listener is set, which consumes the long click.
        View.OnLongClickListener onLongClickListener = v -> {
            if (onRecommendItemListener != null) {
                onRecommendItemListener.onRecommendItemLongClicked(holder.itemView, item);
            }
            return true;
        };

        List<ExploreProductB18> articles = recommendVipBean.getArticles();
        List<View> views = new ArrayList<>();
        List<ImageView> indicators = new ArrayList<>();

        // Clears the bars left by an earlier bind of this recycled holder. The page and bar lists
        // start empty on every bind.
        holder.llIndicator.removeAllViews();
        // 页数，每页3条
        int pageSize = (articles.size() + 2) / 3;
        // Pages are built eagerly here: one vertical LinearLayout per page, plus one indicator dot
        // per page. For example, 7 articles give (7 + 2) / 3 = 3 pages.
        for (int i = 0; i < pageSize; i++) {
            LinearLayout page = new LinearLayout(holder.viewPager.getContext());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            page.setLayoutParams(layoutParams);
            page.setOrientation(LinearLayout.VERTICAL);
            int itemCount;
            // Only the last page can be short. With 7 articles, pageSize is 3 and the last page
            // holds 7 % 3 = 1 row. With 6 articles the remainder is 0, so all pages hold 3. An
            // empty list gives 0 pages and 0 bars.
            if (i == pageSize - 1 && articles.size() % 3 != 0) {
                itemCount = articles.size() % 3;
            } else {
                itemCount = 3;
            }
            for (int j = 0; j < itemCount; j++) {
                View view = LayoutInflater.from(holder.viewPager.getContext()).inflate(R.layout.item_found_common_topics_c_style, page, false);
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, contentHeight));
                ImageView ivAvatar = view.findViewById(R.id.ivAvatar);
                TextView tvTitle = view.findViewById(R.id.tvTitle);
                TextView tvSubtitle = view.findViewById(R.id.tvSubtitle);
                // This is the index of the article in the full list, kept final for the click
                // lambda. For example, page 2, row 1 gives 2*3 + 1 = 7.
                final int currentPosition = i * 3 + j;
                ExploreProductB18 topicDetails = articles.get(currentPosition);

                ImageLoadUtil.getInstance().loadImage(ivAvatar.getContext(), GlideImageLoadConfig.builder()
                        .source(topicDetails.getCover().getDefaultCover())
                        .roundRadius(DisplayUtil.dip2px(ivAvatar.getContext(), 6))
                        .needCorner(true, true, false, false)
                        .into(ivAvatar)
                        .transformationType(3)
                        .placeholder(R.mipmap.img_gk_normal)
                        .build());
                tvTitle.setText(topicDetails.getArticleTitle());
                tvSubtitle.setText(topicDetails.getSubTitle());
                page.addView(view);

                RxViewUtil.addOnClick(view, o -> onFoundTopicItemClickedListener.onTopicArticleClicked(item, currentPosition));
                // Article rows take the long-click listener whenever a fav bean exists. The card
                // itself, further down, also needs isCanFav.
                if (item.getFavBean() != null) {
                    view.setOnLongClickListener(onLongClickListener);
                } else {
                    view.setOnLongClickListener(null);
                }
            }
            views.add(page);

            ImageView dot = new ImageView(page.getContext());
            LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(indicatorUnSelectedSize.first, indicatorUnSelectedSize.second);
            layoutParam.leftMargin = DisplayUtil.dip2px(dot.getContext(), 2);
            layoutParam.rightMargin = DisplayUtil.dip2px(dot.getContext(), 2);
            dot.setLayoutParams(layoutParam);
            dot.setBackground(indicatorUnSelectedDrawable);
            holder.llIndicator.addView(dot);

            indicators.add(dot);
        }

        // A new adapter over this bind's pages replaces the old one, and the pager goes back to
        // the first page.
        holder.viewPager.setAdapter(new PageAdapter(views));
        holder.viewPager.setCurrentItem(0);

        // The first bar gets the selected size and drawable here, matching page 0 set just above.
        if (indicators.size() > 0) {
            ViewGroup.LayoutParams layoutParam = indicators.get(0).getLayoutParams();
            layoutParam.width = indicatorSelectedSize.first;
            layoutParam.height = indicatorSelectedSize.second;
            indicators.get(0).setBackground(indicatorSelectedDrawable);
        }

        // Drops the listeners added by earlier binds, which still refer to their own bar lists, so
        // only this bind's bars react to page changes.
        holder.viewPager.clearOnPageChangeListeners();
        holder.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                int pos = position;
                // Every bar is reset on each selection. The bar at pos gets the 13dp width and the
                // selected drawable, and all others return to 10dp and the unselected drawable.
                if (pos < indicators.size()) {
                    for (int i = 0; i < indicators.size(); i++) {
                        ImageView dot = indicators.get(i);
                        ViewGroup.LayoutParams layoutParams = dot.getLayoutParams();
                        if (i == pos) {
                            layoutParams.width = indicatorSelectedSize.first;
                            layoutParams.height = indicatorSelectedSize.second;
                            dot.setLayoutParams(layoutParams);
                            dot.setBackground(indicatorSelectedDrawable);
                        } else {
                            layoutParams.width = indicatorUnSelectedSize.first;
                            layoutParams.height = indicatorUnSelectedSize.second;
                            dot.setLayoutParams(layoutParams);
                            dot.setBackground(indicatorUnSelectedDrawable);
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        if (item.getFavBean() != null && item.getFavBean().isCanFav()) {
            holder.itemView.setOnLongClickListener(onLongClickListener);
        } else {
            holder.itemView.setOnLongClickListener(null);
        }

        if (item.isShowDivider()) {
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.divider.setVisibility(View.GONE);
        }

    }



    /**
     * The root height is fixed to itemHeight, so the card's height follows the screen width rather
     * than its content.
     */
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_found_topics_c_style_without_ad, parent, false);
        ConstraintLayout root = view.findViewById(R.id.rootView);
        root.getLayoutParams().height = itemHeight;
        return new VH(view);
    }

    /**
     * The click listener is called without a null check on article clicks, so it must not be null.
     * Both drawables are rectangles with 1dp corners that differ only in color.
     */
    public FoundTopicCStyleWithoutAdItemBinders( OnFoundTopicItemClickedListener itemClickedListener) {
        onFoundTopicItemClickedListener = itemClickedListener;


        indicatorUnSelectedDrawable = new GradientDrawable();
        indicatorUnSelectedDrawable.setShape(GradientDrawable.RECTANGLE);
        indicatorUnSelectedDrawable.setColor(ContextCompat.getColor(BaseApplication.getContext(), R.color.color_E8E8E8));
        indicatorUnSelectedDrawable.setCornerRadius(DisplayUtil.dip2px(BaseApplication.getContext(), 1));

        indicatorSelectedDrawable = new GradientDrawable();
        indicatorSelectedDrawable.setShape(GradientDrawable.RECTANGLE);
        indicatorSelectedDrawable.setColor(ContextCompat.getColor(BaseApplication.getContext(), R.color.color_cbcbcb));
        indicatorSelectedDrawable.setCornerRadius(DisplayUtil.dip2px(BaseApplication.getContext(), 1));
    }

    /**
     * Attach and detach report the holder's position through getPosition, and only when a
     * recommend listener is set.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull VH holder) {
        super.onViewAttachedToWindow(holder);
        if (onRecommendItemListener != null) {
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

    public void setOnRecommendItemListener(OnRecommendItemListener onRecommendItemListener) {
        this.onRecommendItemListener = onRecommendItemListener;
    }

    /**
     * Works over pages that were built in advance. instantiateItem adds the view at the given
     * position to the container and returns that view as its key, so isViewFromObject is a plain
     * identity check. destroyItem only removes the view from the container; the list keeps it so
     * it can be added back later.
     */
    public static class PageAdapter extends PagerAdapter {

        private List<View> views;

        public PageAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(views.get(position));
        }
    }

    public static class VH extends RecyclerView.ViewHolder {

        ViewPager viewPager;
        LinearLayout llIndicator;
        TextView tvTitle;
        View divider;

        public VH(@NonNull View itemView) {
            super(itemView);
            viewPager = itemView.findViewById(R.id.viewPager);
            llIndicator = itemView.findViewById(R.id.llIndicator);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            divider = itemView.findViewById(R.id.viewDivider);

        }
    }
}
