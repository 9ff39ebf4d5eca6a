/*
 * Binds a topic entity into a RecyclerView row that shows a banner image, a title, and a ViewPager
 * of article rows grouped three per page, with a strip of indicator bars below it. Each call to
 * onBindViewHolder rebuilds every page view and indicator from scratch, hands the pages to
 * PageAdapter, and uses a page change listener to highlight the bar for the current page. The two
 * indicator drawables are built once in the constructor and shared by every bar in every row. The
 * row sizes are derived from the screen width when the binder is created. Taps go to the listener
 * passed to the constructor, while long presses and attach or detach events go to the optional
 * listener set through setOnRecommendItemListener.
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
import org.melvotro.geekTime.project.foundv3.data.response.ExploreTopicBanner;
import org.melvotro.geekTime.project.foundv3.interfaces.OnFoundTopicItemClickedListener;
import org.melvotro.geekTime.project.foundv3.interfaces.OnRecommendItemListener;

/**
 * 话题样式C-banner
 */
public class FoundTopicCStyleWithAdItemBinders extends ItemViewBinder<FoundTopicEntity, FoundTopicCStyleWithAdItemBinders.VH> {
    /**
     * Required: the click handlers call it without a null check, so it must be non-null when the
     * binder is constructed.
     */
    private final OnFoundTopicItemClickedListener onFoundTopicItemClickedListener;
    /**
     * Optional: every use checks for null, and the long-press lambda reads the field when the
     * event fires, so setting it after binding still takes effect.
     */
    private OnRecommendItemListener onRecommendItemListener;
    /**
     * These single drawable instances are set as the background of every indicator bar, instead of
     * a new drawable per bar.
     */
    private final GradientDrawable indicatorUnSelectedDrawable;
    private final GradientDrawable indicatorSelectedDrawable;
    /**
     * The row width is 345/375 of the screen width, using integer math. For example, a 1080px
     * screen gives 1080 * 345 / 375 = 993.
     */
    private final int itemWidth = DisplayUtil.getScreenWidth(BaseApplication.getContext()) * 345 / 375;
    /**
     * The height keeps a 345 : 321.5 ratio to the width. Continuing the example, 993 * 321.5 / 345
     * truncates to 925.
     */
    private final int itemHeight = (int) (itemWidth * 321.5 / 345);
    /**
     * Each article row gets 80/321.5 of the row height. For example, 925 * 80 / 321.5 truncates to
     * 230, so a full page of three rows takes 690px.
     */
    private final int contentHeight = (int) (itemHeight * 80f / 321.5);
    /**
     * The selected bar is 13dp by 1.5dp and the unselected bar is 10dp by 1.5dp, so only the width
     * marks the current page.
     */
    private final Pair<Integer, Integer> indicatorSelectedSize =
            new Pair<>(DisplayUtil.dip2px(BaseApplication.getContext(), 13), DisplayUtil.dip2px(BaseApplication.getContext(), 1.5f));
    private final Pair<Integer, Integer> indicatorUnSelectedSize =
            new Pair<>(DisplayUtil.dip2px(BaseApplication.getContext(), 10), DisplayUtil.dip2px(BaseApplication.getContext(), 1.5f));

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The layout is not attached to the parent here, because RecyclerView attaches item views
        // itself.
        View root = inflater.inflate(R.layout.item_found_topics_c_style_with_ad, parent, false);
        ConstraintLayout rootView = root.findViewById(R.id.rootView);
        // Fixes the inner rootView height to itemHeight, so every row has the same height whatever
        // its content.
        ViewGroup.LayoutParams params = rootView.getLayoutParams();
        params.height = itemHeight;
        return new VH(root);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull VH holder, @androidx.annotation.NonNull FoundTopicEntity item) {
        // TextUtils.isEmpty also covers null. The else branch clears text a recycled holder may
        // still show from an earlier item.
        if (!TextUtils.isEmpty(item.getExploreProductB11().getTitle())) {
            holder.tvTitle.setText(item.getExploreProductB11().getTitle());
        } else {
            holder.tvTitle.setText("");
        }
        ExploreProductB11 exploreProductB11 = item.getExploreProductB11();
        // Only the first banner is shown, so getBanners() must hold at least one element or get(0)
        // throws.
        ExploreTopicBanner exploreTopicBanner = exploreProductB11.getBanners().get(0);
        ImageLoadUtil.getInstance().loadImage(holder.ivAd, GlideImageLoadConfig.builder()
                .source(exploreTopicBanner.getCover())
                .roundRadius(DisplayUtil.dip2px(holder.ivAd.getContext(), 6))
                .needCorner(true, true, false, false)
                .into(holder.ivAd)
                .transformationType(1)
                .placeholder(R.mipmap.img_gk_normal).build());
        // The banner tap reports index 0, which matches the single banner read above.
        RxViewUtil.addOnClick(holder.ivAd, view -> {
            onFoundTopicItemClickedListener.onTopicBannerClicked(item, 0);
        });
        // One listener instance is shared by the row, the banner and the article rows. Returning
        // true consumes the long press, so no click follows it.
        View.OnLongClickListener longClickListener = v -> {
            if (onRecommendItemListener != null) {
                onRecommendItemListener.onRecommendItemLongClicked(holder.itemView, item);
            }
            return true;
        };
        // Articles are split into pages of three, and the list must be non-null because size() is
        // called on it directly.
        List<ExploreProductB18> exploreProductB18s = exploreProductB11.getArticles();
        List<View> views = new ArrayList<>();
        List<ImageView> indicators = new ArrayList<>();
        //一页最多三篇文章
        holder.llIndicator.removeAllViews();
        // Page count is the ceiling of articles / 3. For example, 7 articles give (7 + 2) / 3 = 3
        // pages, 6 articles give 2 and none give 0.
        int page = (exploreProductB18s.size() + 2) / 3;
        for (int p = 0; p < page; p++) {
            LinearLayout pageLayout = new LinearLayout(holder.viewPager.getContext());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            pageLayout.setLayoutParams(layoutParams);
            pageLayout.setOrientation(LinearLayout.VERTICAL);
            int count;
            // Only the last page can be partial. For example, 7 articles give p = 2 with count 7 %
            // 3 = 1, while 6 articles give count 3 on every page.
            if (p == page - 1 && exploreProductB18s.size() % 3 != 0) {
                count = exploreProductB18s.size() % 3;
            } else {
                count = 3;
            }
            for (int p0 = 0; p0 < count; p0++) {
                View itemView = LayoutInflater.from(holder.viewPager.getContext()).inflate(R.layout.item_found_common_topics_c_style, pageLayout, false);
                itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, contentHeight));
                ImageView columnCover = itemView.findViewById(R.id.ivAvatar);
                TextView columnTitle = itemView.findViewById(R.id.tvTitle);
                TextView columnDesc = itemView.findViewById(R.id.tvSubtitle);
                // This is the article's index in the whole list, captured as final for the click
                // lambda. For example, page 1, row 2 gives 1 * 3 + 2 = 5.
                final int index = p * 3 + p0;
                ExploreProductB18 exploreProductB18 = exploreProductB18s.get(index);
                // Loads the article cover with 6dp rounding on the top corners only and a
                // placeholder while loading.
                ImageLoadUtil.getInstance().loadImage(columnCover.getContext(), GlideImageLoadConfig.builder().source(exploreProductB18.getCover().getDefaultCover())
                        .roundRadius(DisplayUtil.dip2px(columnCover.getContext(), 6))
                        .needCorner(true, true, false, false)
                        .into(columnCover)
                        .transformationType(3)
                        .placeholder(R.mipmap.img_gk_normal).build());
                columnTitle.setText(exploreProductB18.getArticleTitle());
                columnDesc.setText(exploreProductB18.getSubTitle());
                pageLayout.addView(itemView);
                RxViewUtil.addOnClick(itemView, view -> {
                    onFoundTopicItemClickedListener.onTopicArticleClicked(item, index);
                });
                // Article rows only require a fav bean to exist. The row and banner at the end of
                // the bind also require isCanFav(). Clearing the listener in the else branch drops
                // one left over from recycling.
                if (item.getFavBean() != null) {
                    itemView.setOnLongClickListener(longClickListener);
                } else {
                    itemView.setOnLongClickListener(null);
                }
            }
            views.add(pageLayout);
            // Adds one bar per page, at the unselected size with 2dp on each side.
            ImageView imageView = new ImageView(pageLayout.getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(indicatorUnSelectedSize.first, indicatorUnSelectedSize.second);
            lp.leftMargin = DisplayUtil.dip2px(imageView.getContext(), 2);
            lp.rightMargin = DisplayUtil.dip2px(imageView.getContext(), 2);
            imageView.setLayoutParams(lp);
            imageView.setBackground(indicatorUnSelectedDrawable);
            holder.llIndicator.addView(imageView);
            indicators.add(imageView);
        }
        // A new adapter is created on every bind over the page views built above.
        holder.viewPager.setAdapter(new PageAdapter(views));
        // The page change listener only fires on later selections, so the first bar is set to the
        // selected size and drawable here. With zero articles there are no pages and nothing to
        // highlight.
        if (indicators.size() > 0) {
            ViewGroup.LayoutParams layoutParams = indicators.get(0).getLayoutParams();
            layoutParams.width = indicatorSelectedSize.first;
            layoutParams.height = indicatorSelectedSize.second;
            indicators.get(0).setBackground(indicatorSelectedDrawable);
        }
        // Drops listeners from earlier binds of this holder, which still point at an earlier
        // item's indicator list.
        holder.viewPager.clearOnPageChangeListeners();
        holder.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int pos) {
                // Resizes every bar on each selection: the selected bar widens to 13dp and the
                // others return to 10dp. setLayoutParams is called so the width change is laid out
                // again.
                if (pos < indicators.size()) {
                    for (int p = 0; p < indicators.size(); p++) {
                        ImageView imageView = indicators.get(p);
                        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                        if (p == pos) {
                            layoutParams.width = indicatorSelectedSize.first;
                            layoutParams.height = indicatorSelectedSize.second;
                            imageView.setLayoutParams(layoutParams);
                            imageView.setBackground(indicatorSelectedDrawable);
                        } else {
                            layoutParams.width = indicatorUnSelectedSize.first;
                            layoutParams.height = indicatorUnSelectedSize.second;
                            imageView.setLayoutParams(layoutParams);
                            imageView.setBackground(indicatorUnSelectedDrawable);
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Long press on the row and banner is enabled only when favouriting is allowed. Otherwise
        // it is cleared, so a recycled holder does not keep an earlier item's listener.
        if (item.getFavBean() != null && item.getFavBean().isCanFav()) {
            holder.itemView.setOnLongClickListener(longClickListener);
            holder.ivAd.setOnLongClickListener(longClickListener);
        } else {
            holder.itemView.setOnLongClickListener(null);
            holder.ivAd.setOnLongClickListener(null);
        }
        // Both branches set the divider's visibility, so a recycled holder never keeps the
        // previous item's state.
        if (item.isShowDivider()) {
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.divider.setVisibility(View.GONE);
        }
    }

    /**
     * Reports the adapter position from getPosition(holder) when the row becomes visible, if a
     * recommend listener is set.
     */
    @Override
    public void onViewAttachedToWindow(@androidx.annotation.NonNull VH holder) {
        super.onViewAttachedToWindow(holder);
        if (onRecommendItemListener != null) {
            onRecommendItemListener.onRecommendItemAttachToWindow(getPosition(holder));
        }
    }

    /**
     * This is the counterpart of the attach report, with the same position lookup and the same
     * null check.
     */
    @Override
    public void onViewDetachedFromWindow(@androidx.annotation.NonNull VH holder) {
        super.onViewDetachedFromWindow(holder);
        if (onRecommendItemListener != null) {
            onRecommendItemListener.onRecommendItemDetachFromWindow(getPosition(holder));
        }
    }

    /**
     * Builds the two indicator drawables: rectangles with 1dp corners that differ only in their
     * color resource.
     */
    public FoundTopicCStyleWithAdItemBinders(OnFoundTopicItemClickedListener onFoundTopicItemClickedListener) {
        this.onFoundTopicItemClickedListener = onFoundTopicItemClickedListener;
        indicatorUnSelectedDrawable = new GradientDrawable();
        indicatorUnSelectedDrawable.setShape(GradientDrawable.RECTANGLE);
        indicatorUnSelectedDrawable.setColor(ContextCompat.getColor(BaseApplication.getContext(), R.color.color_E8E8E8));
        indicatorUnSelectedDrawable.setCornerRadius(DisplayUtil.dip2px(BaseApplication.getContext(), 1));
        indicatorSelectedDrawable = new GradientDrawable();
        indicatorSelectedDrawable.setShape(GradientDrawable.RECTANGLE);
        indicatorSelectedDrawable.setColor(ContextCompat.getColor(BaseApplication.getContext(), R.color.color_cbcbcb));
        indicatorSelectedDrawable.setCornerRadius(DisplayUtil.dip2px(BaseApplication.getContext(), 1));
    }

    public void setOnRecommendItemListener(OnRecommendItemListener onRecommendItemListener) {
        this.onRecommendItemListener = onRecommendItemListener;
    }

    /**
     * Looks up the child views once per holder, so binding does not repeat findViewById on the
     * row's own views.
     */
    public static class VH extends RecyclerView.ViewHolder {
        View divider;
        ViewPager viewPager;
        ImageView ivAd;
        LinearLayout llIndicator;
        TextView tvTitle;

        public VH(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            viewPager = itemView.findViewById(R.id.viewPager);
            ivAd = itemView.findViewById(R.id.ivAd);
            llIndicator = itemView.findViewById(R.id.llIndicator);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            divider = itemView.findViewById(R.id.viewDivider);
        }
    }

    /**
     * Serves page views that were built ahead of time. Each page view is its own key object, so
     * isViewFromObject can compare by identity.
     */
    public static class PageAdapter extends PagerAdapter {
        private List<View> views;

        public PageAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Adds the prebuilt page for this position and returns that same view as the key that
            // isViewFromObject matches.
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only detaches the page from the ViewPager. The view stays in the list, so paging
            // back to it adds the same instance again.
            container.removeView(views.get(position));
        }
    }

}
