/*
 * Binds the labelled video block, which has a tab strip of labels over a ViewPager holding one
 * video list per label, plus a hot/new sort toggle. The currentSelectedItem and isHot fields live
 * on the item object and persist across binds. The page listener keeps currentSelectedItem in step
 * with the visible page, and the sort and "see more" handlers read it to pick the label id. Videos
 * for a label are looked up by its id in the block's hash map, and a missing entry gives an empty
 * page. Taps go to the same IDailySubLabelListener as MainDLAllVideolItem, with isAllTab false.
 */
package org.melvotro.geekTime.project.lecture.dailylesson.item;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.core.util.CollectionUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.RvClickListenerIml;
import com.norsator.viewholder.BaseViewHolder;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.bury.dailylesson.ClickDLButton;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper;
import org.melvotro.geekTime.project.common.block.beans.B32_DailyLessonBlockBean;
import org.melvotro.geekTime.project.lecture.dailylesson.adapter.ForMeVideoListAdapter;
import org.melvotro.geekTime.project.lecture.dailylesson.videoList.DLVideoListActivity;
import org.melvotro.geekTime.project.qcon.result.ProductListResult;

/**
 * 标签item
 **/
public class MainDLSubLabelItem extends BaseLayoutItem<B32_DailyLessonBlockBean> {

    /**
     * Shared callback type. This item always passes false for isAllTab, plus a real label id or
     * label bean.
     */
    private MainDLAllVideolItem.IDailySubLabelListener dailySubLabelListener = null;

    /**
     * Index into item.getList() of the visible label page. It is restored onto the tab strip on
     * each bind and updated by the page change listener.
     */
    private int currentSelectedItem = 0;

    private boolean isHot;

    public MainDLSubLabelItem() {
        isHot = true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_main_dl_sub_label;
    }


