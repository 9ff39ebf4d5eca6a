/*
 * Builds the tabbed course block of the training page. Each nav entry of the first
 * ExploreProductB24 becomes one tab; its sub-navs are filled with products matched by SKU and
 * wrapped in a TrainingContentListFragment page. For each tab an estimated content height in dp is
 * stored in rootHeights. The root view is resized to the selected tab's height after binding and
 * on every page change. Page changes also report a course click event and a tab event.
 */
package org.melvotro.geekTime.project.training.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.core.fragment.BaseFragmentAdapter;
import com.core.util.CollectionUtil;
import com.core.util.DisplayUtil;
import com.core.util.ResUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.smallelement.viewpager.RollCtrlViewPager;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.BuryDataFormatUtils;
import org.melvotro.geekTime.bury.training.ClickTrainingcampFormalCourses;
import org.melvotro.geekTime.bury.training.TrainingcampTabFormal;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB24;
import org.melvotro.geekTime.project.training.entity.TrainingListDataEntity;

/**
 * * 特训页课程列表界面 items binders
 */
public class TrainingListDataItemBinders extends ItemViewBinder<TrainingListDataEntity, TrainingListDataItemBinders.VH> {
    /**
     * Created on the first bind and afterwards reused through setFragments, so later binds replace
     * its pages instead of building a new adapter.
     */
    private BaseFragmentAdapter vpAdapter;
    /**
     * One entry per tab, in the same order as infos, and read by page position in setRootHeight.
     */
    private final ArrayList<Integer> rootHeights = new ArrayList<>();
    private FragmentManager mChildFragmentManager;

    @Override
    public void onBindViewHolder(@NonNull VH holder, @NonNull TrainingListDataEntity item) {
        // Binding does nothing unless the first B24 has both nav infos and products; in that case
        // the views keep whatever an earlier bind set.
        if (CollectionUtil.isEmpty(item.getExploreProductB24s()) || CollectionUtil.isEmpty(item.getExploreProductB24s().get(0).getInfos()) || CollectionUtil.isEmpty(item.getExploreProductB24s().get(0).getProducts())) {
            return;
        }
        // Cleared before building so heights from an earlier bind never line up with the new tabs.
        rootHeights.clear();
        List<Fragment> fragments = new ArrayList<>();
        List<ExploreProductB24.InfosBean> infos = item.getExploreProductB24s().get(0).getInfos();
        List<ExploreProductB24.ProductsBean> products = item.getExploreProductB24s().get(0).getProducts();

        // Each nav entry produces one tab fragment and one rootHeights entry, so tab index and
        // height index stay aligned.
        for (int i = 0; i < infos.size(); i++) {//多个导航
            TrainingListDataEntity.LocalInfosBean localInfosBean = new TrainingListDataEntity.LocalInfosBean();
            localInfosBean.setTabTitle(infos.get(i).getNavTitle());
            // Banners are copied only when non-empty, and getVpHeight adds banner space only when
            // it sees a non-empty list.
            if (!CollectionUtil.isEmpty(infos.get(i).getBanners())) {
                localInfosBean.setBanners(infos.get(i).getBanners());
            }
            List<ExploreProductB24.SubNavsBean> subNavs = infos.get(i).getSubNavs();
            List<TrainingListDataEntity.LocalInfosBean.LocaSubNavsBean> locaSubNavsBeans = new ArrayList<>();

            for (int j = 0; j < subNavs.size(); j++) {
                TrainingListDataEntity.LocalInfosBean.LocaSubNavsBean locaSubNavsBean = new TrainingListDataEntity.LocalInfosBean.LocaSubNavsBean();
                locaSubNavsBean.setShowTitle(subNavs.get(j).getShowTitle());
                locaSubNavsBean.setTitle(subNavs.get(j).getTitle());
                locaSubNavsBean.setDisplay(subNavs.get(j).getDisplay());

                List<Long> pids = subNavs.get(j).getPids();
                if (!CollectionUtil.isEmpty(pids)) {
                    List<ExploreProductB24.ProductsBean> list = new ArrayList<>();
                    // Products are collected in pid order, with each pid scanning all products.
                    // For pids [5, 2], the product with SKU 5 comes first, and a pid listed twice
                    // adds its product twice.
                    for (int k = 0; k < pids.size(); k++) {
                        for (int l = 0; l < products.size(); l++) {
                            if (pids.get(k) == products.get(l).getSku()) {
                                list.add(products.get(l));
                            }
                        }
                    }
                    locaSubNavsBean.setProducts(list);
                }

                locaSubNavsBeans.add(locaSubNavsBean);
            }

            localInfosBean.setSubNavs(locaSubNavsBeans);
            // Overwritten for every tab, so the getmLocalInfos call below reads the bean just
            // built for this tab.
            item.setmLocalInfos(localInfosBean);
            fragments.add(TrainingContentListFragment.newInstance(localInfosBean));

            int vpHeight = getVpHeight(holder, item.getmLocalInfos());
            rootHeights.add(vpHeight);
        }

        // Runs only after every fragment and height is ready, because initViewPager sizes the root
        // from rootHeights at position 0.
        initViewPager(holder, infos, fragments);

    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new VH(inflater.inflate(R.layout.item_training_data_block, parent, false));
    }

