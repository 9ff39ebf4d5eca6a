/*
 * Renders a channel topic card whose articles are paged three at a time in a ViewPager, with a row
 * of bar-shaped page indicators below it. onCreateViewHolder fixes the card height from the screen
 * width. onBindViewHolder then rebuilds everything for the bound item: it inflates one row per
 * article, groups rows into vertical pages, hands the pages to a PageAdapter and creates one
 * indicator per page. A page-change listener resizes and recolours the indicators. Each article
 * row reports the item and its index in the article list to the listener given to the constructor.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.classchannel.topics;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.core.app.BaseApplication;
import com.core.util.DisplayUtil;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.foundv3.data.entity.classchannel.ChannelTopicEntity;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB18;
import org.melvotro.geekTime.project.foundv3.interfaces.OnChannelTopicItemClickedListener;

public class ChannelTopicCStyleWithoutAdItemBinders extends ItemViewBinder<ChannelTopicEntity, ChannelTopicCStyleWithoutAdItemBinders.VH> {
    /**
     * Card width is 345/375 of the screen width, computed with integer arithmetic: on a 1080 px
     * wide screen, 1080 * 345 / 375 = 993.
     */
    private final int itemWidth = DisplayUtil.getScreenWidth(BaseApplication.getContext()) * 345 / 375;
    /**
     * Keeps a 345 : 246.5 aspect ratio; for a 993 px card, 993 * 246.5 / 345 = 709.49, truncated
     * to 709.
     */
    private final int itemHeight = (int) (itemWidth * 246.5 / 345);
    /**
     * Height of one article row, 80/246.5 of the card; for a 709 px card, 709 * 80 / 246.5 = 230,
     * so three rows take 690 px.
     */
    private final int contentHeight = (int) (itemHeight * 80 / 246.5);
    /**
     * Width then height, in pixels, of the indicator for the current page (13 x 1.5 dp); every
     * other page uses the narrower 10 x 1.5 dp size on the next line.
     */
    private final Pair<Integer, Integer> indicatorSelectedSize = new Pair<>(DisplayUtil.dip2px(BaseApplication.getContext(), 13), DisplayUtil.dip2px(BaseApplication.getContext(), 1.5f));
    private final Pair<Integer, Integer> indicatorUnSelectedSize = new Pair<>(DisplayUtil.dip2px(BaseApplication.getContext(), 10), DisplayUtil.dip2px(BaseApplication.getContext(), 1.5f));
    /**
     * Receives article taps and is called without a null check, so it must not be null.
     */
    private final OnChannelTopicItemClickedListener onChannelTopicItemClickedListener;
    private final GradientDrawable indicatorUnSelectedDrawable;
    private final GradientDrawable indicatorSelectedDrawable;

    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull ChannelTopicEntity item) {
        // An empty title clears whatever text the recycled holder showed before.
        if (!TextUtils.isEmpty(item.getExploreProductB17().getTitle())) {
            holder.tvTitle.setText(item.getExploreProductB17().getTitle());
        } else {
            holder.tvTitle.setText("");
        }
        List<ExploreProductB18> exploreProductB18s = item.getExploreProductB17().getArticles();
        // Pages needed at three articles each, rounded up: 7 articles give (7 - 1) / 3 + 1 = 3
        // pages and 6 give 2. An empty list gives 0, so no pages and no indicators are built.
        int viewPagerItemCount = exploreProductB18s.isEmpty() ? 0 : (exploreProductB18s.size() - 1) / 3 + 1;
        List<View> views = new ArrayList<>();
        for (int i = 0; i < viewPagerItemCount; i++) {
            //一页包含3个文章
            LinearLayout llArticle = new LinearLayout(holder.viewPager.getContext());
            llArticle.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            llArticle.setOrientation(LinearLayout.VERTICAL);
            // Only the last page can be short: with 7 articles it gets 7 % 3 = 1 row, while with 6
            // the remainder is 0 and it keeps 3.
            int articleItemCount = (i == viewPagerItemCount - 1 && exploreProductB18s.size() % 3 != 0) ? exploreProductB18s.size() % 3 : 3;
            for (int j = 0; j < articleItemCount; j++) {
                //每一个文章的item
                View articleView = LayoutInflater.from(holder.viewPager.getContext())
                        .inflate(R.layout.item_found_common_topics_c_style, llArticle, false);
                // A fixed row height replaces the inflated item's own params, so three rows fill
                // most of the card.
                articleView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, contentHeight));
                ImageView ivAvatar = articleView.findViewById(R.id.ivAvatar);
                TextView tvTitle = articleView.findViewById(R.id.tvTitle);
                TextView tvSubtitle = articleView.findViewById(R.id.tvSubtitle);
                // Index into the flat article list: page i, row j maps to i * 3 + j, so page 2,
                // row 0 is article 6.
                ExploreProductB18 exploreProductB18 = exploreProductB18s.get(i * 3 + j);
                ImageLoadUtil.getInstance().loadImage(ivAvatar.getContext(),
                        GlideImageLoadConfig.builder()
                                .source(exploreProductB18.getCover().getDefaultCover())
                                .roundRadius(DisplayUtil.dip2px(ivAvatar.getContext(), 6))
                                .needCorner(true, true, false, false)
                                .into(ivAvatar)
                                .transformationType(3)
                                .placeholder(R.mipmap.img_gk_normal)
                                .build());
                tvTitle.setText(exploreProductB18.getArticleTitle());
                tvSubtitle.setText(exploreProductB18.getSubTitle());
                // 每个文章的容器添加文章item
                llArticle.addView(articleView);
                // The lambda needs a final copy of the index; the listener receives the whole item
                // plus this position.
                final int exploreProductIndex = i * 3 + j;
                RxViewUtil.addOnClick(articleView, obj -> onChannelTopicItemClickedListener.onTopicArticleClicked(item, exploreProductIndex));
            }
            //viewpager容器的一页添加文章容器
            views.add(llArticle);
        }
        // A fresh adapter over the pages just built replaces whatever the recycled holder showed,
        // and the pager returns to the first page.
        holder.viewPager.setAdapter(new PageAdapter(views));
        holder.viewPager.setCurrentItem(0);

        // Indicators are rebuilt on each bind; without clearing, a recycled holder would keep the
        // previous item's bars alongside the new ones.
        holder.llIndicator.removeAllViews();
        // One indicator per page. Each starts at the unselected size and drawable, with 2 dp on
        // each side.
        for (int i = 0; i < views.size(); i++) {
            ImageView view = new ImageView(holder.llIndicator.getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(indicatorUnSelectedSize.first, indicatorUnSelectedSize.second);
            layoutParams.leftMargin = DisplayUtil.dip2px(view.getContext(), 2);
            layoutParams.rightMargin = DisplayUtil.dip2px(view.getContext(), 2);
            view.setLayoutParams(layoutParams);
            view.setBackground(indicatorUnSelectedDrawable);
            holder.llIndicator.addView(view);
        }
        // The first indicator is marked selected here to match setCurrentItem(0) above.
        if (holder.llIndicator.getChildCount() > 0) {
            View view = holder.llIndicator.getChildAt(0);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = indicatorSelectedSize.first;
            layoutParams.height = indicatorSelectedSize.second;
            view.setBackground(indicatorSelectedDrawable);
        }
        // Removes listeners added by earlier binds of this holder, so only the listener below
        // updates the indicators.
        holder.viewPager.clearOnPageChangeListeners();
        holder.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int pos) {
                // Positions beyond the indicator count are ignored. Otherwise every indicator is
                // reset, and only the one at pos gets the selected size and drawable.
                if (pos < holder.llIndicator.getChildCount()) {
                    for (int i1 = 0, childCount = holder.llIndicator.getChildCount(); i1 < childCount; i1++) {
                        View childView = holder.llIndicator.getChildAt(i1);
                        if (childView != null) {
                            ViewGroup.LayoutParams layoutParams = childView.getLayoutParams();
                            if (i1 == pos) {
                                layoutParams.width = indicatorSelectedSize.first;
                                layoutParams.height = indicatorSelectedSize.second;
                                childView.setLayoutParams(layoutParams);
                                childView.setBackground(indicatorSelectedDrawable);
                            } else {
                                layoutParams.width = indicatorUnSelectedSize.first;
                                layoutParams.height = indicatorUnSelectedSize.second;
                                childView.setLayoutParams(layoutParams);
                                childView.setBackground(indicatorUnSelectedDrawable);
                            }
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The divider's visibility is set on every bind, so a recycled holder does not keep the
        // previous item's state.
        if (item.isShowDivider()) {
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.divider.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The card root is forced to itemHeight, so card height follows the screen width rather
        // than the layout file.
        View root = inflater.inflate(R.layout.item_found_topics_c_style_without_ad, parent, false);
        ConstraintLayout rootView = root.findViewById(R.id.rootView);
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        layoutParams.height = itemHeight;
        return new VH(root);
    }

    /**
     * Builds the two rounded indicator drawables once (1 dp corners, one colour resource each).
     * Every indicator view in every holder uses these same two instances.
     */
    public ChannelTopicCStyleWithoutAdItemBinders(OnChannelTopicItemClickedListener onChannelTopicItemClickedListener) {
        this.onChannelTopicItemClickedListener = onChannelTopicItemClickedListener;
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
     * Holds the pager, indicator row, card title and divider, looked up once per inflated card.
     */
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

    /**
     * Serves the prebuilt page views. Each view is its own key object, which isViewFromObject
     * checks by identity.
     */
    public static class PageAdapter extends PagerAdapter {
        private List<View> views;

        public PageAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Detaches the page but keeps it in the list, so instantiateItem can add the same view
            // again when the page returns.
            container.removeView(views.get(position));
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
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
