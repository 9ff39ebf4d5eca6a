/*
 * Shows the user's orders in two swipeable tabs, each an OrderListFragment built with a type code
 * (2 for the first tab, 1 for the second). The fragments and titles go into BaseFragmentAdapter,
 * which feeds the ViewPager, and the SlidingTabLayout is then tied to that pager. The title bar's
 * search image opens OrderSearchActivity with the type code of the tab on screen, so the search
 * covers the same kind of order.
 */
package org.melvotro.geekTime.project.mine.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.core.fragment.BaseFragmentAdapter;
import com.core.util.ModuleStartActivityUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.smallelement.viewpager.RollCtrlViewPager;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsBaseActivity;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;

/**
 * 我的订单：消费订单与充值订单
 */
public class MineOrderActivity extends AbsBaseActivity {

    /**
     * Tab titles; their order in mTitles must match the fragment order in mFragments, because the
     * adapter pairs title and page by index.
     */
    public static final String TAB_GIVE = "消费订单";
    public static final String TAB_GET = "充值订单";

    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.vp)
    RollCtrlViewPager vp;
    /**
     * Filled once in initView; index 0 is the first tab in both lists.
     */
    private List<String> mTitles = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();
    private BaseFragmentAdapter mFragmentAdapter;

    /**
     * Entry point for other screens; starts this activity with no extras.
     */
    public static void comeIn(Context context) {
        ModuleStartActivityUtil.startActivity(context, new Intent(context, MineOrderActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_order;
    }

    @Override
    public void initView() {
        // Builds the title bar with a search image whose click handler reads the pager's current
        // page when clicked, not when built.
        DefaultTitleBar builder = new DefaultTitleBar.DefaultBuilder(mContext).setTitle("我的订单").setRightImage2(R.mipmap.ic_main_search_titlebar).setRightImage2ClickListner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Maps the page index to the type code that page's fragment was built with: page 0
                // gives 2, any other page gives 1.
                int searchType = 2;
                if (vp.getCurrentItem() == 0) {
                    searchType = 2;
                } else {
                    searchType = 1;
                }
                Bundle bundle = new Bundle();
                bundle.putInt(OrderSearchActivity.SEARCH_TYPE, searchType);
                startAty(OrderSearchActivity.class, bundle, false);
            }
        }).builder();
        addIvPlayIcon2TitleBar(builder);

        vp.setScrollble(true);

        mTitles.add(TAB_GIVE);
        mTitles.add(TAB_GET);
        // Type 2 pairs with TAB_GIVE and type 1 with TAB_GET; the search handler above relies on
        // this pairing.
        mFragments.add(OrderListFragment.newInstance(2));
        mFragments.add(OrderListFragment.newInstance(1));

         mFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), mFragments, mTitles);

        vp.setAdapter(mFragmentAdapter);

        // Must follow setAdapter, since the tab strip builds its tabs from the adapter's page
        // titles.
        tab.setViewPager(vp);


    }

}