    public TrainingListDataItemBinders(FragmentManager childFragmentManager) {
        this.mChildFragmentManager = childFragmentManager;
    }


    /**
     * Estimates a tab's content height in dp: 62 if it has banners, plus 33 for each sub-nav with
     * a title, plus 130 for each product, minus 11. For example, with a banner, one titled sub-nav
     * of 2 products and one untitled sub-nav of 1 product, the result is 62 + 33 + 260 + 130 - 11
     * = 474. An empty bean gives -11.
     */
    private int getVpHeight(VH holder, TrainingListDataEntity.LocalInfosBean localInfosBean) {
        int baseDip = 0;

        baseDip = CollectionUtil.isEmpty(localInfosBean.getBanners()) ? 0 : 62;

        if (!CollectionUtil.isEmpty(localInfosBean.getSubNavs())) {
            for (int i = 0; i < localInfosBean.getSubNavs().size(); i++) {
                if (!TextUtils.isEmpty(localInfosBean.getSubNavs().get(i).getTitle())) {
                    baseDip += 33;
                }
                if (!CollectionUtil.isEmpty(localInfosBean.getSubNavs().get(i).getProducts())) {
                    baseDip += localInfosBean.getSubNavs().get(i).getProducts().size() * 130;
                }
            }
        }
        //减去最后一个item的margin
        baseDip = baseDip - 11;
        return baseDip;
    }

    public static class VH extends RecyclerView.ViewHolder {
        SlidingTabLayout tab;
        RollCtrlViewPager vp;
        LinearLayout root;
        /**
         * Kept so that a rebind can remove the previous listener before adding a new one;
         * otherwise each bind would add another listener and every page change would resize and
         * report once per bind.
         */
        ViewPager.OnPageChangeListener pageListener;

        public VH(@NonNull View itemView) {
            super(itemView);
            tab = itemView.findViewById(R.id.tabLayout);
            vp = itemView.findViewById(R.id.viewPager);
            root = itemView.findViewById(R.id.root);
        }
    }

    private void initViewPager(VH holder, List<ExploreProductB24.InfosBean> infos, List<Fragment> fragments) {
        //viewpager
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < infos.size(); i++) {
            titles.add(infos.get(i).getNavTitle());
        }

        holder.vp.setScrollble(true);
        if (vpAdapter != null) {
            vpAdapter.setFragments(mChildFragmentManager, fragments, titles);
        } else {
            vpAdapter = new BaseFragmentAdapter(mChildFragmentManager, fragments, titles);
        }
        holder.vp.setAdapter(vpAdapter);
        // Setting the limit to the tab count keeps every tab's page alive on both sides of the
        // current one.
        holder.vp.setOffscreenPageLimit(titles.size());
        holder.tab.setViewPager(holder.vp);
        // Starts on the first tab, which matches the setRootHeight(holder, 0) call below.
        holder.tab.setCurrentTab(0);

        holder.tab.setTextUnselectColor(ResUtil.getResColor(holder.tab.getContext(), R.color.color_B2B2B2));
        holder.tab.setTextSelectColor(ResUtil.getResColor(holder.tab.getContext(), R.color.color_353535));

        setRootHeight(holder, 0);

        if (holder.pageListener != null) {
            holder.vp.removeOnPageChangeListener(holder.pageListener);
        }
        holder.pageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Resizes the block to the newly selected tab's estimated height before the events
                // are reported.
                setRootHeight(holder, position);

                ClickTrainingcampFormalCourses.getInstance(holder.tab.getContext())
                        .put("button_name", titles.size() > position ? titles.get(position) : "")
                        .put("position_type", BuryDataFormatUtils.getPositionNum(position + 1))
                        .report();

                TrainingcampTabFormal.getInstance(holder.tab.getContext()).report();

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        holder.vp.addOnPageChangeListener(holder.pageListener);
    }

    /**
     * position must index rootHeights, which holds one entry per tab. The stored content height
     * gets 60 dp for the tab strip and 15 dp of top space, then is converted to pixels. For
     * example, 474 becomes 549 dp.
     */
    private void setRootHeight(VH holder, int position) {
        int upDipTemp = 15;
        //标题高度 33 banner高度62 item高度130 最上面和最下面留白 4+11 tabH是60
        int height = rootHeights.get(position) + 60 + upDipTemp;
        ViewGroup.LayoutParams layoutParams = holder.root.getLayoutParams();
        layoutParams.height = DisplayUtil.dip2px(holder.root.getContext(), height);
        holder.root.setLayoutParams(layoutParams);
    }

}
