/*
 * Builds the recommended-articles carousel row of the class list: articles are grouped two per
 * page into a ViewPager2, with one small indicator bar per page beneath it. getItemView decides
 * whether the row shows at all, and getReColumnArticleEntities builds the pages, pads them for
 * endless looping, and wires auto-scroll and page callbacks onto the pager. The auto-scroll
 * runnable is a field replaced on every bind. The page callback is kept in the pager's own tag, so
 * a rebound view drops the previous callback before it gets a new one.
 */
package org.melvotro.geekTime.project.columnIntro.bean.classList.itemdecorate;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.core.app.BaseApplication;
import com.core.util.DisplayUtil;
import com.norsator.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.article.ArticleInfo;
import org.melvotro.geekTime.project.columnIntro.bean.classList.ClassIntroBean;
import org.melvotro.geekTime.project.columnIntro.bean.classList.itemdecorate.base.BaseItemDecorate;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ProductAnyRead;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.CatalogueTabFragment;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter.RecommendItemBinders;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter.base.ClassListBaseAdapter;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.entity.RecolumnArticleEntity;

public class RecommendArtsDecorate extends BaseItemDecorate<List<ArticleInfo>> {

    /**
     * Indicator sizes are width/height pairs in pixels: the selected bar is 16×2 dp and the others
     * 8×2 dp. Both drawables have 2 dp rounded corners, and the selected one uses a different
     * colour resource.
     */
    public RecommendArtsDecorate(ClassIntroBean classIntroBean, List<ArticleInfo> articleInfos) {
        super(classIntroBean, RECOMMEND_ARTS, articleInfos);
        scrollInterval = 2300;
        indicatorSelectedSize = new Pair<>(DisplayUtil.dip2px(BaseApplication.getContext(), 16), DisplayUtil.dip2px(BaseApplication.getContext(), 2));
        indicatorUnSelectedSize = new Pair<>(DisplayUtil.dip2px(BaseApplication.getContext(), 8), DisplayUtil.dip2px(BaseApplication.getContext(), 2));

        indicatorUnSelectedDrawable = new GradientDrawable();
        indicatorUnSelectedDrawable.setShape(GradientDrawable.RECTANGLE);
        indicatorUnSelectedDrawable.setColor(ContextCompat.getColor(BaseApplication.getContext(), R.color.color_B7C0CC));
        indicatorUnSelectedDrawable.setCornerRadius(DisplayUtil.dip2px(BaseApplication.getContext(), 2));

        indicatorSelectedDrawable = new GradientDrawable();
        indicatorSelectedDrawable.setShape(GradientDrawable.RECTANGLE);
        indicatorSelectedDrawable.setColor(ContextCompat.getColor(BaseApplication.getContext(), R.color.color_A8B3C2));
        indicatorSelectedDrawable.setCornerRadius(DisplayUtil.dip2px(BaseApplication.getContext(), 2));
    }

