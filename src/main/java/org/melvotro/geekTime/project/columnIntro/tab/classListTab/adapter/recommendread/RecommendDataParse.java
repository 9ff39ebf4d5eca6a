/*
 * Splits a flat article list into pages of two articles each for a ViewPager2 and builds a row of
 * page-indicator dots in the given LinearLayout. The selected dot is restyled whenever the pager
 * changes page. The static map remembers the callback registered on each pager. A repeated call
 * therefore unregisters the old callback before adding a new one, so only the newest dot list
 * reacts to page changes. Each call clears and rebuilds the dots, so it should be made again
 * whenever the article list changes.
 */
package org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter.recommendread;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.Pair;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.core.app.BaseApplication;
import com.core.util.DisplayUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.article.ArticleInfo;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.entity.RecolumnArticleEntity;

public class RecommendDataParse {

    /**
     * Keys are weak, so a discarded ViewPager2 drops out of the map on its own. Values are weak
     * too, so the map never keeps a callback alive; the pager's own registration does that.
     */
    private static final Map<ViewPager2, WeakReference<ViewPager2.OnPageChangeCallback>> pageChangeCallbacks = new WeakHashMap<>();

    /**
     * 列表数组组装成设计图需求的数组
     * @param context 创建指示点用的上下文
     * @param articleInfoList 列表数组
     * @param llPoint 指示点父布局
     * @param viewPager viewPager2实体
     * @return 组装好的列表
     */
    public static List<RecolumnArticleEntity> getReColumnArticleEntities(final Context context, final List<ArticleInfo> articleInfoList,
                                                                          final LinearLayout llPoint,
                                                                          final ViewPager2 viewPager){
        final Pair<Integer, Integer> selectedSize;
        final Pair<Integer, Integer> unSelectedSize;

        final GradientDrawable unselectedDrawable;
        final GradientDrawable selectedDrawable ;

        // Old dots from a previous call are removed first, so calling again for new data never
        // leaves extra dots behind.
        llPoint.removeAllViews();
        List<RecolumnArticleEntity> recolumnArticleEntities = new ArrayList<>();
        final List<ImageView> pointImgList = new ArrayList<>();
        pointImgList.clear();

        // Both sizes are 11dp by 3dp, converted to pixels, as (width, height) pairs. They are read
        // in the loop below and in onPageSelected.
        selectedSize = new Pair(DisplayUtil.dip2px(BaseApplication.getContext(), 11),
                DisplayUtil.dip2px(BaseApplication.getContext(), 3));
        unSelectedSize = new Pair(DisplayUtil.dip2px(BaseApplication.getContext(), 11),
                DisplayUtil.dip2px(BaseApplication.getContext(), 3));

        // One drawable instance is shared by every unselected dot, and another by the selected
        // dot. They are only swapped onto views, never mutated after this point.
        unselectedDrawable = new GradientDrawable();
        unselectedDrawable.setShape(GradientDrawable.RECTANGLE);
        unselectedDrawable.setColor(ContextCompat.getColor(BaseApplication.getContext(), R.color.color_66D99530));
        unselectedDrawable.setCornerRadius(DisplayUtil.dip2px(BaseApplication.getContext(), 2));

        selectedDrawable = new GradientDrawable();
        selectedDrawable.setShape(GradientDrawable.RECTANGLE);
        selectedDrawable.setColor(ContextCompat.getColor(BaseApplication.getContext(), R.color.color_DA8C1B));
        selectedDrawable.setCornerRadius(DisplayUtil.dip2px(BaseApplication.getContext(), 2));
        //for循环拆分列表
        int count = articleInfoList.size();
        // This is the page count, which is count / 2 rounded up. For example, 5 articles give (5 +
        // 1) / 2 = 3 pages, and 4 articles give 2 pages.
        int pageCount = (count + 1)/2;
        int counts;
        for (int i = 0; i < pageCount; i++) {
            // Only the last page of an odd-length list holds one article. For 5 articles, page i =
            // 2 gets counts = 1, so only article 4 is placed and setArticleInfo2 is never called
            // for that page.
            if(i == (pageCount - 1) && articleInfoList.size()%2 != 0 ){
                counts = articleInfoList.size()%2;
            }else {
                counts = 2;
            }
            RecolumnArticleEntity recolumnArticleEntity = new RecolumnArticleEntity();
            for (int j = 0; j < counts; j++) {
                // Because i*2 is always even, this test is true exactly when j == 0. For example,
                // i = 1, j = 1 gives index 3, which goes into articleInfo2.
                if((i*2+j)%2 == 0){
                    recolumnArticleEntity.setArticleInfo1(articleInfoList.get((i*2+j)));
                }else{
                    recolumnArticleEntity.setArticleInfo2(articleInfoList.get((i*2+j)));
                }
            }
            recolumnArticleEntities.add(recolumnArticleEntity);
            ImageView pointImg = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(unSelectedSize.first, unSelectedSize.second);
            params.leftMargin = DisplayUtil.dip2px(pointImg.getContext(), 2.5f);
            params.rightMargin = DisplayUtil.dip2px(pointImg.getContext(), 2.5f);
            pointImg.setLayoutParams(params);
            pointImg.setBackground(unselectedDrawable);

            // With a single page no dots are added, so pointImgList stays empty and no indicator
            // is shown.
            if (pageCount > 1) {
                llPoint.addView(pointImg);
                pointImgList.add(pointImg);
            }
        }
        // Page 0 is what the pager shows first, so its dot starts in the selected style before any
        // page change happens.
        if (pointImgList.size() > 0) {
            ViewGroup.LayoutParams layoutParams = pointImgList.get(0).getLayoutParams();
            layoutParams.width = selectedSize.first;
            layoutParams.height = selectedSize.second;
            pointImgList.get(0).setBackground(selectedDrawable);
        }
        // Unregistering the earlier callback prevents stacked callbacks that would keep updating
        // stale dot lists from previous calls.
        WeakReference<ViewPager2.OnPageChangeCallback> oldCallbackRef = pageChangeCallbacks.get(viewPager);
        ViewPager2.OnPageChangeCallback oldCallback = oldCallbackRef != null ? oldCallbackRef.get() : null;
        if (oldCallback != null) {
            viewPager.unregisterOnPageChangeCallback(oldCallback);
        }
        ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The guard skips positions that have no dot, such as when there is only one page
                // and the list is empty.
                if (position < pointImgList.size()) {
                    for (int i = 0; i < pointImgList.size(); i++) {
                        ImageView img = pointImgList.get(i);
                        ViewGroup.LayoutParams layoutParams = img.getLayoutParams();
                        if (i == position) {
                            layoutParams.width = selectedSize.first;
                            layoutParams.height = selectedSize.second;
                            img.setLayoutParams(layoutParams);
                            img.setBackground(selectedDrawable);
                        } else {
                            layoutParams.width = unSelectedSize.first;
                            layoutParams.height = unSelectedSize.second;
                            img.setLayoutParams(layoutParams);
                            img.setBackground(unselectedDrawable);
                        }
                    }
                }
            }
        };
        viewPager.registerOnPageChangeCallback(pageCallback);
        // The new callback is stored so the next call for this same pager can find and remove it.
        pageChangeCallbacks.put(viewPager, new WeakReference<>(pageCallback));
        return recolumnArticleEntities;
    }
}
