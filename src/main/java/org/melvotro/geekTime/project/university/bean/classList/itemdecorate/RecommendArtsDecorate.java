/*
 * Builds a looping, auto-advancing carousel of recommended articles, two per page, inside the
 * recommend row. getItemView shows the row only when the intro's any-read total is positive and
 * there are at least two articles. It then calls getReColumnArticleEntities, which pairs the
 * articles into pages, builds the dot indicators and wraps the page list with a copy at each end.
 * It also installs a fresh auto-scroll runnable and page callback. The last pager, callback and
 * runnable are kept as fields so that a later bind first cancels or unregisters the old ones. Each
 * page selection reschedules the next automatic step, and dragging cancels it.
 */
package org.melvotro.geekTime.project.university.bean.classList.itemdecorate;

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
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.bean.product.extra.AnyReadBean;
import org.melvotro.geekTime.project.university.bean.classList.ColumnArticleInfo;
import org.melvotro.geekTime.project.university.bean.classList.itemdecorate.base.BaseItemDecorate;
import org.melvotro.geekTime.project.university.tab.classlisttab.CatalogueTabFragment;
import org.melvotro.geekTime.project.university.tab.classlisttab.adapter.RecommendItemBinders;
import org.melvotro.geekTime.project.university.tab.classlisttab.adapter.base.BaseArticleListAdapter;
import org.melvotro.geekTime.project.university.tab.entity.RecolumnArticleEntity;

public class RecommendArtsDecorate extends BaseItemDecorate<List<ArticleInfo>> {
    // Handler方式，定时轮播图
    private Runnable autoScrollRunnable;
    /**
     * The pager and callback from the latest bind are remembered so the next bind can unregister
     * exactly that callback from exactly that pager.
     */
    private ViewPager2 pageChangePager;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
     /**
      * Delay in milliseconds between automatic page steps, counted from the most recent page
      * selection.
      */
     private final long scrollInterval = 2300;
    /**
     * Each pair is width then height in pixels: selected dots are 16×2 dp and unselected dots are
     * 8×2 dp.
     */
    private final Pair<Integer, Integer> indicatorSelectedSize;
    private final Pair<Integer, Integer> indicatorUnSelectedSize;
    /**
     * One drawable of each kind is shared by all indicator dots of this decorate; the two differ
     * only in colour.
     */
    private final GradientDrawable indicatorUnSelectedDrawable;
    private final GradientDrawable indicatorSelectedDrawable;


