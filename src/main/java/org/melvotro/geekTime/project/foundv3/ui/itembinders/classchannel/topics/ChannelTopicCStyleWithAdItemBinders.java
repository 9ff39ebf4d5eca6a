/*
 * Binds a channel topic entity into a card with a title, a cover banner, a horizontally paged list
 * of articles with a page indicator, and an optional divider. On each bind the articles are split
 * into pages of up to three rows, each page a vertical LinearLayout built in code, and the pages
 * are handed to PageAdapter for the ViewPager. llIndicator is rebuilt with one bar per page, and a
 * page change listener resizes and recolors the bars to mark the current page. Banner and article
 * clicks go to the constructor's listener along with the entity and an index.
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
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB17;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB18;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreTopicBanner;
import org.melvotro.geekTime.project.foundv3.interfaces.OnChannelTopicItemClickedListener;

public class ChannelTopicCStyleWithAdItemBinders extends ItemViewBinder<ChannelTopicEntity, ChannelTopicCStyleWithAdItemBinders.VH> {

    /**
     * Card width is 345/375 of the screen width in integer math; a 1080 px screen gives 993.
     */
    private final int itemWidth = DisplayUtil.getScreenWidth(BaseApplication.getContext()) * 345 / 375;
    /**
     * The height keeps a 345:321.5 ratio using double math and is then truncated; 993 * 321.5 /
     * 345 = 925.36, giving 925.
     */
    private final int itemHeight = (int) (itemWidth * 321.5 / 345);
    /**
     * Each article row gets 80/321.5 of the card height; 925 * 80 / 321.5 = 230.17, giving 230.
     */
    private final int contentHeight = (int) (itemHeight * 80 / 321.5);
    /**
     * Width and height in px of the bar for the current page, 13 dp by 1.5 dp; the bars for other
     * pages use 10 dp by 1.5 dp.
     */
    private final Pair<Integer, Integer> indicatorSelectedSize = new Pair<>(DisplayUtil.dip2px(BaseApplication.getContext(), 13), DisplayUtil.dip2px(BaseApplication.getContext(), 1.5f));
    private final Pair<Integer, Integer> indicatorUnSelectedSize = new Pair<>(DisplayUtil.dip2px(BaseApplication.getContext(), 10), DisplayUtil.dip2px(BaseApplication.getContext(), 1.5f));
    private final OnChannelTopicItemClickedListener onChannelTopicItemClickedListener;
    /**
     * Both indicator drawables are built once in the constructor and set as the background of the
     * indicator bars.
     */
    private final GradientDrawable indicatorUnSelectedDrawable;
    private final GradientDrawable indicatorSelectedDrawable;


    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull ChannelTopicEntity item) {
        if (!TextUtils.isEmpty(item.getExploreProductB17().getTitle())) {
            holder.tvTitle.setText(item.getExploreProductB17().getTitle());
        } else {
            holder.tvTitle.setText("");
        }
        ExploreProductB17 exploreProductB17 = item.getExploreProductB17();
        List<ExploreProductB18> articles = exploreProductB17.getArticles();
        // three articles per page
        int pageNumber = (articles.size() + 2) / 3;
        List<View> views = new ArrayList<>();
        // At least one banner is required; only the first one's cover is shown, and its click
        // reports index 0.
        ExploreTopicBanner banner = item.getExploreProductB17().getBanners().get(0);
        ImageLoadUtil.getInstance().loadImage(holder.ivAd, GlideImageLoadConfig.builder()
                .source(banner.getCover())
                .roundRadius(DisplayUtil.dip2px(holder.ivAd.getContext(), 6))
                .needCorner(true, true, false, false)
                .into(holder.ivAd)
                .transformationType(1)
                .placeholder(R.mipmap.img_gk_normal)
                .build());
        RxViewUtil.addOnClick(holder.ivAd, o -> {
            onChannelTopicItemClickedListener.onTopicBannerClicked(item, 0);
        });
        for (int pageIndex = 0; pageIndex < pageNumber; pageIndex++) {
            LinearLayout layout = new LinearLayout(holder.viewPager.getContext());
            layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            layout.setOrientation(LinearLayout.VERTICAL);
            // Number of rows on this page: 3, except on the last page when the size is not a
            // multiple of 3; with 7 articles the last page has 7 % 3 = 1 row.
            int currentIndexInPage = (pageIndex == pageNumber - 1 && articles.size() % 3 != 0) ? (articles.size() % 3) : 3;
            for (int indexInPage = 0; indexInPage < currentIndexInPage; indexInPage++) {
                View view = LayoutInflater.from(holder.viewPager.getContext()).inflate(R.layout.item_found_common_topics_c_style, layout, false);
                // The row height is fixed to contentHeight, replacing the params from inflation.
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, contentHeight));
                ImageView ivAvatar = view.findViewById(R.id.ivAvatar);
                TextView tvTitle = view.findViewById(R.id.tvTitle);
                TextView tvSubtitle = view.findViewById(R.id.tvSubtitle);
                // Position of this row in the whole article list, so page 2, row 1 gives 2 * 3 + 1
                // = 7; the click lambda captures it so each row reports its own article.
                int indexInArticles = pageIndex * 3 + indexInPage;
                ExploreProductB18 exploreProductB18 = articles.get(indexInArticles);
                ImageLoadUtil.getInstance().loadImage(ivAvatar.getContext(), GlideImageLoadConfig.builder()
                        .source(exploreProductB18.getCover().getDefaultCover())
                        .roundRadius(DisplayUtil.dip2px(ivAvatar.getContext(), 6))
                        .needCorner(true, true, false, false)
                        .into(ivAvatar)
                        .transformationType(3)
                        .placeholder(R.mipmap.img_gk_normal)
                        .build());
                tvTitle.setText(exploreProductB18.getArticleTitle());
                tvSubtitle.setText(exploreProductB18.getSubTitle());
                layout.addView(view);
                RxViewUtil.addOnClick(view, o -> onChannelTopicItemClickedListener.onTopicArticleClicked(item, indexInArticles));
            }
            views.add(layout);
        }
        // A new adapter on each bind replaces the pages of a recycled holder, and
        // setCurrentItem(0) returns to the first page so it matches the indicator set up below.
        holder.viewPager.setAdapter(new PageAdapter(views));
        holder.viewPager.setCurrentItem(0);
        // The row is cleared first so bars from an earlier bind do not pile up; then one bar per
        // page is added at the unselected size with 2 dp margins on each side.
        holder.llIndicator.removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            ImageView imageView = new ImageView(holder.llIndicator.getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(indicatorUnSelectedSize.first, indicatorUnSelectedSize.second);
            layoutParams.leftMargin = DisplayUtil.dip2px(imageView.getContext(), 2);
            layoutParams.rightMargin = DisplayUtil.dip2px(imageView.getContext(), 2);
            imageView.setLayoutParams(layoutParams);
            imageView.setBackground(indicatorUnSelectedDrawable);
            holder.llIndicator.addView(imageView);
        }

        // The first bar starts selected to match page 0; its params are changed in place before
        // the new bars are laid out.
        if (holder.llIndicator.getChildCount() > 0) {
            View indicatorFirst = holder.llIndicator.getChildAt(0);
            ViewGroup.LayoutParams layoutParams = indicatorFirst.getLayoutParams();
            layoutParams.width = indicatorSelectedSize.first;
            layoutParams.height = indicatorSelectedSize.second;
            indicatorFirst.setBackground(indicatorSelectedDrawable);
        }
        // Listeners from earlier binds of this holder are removed, so only this bind's listener
        // updates the bars.
        holder.viewPager.clearOnPageChangeListeners();
        holder.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int pos) {
                // Positions without a matching bar are ignored; otherwise the selected bar is
                // enlarged and given the selected drawable, and every other bar is reset to the
                // unselected size and drawable.
                if (pos < holder.llIndicator.getChildCount()) {
                    for (int i = 0; i < holder.llIndicator.getChildCount(); i++) {
                        View indicator = holder.llIndicator.getChildAt(i);
                        if (indicator != null) {
                            ViewGroup.LayoutParams layoutParams = indicator.getLayoutParams();
                            if (i == pos) {
                                layoutParams.width = indicatorSelectedSize.first;
                                layoutParams.height = indicatorSelectedSize.second;
                                indicator.setLayoutParams(layoutParams);
                                indicator.setBackground(indicatorSelectedDrawable);

                            } else {
                                layoutParams.width = indicatorUnSelectedSize.first;
                                layoutParams.height = indicatorUnSelectedSize.second;
                                indicator.setLayoutParams(layoutParams);
                                indicator.setBackground(indicatorUnSelectedDrawable);
                            }
                        }
                    }

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // Set in both branches because a recycled holder may keep the previous item's divider
        // state.
        if (item.isShowDivider()) {
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.divider.setVisibility(View.GONE);
        }
    }


    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_found_topics_c_style_with_ad, parent, false);
        ConstraintLayout root = view.findViewById(R.id.rootView);
        ViewGroup.LayoutParams params = root.getLayoutParams();
        // The height is written into the root's params before the view is attached, so the first
        // layout uses it.
        params.height = itemHeight;
        return new VH(view);
    }


    /**
     * Builds the two indicator drawables once: rectangles with 1 dp corners that differ only in
     * their color resource.
     */
    public ChannelTopicCStyleWithAdItemBinders(OnChannelTopicItemClickedListener onChannelTopicItemClickedListener) {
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
     * Looks up the pager, banner, indicator row, title and divider once per inflated card.
     */
    public static class VH extends RecyclerView.ViewHolder {
        ViewPager viewPager;
        ImageView ivAd;
        LinearLayout llIndicator;
        TextView tvTitle;
        View divider;

        public VH(@NonNull View itemView) {
            super(itemView);
            viewPager = itemView.findViewById(R.id.viewPager);
            ivAd = itemView.findViewById(R.id.ivAd);
            llIndicator = itemView.findViewById(R.id.llIndicator);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            divider = itemView.findViewById(R.id.viewDivider);
        }
    }

    /**
     * Serves the prebuilt page views as they are: instantiateItem adds the view to the pager and
     * returns that same view as its key, isViewFromObject compares by identity, and destroyItem
     * removes it. The adapter never rebuilds pages, so their contents persist while they are off
     * screen.
     */
    public static class PageAdapter extends PagerAdapter {
        private List<View> views;

        public PageAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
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