    /**
     * Returns the pages to hand to the adapter. As side effects it rebuilds the indicator bars in
     * llIndicator and replaces the pager's auto-scroll runnable and page callback. Every closure
     * below captures this call's page list and indicator list.
     */
    private List<RecolumnArticleEntity> getReColumnArticleEntities(
            Context context, List<ArticleInfo> articleInfos, BaseViewHolder baseViewHolder
    ) {
        final ViewPager2 vp2 = baseViewHolder.getView(R.id.vp2);
        final LinearLayout llIndicator = baseViewHolder.getView(R.id.llIndicator);
        // Cleared first because the view holder is reused, so bars from an earlier bind would
        // otherwise pile up.
        llIndicator.removeAllViews();
        final List<ImageView> indicators = new ArrayList<>();
        final List<RecolumnArticleEntity> recolumnArticleEntities = new ArrayList<>();
        // Page count is the article count divided by two, rounded up: 5 articles give (5-1)/2+1 =
        // 3 pages, and 4 give 2.
        int needCount = (articleInfos.size() - 1) / 2 + 1;
        for (int i = 0; i < needCount; i++) {
            int eachNeedCnt = 2;

            // Only an odd total leaves a short last page; with 5 articles, page 2 takes just index
            // 4.
            if (i == (needCount - 1) && articleInfos.size() % 2 != 0) {
                eachNeedCnt = articleInfos.size() % 2;
            }

            RecolumnArticleEntity entity = new RecolumnArticleEntity();

            for (int w = 0; w < eachNeedCnt; w++) {
                int actualIndex = 2 * i + w;

                // Even indices fill the first slot and odd ones the second, so page i holds
                // articles 2i and 2i+1.
                if (actualIndex % 2 == 0) {
                    entity.setArticleInfo1(articleInfos.get(actualIndex));
                } else {
                    entity.setArticleInfo2(articleInfos.get(actualIndex));
                }
            }

            recolumnArticleEntities.add(entity);

            ImageView indicator = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(indicatorUnSelectedSize.first, indicatorUnSelectedSize.second);
            params.leftMargin = DisplayUtil.dip2px(indicator.getContext(), 2.5f);
            params.rightMargin = DisplayUtil.dip2px(indicator.getContext(), 2.5f);
            indicator.setLayoutParams(params);
            indicator.setBackground(indicatorUnSelectedDrawable);
            // A single page gets no indicator at all, so the indicator list is empty whenever
            // there is only one page.
            if(needCount > 1){
                llIndicator.addView(indicator);
                indicators.add(indicator);
            }
        }

        // Marks the first bar as selected by editing its params in place, before it has been laid
        // out.
        if (indicators.size() > 0) {
            ViewGroup.LayoutParams layoutParams = indicators.get(0).getLayoutParams();
            layoutParams.width = indicatorSelectedSize.first;
            layoutParams.height = indicatorSelectedSize.second;
            indicators.get(0).setBackground(indicatorSelectedDrawable);
        }


        // Pads the pages for endless looping with a copy of the last page in front and a copy of
        // the first at the end: pages A,B,C become C,A,B,C,A. After the first insert the original
        // first page sits at index 1, which is why get(1) is used.
        if(recolumnArticleEntities.size() > 1){
            recolumnArticleEntities.add(0, recolumnArticleEntities.get(recolumnArticleEntities.size() - 1));
            recolumnArticleEntities.add(recolumnArticleEntities.size(), recolumnArticleEntities.get(1));
        }

        // Rebuilt on every bind so it holds the current pager and list.
        if(autoScrollRunnable != null){
            // Drops the runnable left by the previous bind so it cannot fire against the new
            // pages.
            vp2.removeCallbacks(autoScrollRunnable);
        }
            // Advances one page per tick and wraps from the last index to 0. It does not re-post
            // itself, so the next tick comes only from onPageSelected.
            autoScrollRunnable =() -> {
                if(recolumnArticleEntities.size() > 1 && vp2 != null && vp2.isAttachedToWindow()){
                    if(vp2.getCurrentItem() == recolumnArticleEntities.size() - 1){
                        vp2.setCurrentItem(0);
                    }else{
                        vp2.setCurrentItem(vp2.getCurrentItem() + 1);
                    }
                }
            };

        // The tag keyed by R.id.vp2 holds the callback from the last bind. Unregistering it stops
        // the old closures, with their earlier lists and indicators, from reacting to this pager.
        Object oldCallback = vp2.getTag(R.id.vp2);
        if(oldCallback instanceof ViewPager2.OnPageChangeCallback){
            vp2.unregisterOnPageChangeCallback((ViewPager2.OnPageChangeCallback) oldCallback);
        }
        ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // A user drag cancels the pending auto-scroll; the next page selection posts it
                // again.
                if(recolumnArticleEntities.size() > 1 && state == ViewPager2.SCROLL_STATE_DRAGGING){
                    if(vp2.getHandler() != null){
                        vp2.getHandler().removeCallbacks(autoScrollRunnable);
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if(recolumnArticleEntities.size() > 1) {
                    // Landing on a padding copy jumps, after 300 ms and without animation, to the
                    // real page it duplicates. Index 0 (the copy of the last page) goes to size-2,
                    // and index size-1 (the copy of the first) goes to 1; with C,A,B,C,A that
                    // means 0→3 and 4→1. Indicators are left alone here because the jump selects
                    // the real page and comes back through this method.
                    if(position == 0){
                        vp2.postDelayed(() -> vp2.setCurrentItem(recolumnArticleEntities.size() - 2, false), 300);
                    }else if(position == recolumnArticleEntities.size() - 1){
                        vp2.postDelayed(() -> vp2.setCurrentItem(1, false), 300);
                    }else{
                        // Real page p maps to bar p-1 because of the leading copy; with C,A,B,C,A,
                        // position 2 (B) selects bar 1. Every bar has its size and drawable reset,
                        // so only one bar is ever large.
                        for (int i = 0; i < indicators.size(); i++) {
                            ImageView imageView = indicators.get(i);
                            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                            if(i == position - 1){
                                layoutParams.width = indicatorSelectedSize.first;
                                layoutParams.height = indicatorSelectedSize.second;
                                imageView.setLayoutParams(layoutParams);
                                imageView.setBackground(indicatorSelectedDrawable);
                            }else{
                                layoutParams.width = indicatorUnSelectedSize.first;
                                layoutParams.height = indicatorUnSelectedSize.second;
                                imageView.setLayoutParams(layoutParams);
                                imageView.setBackground(indicatorUnSelectedDrawable);
                            }
                        }
                    }

                    // Cancels any pending tick before posting, so each selection restarts the
                    // countdown instead of adding a second one.
                    if(vp2.getHandler() != null){
                        vp2.getHandler().removeCallbacks(autoScrollRunnable);
                    }

                    vp2.postDelayed(autoScrollRunnable, scrollInterval);
                }else{
                    // With a single page no bars exist, so this branch returns here.
                    if(indicators.isEmpty()){
                        return;
                    }
                    ImageView imageView = indicators.get(0);
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    layoutParams.width = indicatorSelectedSize.first;
                    layoutParams.height = indicatorSelectedSize.second;
                    imageView.setLayoutParams(layoutParams);
                    imageView.setBackground(indicatorSelectedDrawable);
                }
            }
        };
        // The callback is registered and stored together, so the next bind can find and unregister
        // exactly this one.
        vp2.registerOnPageChangeCallback(pageChangeCallback);
        vp2.setTag(R.id.vp2, pageChangeCallback);
        return recolumnArticleEntities;
    }