    @Override
    public void bindViewHolder(BaseViewHolder holder, B32_DailyLessonBlockBean item, int position) {
        TextView tvHot = holder.getView(R.id.tvHottest);
        TextView tvNew = holder.getView(R.id.tvNewest);
        TextView tvSeemore = holder.getView(R.id.tvSeemore);
        // Clamps a stale index when the new label list is shorter. For example, a saved index of 2
        // against a list of 2 labels resets to 0. The list must not be null here.
        if (currentSelectedItem >= item.getList().size()) {
            currentSelectedItem = 0;
        }

        // Unlike the all-videos item, the backgrounds are also restored on bind, so a rebound view
        // always matches isHot.
        if(isHot){
            tvHot.setSelected(true);
            tvNew.setSelected(false);
            Drawable hotBg = tvHot.getResources().getDrawable(R.drawable.shape_dl_ll_sort_btn_selected);
            tvHot.setBackground(hotBg);
            tvNew.setBackground(null);
        } else {
            tvNew.setSelected(true);
            tvHot.setSelected(false);
            Drawable hotBg = tvNew.getResources().getDrawable(R.drawable.shape_dl_ll_sort_btn_selected);
            tvNew.setBackground(hotBg);
            tvHot.setBackground(null);
        }

        RxViewUtil.addOnClick(tvHot, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // The empty check prevents get(currentSelectedItem) from failing when there are no
                // labels. The id sent belongs to the currently visible label.
                if (dailySubLabelListener != null && !item.getList().isEmpty()) {
                    dailySubLabelListener.onHotClicked(false,
                            item.getList().get(currentSelectedItem).getId());
                    if (!isHot){
                        Drawable hotBg = tvHot.getResources().getDrawable(R.drawable.shape_dl_ll_sort_btn_selected);
                        tvHot.setBackground(hotBg);
                        tvNew.setBackground(null);
                    }
                    isHot = true;
                    tvHot.setSelected(true);
                    tvNew.setSelected(false);
                }
            }
        });
        RxViewUtil.addOnClick(tvNew, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (dailySubLabelListener != null && !item.getList().isEmpty()) {
                    dailySubLabelListener.onNewClicked(false,
                            item.getList().get(currentSelectedItem).getId());

                    // Swaps the backgrounds only when switching away from hot, then records the
                    // new state.
                    if (isHot){
                        Drawable newBg = tvNew.getResources().getDrawable(R.drawable.shape_dl_ll_sort_btn_selected);
                        tvNew.setBackground(newBg);
                        tvHot.setBackground(null);
                    }
                    isHot = false;
                    tvNew.setSelected(true);
                    tvHot.setSelected(false);
                }
            }
        });

        //为我订制 点击
        RxViewUtil.addOnClick(holder.getView(R.id.tvSubForme), new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (dailySubLabelListener != null) {
                    dailySubLabelListener.onSubForMeClicked(false);
                }
            }
        });
        RxViewUtil.addOnClick(holder.getView(R.id.tv_block_guide), new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (dailySubLabelListener != null) {
                    dailySubLabelListener.onSubBlockGuideClicked(false);
                }
            }
        });

        List<RecyclerView> list = new ArrayList<>();

        // Builds a new RecyclerView page for each label on every bind. Its products come from the
        // hash map keyed by the label's id.
        for (int i = 0; i < item.getList().size(); i++) {
            RecyclerView rv = new RecyclerView(holder.getConvertView().getContext());
            BlockClearRvTouchListenersHelper.clearRvTouchListeners(rv);
            rv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
            // Captures the loop index for the click handler, so that a tap reports the label bean
            // of its own page.
            final int tab = i;
            ProductListResult productListResult = item.getHashMap().get(item.getList().get(i).getId());
            // A label with no map entry gets an empty list, and its page shows nothing.
            List<ProductInfo> productInfoList = productListResult == null ? new ArrayList<>() : productListResult.getList();
            rv.setAdapter(new ForMeVideoListAdapter(holder.getConvertView().getContext(), productInfoList));
            list.add(rv);
            rv.addOnItemTouchListener(new RvClickListenerIml() {
                @Override
                public void onItemClick(BaseAdapter adapter, View itemView, int position) {
                    super.onItemClick(adapter, itemView, position);
                    // Assumes this page's adapter holds an ArrayList of ProductInfo.
                    ArrayList<ProductInfo> dataList = (ArrayList<ProductInfo>) adapter.getDatas();
                    if (dailySubLabelListener != null) {
                        dailySubLabelListener.onSubVideoClicked(dataList.get(position), item.getList().get(tab), position);
                    }
                }
            });
        }

        // Tab titles are kept in the same order as the pages, so tab i and page i refer to the
        // same label.
        String[] labels = new String[item.getList().size()];
        for (int i = 0; i < item.getList().size(); i++) {
            labels[i] = item.getList().get(i).getName();
        }
        SlidingTabLayout slProduct = holder.getView(R.id.slTab);
        ViewPager vpProduct = holder.getView(R.id.vp);
        // Removes page listeners left from earlier binds, so only the listener added below writes
        // currentSelectedItem.
        vpProduct.clearOnPageChangeListeners();
        vpProduct.setAdapter(new PageAdapter(list));
        slProduct.setViewPager(vpProduct, labels);
        // Applied after the pager is attached, so the saved label from a previous bind is shown
        // again.
        slProduct.setCurrentTab(currentSelectedItem);
        slProduct.notifyDataSetChanged();
        vpProduct.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Records the page the user swiped or tapped to, so later sort and "see more" taps
                // use that label.
                currentSelectedItem = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        RxViewUtil.addOnClick(tvSeemore, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // With no labels, the id is 0. For example, label id 7 with no products opens the
                // list with 0, while label 7 with products opens it with 7.
                int selectLabelId = item.getList().isEmpty() ? 0 : item.getList().get(currentSelectedItem).getId();
                ProductListResult productListResult = item.getHashMap().get(selectLabelId);
                List<ProductInfo> productInfos = productListResult == null ? null : productListResult.getList();
                if (productInfos == null || CollectionUtil.isEmpty(productInfos)) {
                    DLVideoListActivity.comeIn(tvSeemore.getContext(), 0);
                } else {
                    DLVideoListActivity.comeIn(tvSeemore.getContext(), selectLabelId);
                }
                // The click is reported whether or not a label was found.
                ClickDLButton.getInstance(tvSeemore.getContext())
                        .put("dl_button_position","为我定制")
                        .put("dl_button_name","查看更多(全部视频)")
                        .report();
            }
        });

    }

    /**
     * Exposes the current sort choice, which only the sort click handlers change.
     */
    public boolean isHot() {
        return isHot;
    }

    /**
     * 选中回调
     *
     * @param selectedListener listener
     */
    public void setSelectedListener(MainDLAllVideolItem.IDailySubLabelListener selectedListener) {
        this.dailySubLabelListener = selectedListener;
    }

    /**
     * Serves a fixed list of prebuilt pages. Each page view is also its own key object, so
     * isViewFromObject compares identity.
     */
    public static class PageAdapter extends PagerAdapter {

        private List<RecyclerView> recyclerViews;

        public PageAdapter(List<RecyclerView> recyclerViews) {
            this.recyclerViews = recyclerViews;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @Override
        public int getCount() {
            return recyclerViews.size();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Detaches the page view without discarding it, so the same RecyclerView can be added
            // again later.
            container.removeView(recyclerViews.get(position));
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Re-adds the prebuilt view for this position and returns that same view as the page's
            // key.
            container.addView(recyclerViews.get(position));
            return recyclerViews.get(position);
        }
    }
}
