/*
 * Ranking screen: a transparent title bar over a scrollable header, and a tab strip paired with a
 * ViewPager holding one RankingFragment per ranking tab. It starts with a single untitled
 * placeholder page. When refreshRankingTab's request returns, refreshRankingVp rebuilds the pages
 * from the tab list, or passes a failure or empty result to the existing pages. Scroll progress
 * from RankingParentLayout fades in the title and header cover. isRequesting blocks overlapping
 * tab requests and is cleared on success or on a rank-list API error.
 */
package org.melvotro.geekTime.project.foundv3;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.core.app.BaseApplication;
import com.core.fragment.BaseFragmentAdapter;
import com.core.http.exception.ApiException;
import com.core.util.CollectionUtil;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.flyco.tablayout.AverageTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.project.foundv3.data.entity.ranking.RankingList;
import org.melvotro.geekTime.project.foundv3.data.entity.ranking.RankingTab;
import org.melvotro.geekTime.project.foundv3.data.entity.ranking.RankingTabList;
import org.melvotro.geekTime.project.foundv3.fragment.RankingFragment;
import org.melvotro.geekTime.project.foundv3.interfaces.RankingBridge;
import org.melvotro.geekTime.project.foundv3.mvp.RankingContract;
import org.melvotro.geekTime.project.foundv3.mvp.RankingModule;
import org.melvotro.geekTime.project.foundv3.mvp.RankingPresenter;
import org.melvotro.geekTime.project.foundv3.ui.RankingParentLayout;

public class RankingActivity extends AbsNetBaseActivity<RankingPresenter, RankingModule> implements RankingBridge, RankingContract.V {