    /**
     * Delay between automatic page advances, counted again from each page selection.
     */
    private final long scrollInterval;//ms

    private final Pair<Integer, Integer> indicatorSelectedSize;
    private final Pair<Integer, Integer> indicatorUnSelectedSize;

    private final GradientDrawable indicatorUnSelectedDrawable;
    private final GradientDrawable indicatorSelectedDrawable;

    /**
     * Replaced each time getReColumnArticleEntities runs. The callbacks read this field when they
     * run instead of capturing it, so they always post or remove the current runnable.
     */
    private Runnable autoScrollRunnable;

    @Override
    public void getItemView(ClassListBaseAdapter classListAdapter, BaseViewHolder baseViewHolder, ClassIntroBean content, int pos) {
        CatalogueTabFragment fragment = classListAdapter.getFragment();
        FragmentActivity context = fragment.getParentFragmentAc();
        ColumnIntroResult introData = fragment.getIntro();
        // Returns before setting visibility, so the row keeps whatever state the reused holder
        // already had.
        if(introData == null){
            return;
        }
        ProductAnyRead productAnyRead = introData.getExtra().getAny_read();
        LinearLayout llRecommendContent = baseViewHolder.getView(R.id.llRecommendContent);
        if (productAnyRead == null || productAnyRead.getTotal() <= 0 || (extraData == null || extraData.size() < 2)) {
            llRecommendContent.setVisibility(View.GONE);
        } else {
            llRecommendContent.setVisibility(View.VISIBLE);
            ViewPager2 vp2 = baseViewHolder.getView(R.id.vp2);
            final MultiTypeAdapter adapter = new MultiTypeAdapter();
            adapter.register(RecolumnArticleEntity.class, new RecommendItemBinders(fragment, introData));

            List<RecolumnArticleEntity> recolumnArticleEntities = getReColumnArticleEntities(
                    context, extraData, baseViewHolder
            );
            adapter.setItems(recolumnArticleEntities);
            vp2.setAdapter(adapter);
            // With padded pages, index 1 is the first real page. Two articles make a single
            // unpadded page, which is shown at 0.
            if (recolumnArticleEntities.size() > 1) {
                vp2.setCurrentItem(1);
            } else {
                vp2.setCurrentItem(0);
            }
        }
    }
}