    public RecommendArtsDecorate(ColumnArticleInfo columnArticleInfo, List<ArticleInfo> info) {
        super(columnArticleInfo, -2, info);
        // 用来控制指示器大小
        indicatorSelectedSize = new Pair(DisplayUtil.dip2px(BaseApplication.getContext(), 16), DisplayUtil.dip2px(BaseApplication.getContext(), 2));
        indicatorUnSelectedSize = new Pair(DisplayUtil.dip2px(BaseApplication.getContext(), 8), DisplayUtil.dip2px(BaseApplication.getContext(), 2));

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
     * Turns the article list into carousel pages and resets this holder's indicators, runnable and
     * page callback. The returned list is the one the callback and runnable index into, so the
     * adapter must be given this same list.
     */
    private List<RecolumnArticleEntity> getReColumnArticleEntities(Context context, List<ArticleInfo> datas, BaseViewHolder baseViewHolder) {
        ViewPager2 viewPager2 = baseViewHolder.getView(R.id.vp2);
        LinearLayout indicatorParent = baseViewHolder.getView(R.id.llIndicator);
        // Removes dots left from an earlier bind of a recycled holder before new ones are added.
        indicatorParent.removeAllViews();
        List<View> indicatorList = new ArrayList<>();
        List<RecolumnArticleEntity> recolumnArticleEntities = new ArrayList<>();
        // Rounds up the number of two-article pages: 5 articles give (5-1)/2+1 = 3 pages, and 4
        // give 2.
        int pageCount = (datas.size() - 1) / 2 + 1;
        for (int i = 0; i < pageCount; i++) {
            int count = 2;
            // Only the last page can be short. With 5 articles, page 2 holds just article 4, and
            // its second slot is left unset.
            if (i == pageCount - 1) {
                if (datas.size() % 2 != 0) {
                    count = datas.size() % 2;
                }
            }
            RecolumnArticleEntity recolumnArticleEntity = new RecolumnArticleEntity();
            for (int j = 0; j < count; j++) {
                int pageIndex = i * 2 + j;
                // Since i*2 is even, j = 0 always fills slot 1 and j = 1 fills slot 2.
                if ((pageIndex) % 2 == 0) {
                    recolumnArticleEntity.setArticleInfo1(datas.get(pageIndex));
                } else {
                    recolumnArticleEntity.setArticleInfo2(datas.get(pageIndex));
                }
            }
            recolumnArticleEntities.add(recolumnArticleEntity);

            View indicatorView = new ImageView(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(indicatorUnSelectedSize.first, indicatorUnSelectedSize.second);
            layoutParams.leftMargin = DisplayUtil.dip2px(indicatorView.getContext(), 2.5f);
            layoutParams.rightMargin = DisplayUtil.dip2px(indicatorView.getContext(), 2.5f);
            indicatorView.setLayoutParams(layoutParams);
            indicatorView.setBackground(indicatorUnSelectedDrawable);
            // Dots are created for every page but added only when there is more than one page, so
            // a single page shows no indicator.
            if (pageCount > 1) {
                indicatorParent.addView(indicatorView);
                indicatorList.add(indicatorView);
            }
        }

        // The first dot starts in the selected size and colour, matching the first real page being
        // shown.
        if (indicatorList.size() > 0) {
            ViewGroup.LayoutParams layoutParams = indicatorList.get(0).getLayoutParams();
            layoutParams.width = indicatorSelectedSize.first;
            layoutParams.height = indicatorSelectedSize.second;
            indicatorList.get(0).setBackground(indicatorSelectedDrawable);
        }
        // 仿照ViewPager无限滚动，首尾各多复制一个
        if (recolumnArticleEntities.size() > 1) {
            // For pages [A,B,C] this produces [C,A,B,C,A]. After the front insert, index 1 holds
            // the original first page A, which is why get(1) is appended at the end.
            recolumnArticleEntities.add(0, recolumnArticleEntities.get(recolumnArticleEntities.size() - 1));
            recolumnArticleEntities.add(recolumnArticleEntities.size(), recolumnArticleEntities.get(1));
        }

        // The runnable is recreated for each bind. removeCallbacks cancels by instance, so the
        // previous one is removed from its pager first to leave no older ones pending.
        if (autoScrollRunnable != null && pageChangePager != null) {
            pageChangePager.removeCallbacks(autoScrollRunnable);
        }
        {
            // The runnable captures this bind's pager and list. It advances one page, goes back to
            // 0 from the last index, and does nothing if the pager is detached or there is only
            // one page.
            autoScrollRunnable = () -> {
                if (recolumnArticleEntities.size() > 1 && viewPager2 != null && viewPager2.isAttachedToWindow()) {
                    if (viewPager2.getCurrentItem() == recolumnArticleEntities.size() - 1) {
                        viewPager2.setCurrentItem(0);
                    } else {
                        viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
                    }
                }
            };
        }

        // The old callback is unregistered before the new one is registered. Without this, a
        // recycled pager would keep running callbacks tied to an earlier list and indicators.
        if (pageChangePager != null && pageChangeCallback != null) {
            pageChangePager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        pageChangePager = viewPager2;
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (recolumnArticleEntities.size() > 1) {
                    // A user drag cancels the pending automatic step; the next page selection
                    // posts a new one.
                    if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                        if (viewPager2.getHandler() != null) {
                            viewPager2.getHandler().removeCallbacks(autoScrollRunnable);
                        }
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
                if (recolumnArticleEntities.size() > 1) {
                    // Positions 0 and size-1 are the wrapped copies. After 300 ms the pager jumps
                    // without animation to the matching real page; with [C,A,B,C,A], position 0
                    // jumps to 3 and position 4 jumps to 1.
                    if (position == 0) {
                        viewPager2.postDelayed(() -> viewPager2.setCurrentItem(recolumnArticleEntities.size() - 2, false), 300);
                    } else if (position == recolumnArticleEntities.size() - 1) {
                        viewPager2.postDelayed(() -> viewPager2.setCurrentItem(1, false), 300);
                    } else {
                        // A real page at position p lights dot p-1 and shrinks every other dot;
                        // for the wrapped copies, the dots are updated when the later jump selects
                        // the real page.
                        for (int i = 0; i < indicatorList.size(); i++) {
                            View viewItem = indicatorList.get(i);
                            ViewGroup.LayoutParams layoutParams = viewItem.getLayoutParams();
                            if (i == position - 1) {
                                layoutParams.width = indicatorSelectedSize.first;
                                layoutParams.height = indicatorSelectedSize.second;
                                viewItem.setLayoutParams(layoutParams);
                                viewItem.setBackground(indicatorSelectedDrawable);
                            } else {
                                layoutParams.width = indicatorUnSelectedSize.first;
                                layoutParams.height = indicatorUnSelectedSize.second;
                                viewItem.setLayoutParams(layoutParams);
                                viewItem.setBackground(indicatorUnSelectedDrawable);
                            }
                        }
                    }
                    // Any pending step is removed before a new one is posted, so each selection
                    // restarts the 2300 ms countdown and only one step is queued.
                    if (viewPager2.getHandler() != null) {
                        viewPager2.getHandler().removeCallbacks(autoScrollRunnable);
                    }
                    viewPager2.postDelayed(autoScrollRunnable, scrollInterval);
                } else if (!indicatorList.isEmpty()) {
                    View viewItem = indicatorList.get(0);
                    ViewGroup.LayoutParams layoutParams = viewItem.getLayoutParams();
                    layoutParams.width = indicatorSelectedSize.first;
                    layoutParams.height = indicatorSelectedSize.second;
                    viewItem.setLayoutParams(layoutParams);
                    viewItem.setBackground(indicatorSelectedDrawable);
                }
            }
        };
        viewPager2.registerOnPageChangeCallback(pageChangeCallback);
        return recolumnArticleEntities;
    }

    /**
     * 列表看完后，看看其他的
     */
    @Override
    public void getItemView(BaseArticleListAdapter adapter, BaseViewHolder baseViewHolder, ColumnArticleInfo columnArticleInfo, int positionIndex) {
        // The fragment, activity and intro are read on every bind, so the carousel always uses the
        // fragment's current intro.
        CatalogueTabFragment tabFragment = adapter.getFragment();
        FragmentActivity activity = tabFragment.getParentFragmentAc();
        ProductInfo introInfo = tabFragment.getIntro();
        // With no intro, the method returns before any visibility change, and the row keeps its
        // previous state.
        if (introInfo == null) return;
        AnyReadBean anyReadInfo = introInfo.getExtra().getAny_read();
        LinearLayout llRoot = baseViewHolder.getView(R.id.llRecommendContent);
        // The row is shown only when the intro has a positive any-read total and at least two
        // articles; every other case falls through to hiding it.
        if (anyReadInfo != null && anyReadInfo.getTotal() > 0) {
            // 至少需要有两个：自动无限滚动
            if(extraData != null && extraData.size() >= 2){
                llRoot.setVisibility(View.VISIBLE);
                ViewPager2 viewPager2 = baseViewHolder.getView(R.id.vp2);
                // A new adapter is created on every bind, and its binder receives the fragment and
                // intro.
                MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
                multiTypeAdapter.register(RecolumnArticleEntity.class, new RecommendItemBinders(tabFragment, introInfo));
                List<RecolumnArticleEntity> recolumnArticleEntities = getReColumnArticleEntities(activity, extraData, baseViewHolder);
                multiTypeAdapter.setItems(recolumnArticleEntities);
                viewPager2.setAdapter(multiTypeAdapter);
                // A wrapped list starts at index 1, the first real page, because index 0 is the
                // copy of the last page. Two articles fill a single unwrapped page, which stays at
                // index 0.
                if (recolumnArticleEntities.size() > 1) {
                    viewPager2.setCurrentItem(1);
                } else {
                    viewPager2.setCurrentItem(0);
                }
                return;
            }
        }
        llRoot.setVisibility(View.GONE);
    }
}