    @BindView(R.id.rk_parent)
    RankingParentLayout rk_parent;
    @BindView(R.id.header_cover)
    View header_cover;
    @BindView(R.id.tab)
    AverageTabLayout tab;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.vp)
    ViewPager vp;

    /**
     * True while a tab request is in flight.
     */
    private boolean isRequesting;
    private static final String RANKING_LIST_ID = "rankingListId";
    private int rankingListId;
    private final List<Fragment> fragments = new ArrayList<>();
    private RankingTabList rankingTabs;

    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        // A missing extra gives -1, which selects no specific tab, so the first page stays
        // selected.
        rankingListId = getIntent().getIntExtra(RANKING_LIST_ID, -1);
    }

    /**
     * Only the first id of the varargs is used, and with none the activity opens on its first tab.
     * A null context falls back to the application context.
     */
    public static void comeIn(Context context, int... rankingListId) {
        if (context == null) {
            context = BaseApplication.getContext();
        }
        Intent intent = new Intent(context, RankingActivity.class);
        if (rankingListId != null && rankingListId.length > 0) {
            intent.putExtra(RANKING_LIST_ID, rankingListId[0]);
        }
        ModuleStartActivityUtil.startActivity(context, intent);
    }

    @Override
    public void initView() {
        DefaultTitleBar defaultTitleBar = new DefaultTitleBar.DefaultBuilder(mContext, -1)
                .setDarkModeStartBar(2)
                .setTitle(ResUtil.getResString(mContext, R.string.ranking_list_title))
                .setTitleColor(R.color.color_FFFFFF)
                .setBackgroundColor(R.color.color_00FFFFFF)
                .setLeftImageResourceId(R.mipmap.ic_back_white_titlebar).builder();
        //标题初始透明，随滚动比例渐显
        TextView titleBarSubTitleTv = (TextView) defaultTitleBar.getInsideView(R.id.tv_title_title);
        titleBarSubTitleTv.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        // The title starts fully transparent, and the scroll listener below sets its alpha to the
        // scroll rate.
        titleBarSubTitleTv.setAlpha(0f);
        addIvPlayIcon2TitleBar(defaultTitleBar);

        // The first pass builds one placeholder page before any tab data exists.
        refreshRankingVp(null, true);

        rk_parent.setScrollRateListener(scrollRate -> {
            titleBarSubTitleTv.setAlpha(scrollRate);
            header_cover.setAlpha(scrollRate);
        });
    }


    @Override
    public int getAudio_play_high() {
        return R.mipmap.ic_audio_play_gif_white_titlebar;
    }

    @Override
    public int getAudio_play_normal() {
        return R.mipmap.ic_audio_play_white_titlebar;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ranking_list;
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter.setMV(mModel, this);
    }

    @Override
    public RankingTab getRankingTab(int position) {
        // Returns null when no tabs are loaded or the position is past the end of the list.
        if (rankingTabs != null && !CollectionUtil.isEmpty(rankingTabs.getList())
                && position < rankingTabs.getList().size()) {
            return rankingTabs.getList().get(position);
        }
        return null;
    }

    @Override
    public void refreshRankingTab() {
        if (!isRequesting) {
            // Set before the call so overlapping refreshes from several pages send a single
            // request.
            isRequesting = true;
            mPresenter.getRankingTab(true);
        }
    }

    @Override
    public void getRankingTabSuc(RankingTabList result) {
        isRequesting = false;
        this.rankingTabs = result;
        refreshRankingVp(result, false);
    }

    @Override
    public void getRankingListSuc(RankingList result) {

    }

    private void refreshRankingVp(RankingTabList result, boolean isFirstInit) {
        int selectedPos = 0;
        List<String> titles = new ArrayList<>();
        List<String> subTitles = new ArrayList<>();
        if (isFirstInit) {
            fragments.clear();
            fragments.add(new RankingFragment(0));
        } else {
            // On a null result or list, the pager is left as is and each existing page shows a
            // failure.
            if (result == null || result.getList() == null) {
                for (int i = 0; i < fragments.size(); i++) {
                    Fragment fragment = fragments.get(i);
                    if (fragment instanceof RankingFragment) {
                        ((RankingFragment) fragment).requestListFailure();
                    }
                }
                return;
            } else if (result.getList().isEmpty()) {
                for (int i = 0; i < fragments.size(); i++) {
                    Fragment fragment = fragments.get(i);
                    if (fragment instanceof RankingFragment) {
                        ((RankingFragment) fragment).requestListSuccess((org.melvotro.geekTime.bean.framework.rv.ListResult<com.norsator.item.BaseLayoutItem>) null);
                    }
                }
                return;
            }
            fragments.clear();
            // Null tabs are skipped. The selected page is the tab whose id equals rankingListId;
            // for example, with ids 5, 9, 12 and rankingListId 9, selectedPos becomes 1.
            for (int i = 0; i < result.getList().size(); i++) {
                RankingTab rankingTab = result.getList().get(i);
                if (rankingTab != null) {
                    if (rankingListId == rankingTab.getId()) {
                        selectedPos = i;
                    }
                    // Each RankingFragment gets its index in the result list, which pairs with
                    // getRankingTab(position).
                    fragments.add(new RankingFragment(i));
                    titles.add(rankingTab.getTitle());
                    subTitles.add(rankingTab.getSub_title());
                }
            }
        }
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        vp.setAdapter(adapter);
        vp.setCurrentItem(selectedPos);
        // The off-screen limit equals the page count, so every ranking page stays alive while the
        // user swipes.
        vp.setOffscreenPageLimit(fragments.size());
        tab.setRefreshListener(new AverageTabLayout.TabRefreshListener() {
            @Override
            public void tabRefresh(int tabPosition, View tabView, int suggestTextColor, float suggestTextSize, boolean isSuggestBold, float rate) {
                TextView textView = tabView.findViewById(R.id.tv_tab_title);
                textView.setTextColor(suggestTextColor);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, suggestTextSize);
            }

            @Override
            public void indicatorRefresh(int selectPosition, int suggestColor, int handOrientation, float rate) {

            }
        });

        tab.setViewPagerWithFunction(vp, (position) -> {
            View tabView = View.inflate(mContext, R.layout.layout_ranking_tab, null);
            // The first-init pass has no titles or subtitles, so these bounds checks leave the
            // placeholder tab blank.
            if (position < subTitles.size()) {
                TextView tv_tab_sub_title = tabView.findViewById(R.id.tv_tab_sub_title);
                tv_tab_sub_title.setText(subTitles.get(position));
            }
            if (position < titles.size()) {
                TextView tv_tab_title = tabView.findViewById(R.id.tv_tab_title);
                tv_tab_title.setText(titles.get(position));
            }
            return tabView;
        });
    }

    @Override
    public boolean childInterceptException(String apiName, ApiException err) {
        // Only errors from the rank list API clear isRequesting and are forwarded to every page.
        // The base handler still decides the return value for every API.
        if (apiName.equals("serv/v3/rank/list")) {
            isRequesting = false;
            for (int i = 0; i < fragments.size(); i++) {
                Fragment fragment = fragments.get(i);
                if (fragment instanceof RankingFragment) {
                    ((RankingFragment) fragment).childInterceptException(apiName, err);
                }
            }
        }
        return super.childInterceptException(apiName, err);
    }
}
