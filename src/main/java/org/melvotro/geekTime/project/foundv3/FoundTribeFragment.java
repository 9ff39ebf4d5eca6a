/*
 * Hosts the "found" tribe screen: a tab strip bound to a ViewPager, with three child list
 * fragments as its pages and a channel selector popup. initFragments builds or reuses the three
 * children and hands them with mFragments to TribeTabSortUtil.fragmentListSort. refreshContent
 * then wires the tab layout, both its styling callback and a factory that builds each tab view
 * from the TribeTabInfo at that position. The view-id getters tell BaseTribeFragment which views
 * to use, and setTribeVisible forwards a visibility flag to whichever children exist.
 */
package org.melvotro.geekTime.project.foundv3;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.core.app.BaseApplication;
import com.core.util.StrOperationUtil;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.account.TribeTabInfo;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.MarqueeTextView;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.fuction.live.util.DensityUtil;
import org.melvotro.geekTime.project.tribe.BaseTribeFragment;
import org.melvotro.geekTime.project.tribe.bean.NoticeResult;
import org.melvotro.geekTime.project.tribe.channel.selector.BaseChannelPopupWin;
import org.melvotro.geekTime.project.tribe.channel.selector.FoundChannelPopupWin;
import org.melvotro.geekTime.project.tribe.fragment.found.FoundAllFragment;
import org.melvotro.geekTime.project.tribe.fragment.found.FoundEssenceFragment;
import org.melvotro.geekTime.project.tribe.fragment.found.FoundFollowFragment;
import org.melvotro.geekTime.project.tribe.mvp.TribeModel;
import org.melvotro.geekTime.project.tribe.mvp.TribePresenter;
import org.melvotro.geekTime.project.tribe.util.TribeTabSortUtil;
import org.melvotro.geekTimeKtx.framework.widget.tablayout.FreeTabLayout;
import org.melvotro.geekTimeKtx.framework.widget.tablayout.TabRefreshListener;

public class FoundTribeFragment extends BaseTribeFragment<TribePresenter, TribeModel> {

    @BindView(R.id.tab_sl)
    FreeTabLayout tabSl;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.clChannelSelecter)
    ConstraintLayout clChannelSelecter;

    @Override
    public void initFragments() {

        // Each child is created only when missing, so a repeated call keeps the existing instances
        // and their loaded state instead of replacing them.
        if (allFragment == null) {
            allFragment = new FoundAllFragment();
        }

        if (followFragment == null) {
            followFragment = new FoundFollowFragment();
        }

        if (essenceFragment == null) {
            essenceFragment = new FoundEssenceFragment();
        }
        TribeTabSortUtil.fragmentListSort(mFragments, false, allFragment, followFragment, essenceFragment);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_found_tribe;
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void refreshContent() {
        // The base refresh runs first, and the tab layout is wired only after it.
        super.refreshContent();
        //发现
        tabSl.setRefreshListener(new TabRefreshListener() {
            @Override
            public void tabRefresh(int tabPosition, @NonNull View tabView, int suggestTextColor, float suggestTextSize, boolean isSuggestBold, float rate) {
                TextView textView = tabView.findViewById(R.id.tv_tab_title);
                // The typeface follows the suggested bold flag: the medium sans-serif face when
                // bold, the default face otherwise, always with normal style.
                if (isSuggestBold) {
                    textView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                } else {
                    textView.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
                }
                textView.setTextColor(suggestTextColor);
                // The suggested size is already in pixels, so it is applied with COMPLEX_UNIT_PX
                // rather than being scaled again as sp.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, suggestTextSize);
                // The tab that carries the arrow has its title re-measured, because the typeface
                // and size set above can change its width.
                View needArrowsTab = TribeTabSortUtil.getNeedArrowsTab(tabSl);
                if (needArrowsTab != null) {
                    MarqueeTextView tvTitle = needArrowsTab.findViewById(R.id.tv_tab_title);
                    tvTitle.requestLayout();
                }
            }
        });
        // The factory runs once per pager position and builds a fresh tab view from
        // layout_found_tribe_fragment_tab each time.
        tabSl.setViewPager(vp, (position, inflater, groupView) -> {
            View tabView = View.inflate(mContext, R.layout.layout_found_tribe_fragment_tab, null);
            View llTabContent = tabView.findViewById(R.id.ll_tab_content);
            TextView tvTitle = tabView.findViewById(R.id.tv_tab_title);
            View ivArrow = tabView.findViewById(R.id.iv_tab_arrow);
            View frAdImg = tabView.findViewById(R.id.fr_ad_img);
            AppCompatImageView ivAdImg = tabView.findViewById(R.id.iv_ad_img);
            TribeTabInfo tabInfo = TribeTabSortUtil.getTabInfoByPos(position);
            // With no TribeTabInfo for this position, the tab is returned as inflated, with no
            // title, arrow or image state applied.
            if (tabInfo == null) {
                return tabView;
            }
            if (isTabArrowVisible(position)) {
                ivArrow.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the arrow's space, so tabs with and without an
                // arrow keep the same layout width.
                ivArrow.setVisibility(View.INVISIBLE);
            }
            tvTitle.setText(getTabTitle(position));
            // The cover image is always requested, with a placeholder, whichever branch below
            // decides if its frame is shown.
            ImageLoadUtil.getInstance().loadImage(ivAdImg, GlideImageLoadConfig.builder()
                    .source(tabInfo.getCover())
                    .into(ivAdImg)
                    .placeholder(R.mipmap.img_account_adv_normal)
                    .transformationType(4)
                    .build());
            // An active entry with a non-empty redirect param makes the image frame visible and
            // clickable, and the click routes through RouterUtil with that param. The text
            // content's visibility is left as inflated.
            if (tabInfo.getActive() != null && !StrOperationUtil.isEmpty(tabInfo.getActive().getRedirect_param())) {
                frAdImg.setVisibility(View.VISIBLE);
                // The param is copied into a local so the click lambda captures a fixed value.
                String param = tabInfo.getActive().getRedirect_param();
                RxViewUtil.addOnClick(mRxManager, frAdImg, o -> {
                    RouterUtil.rootPresenterActivity(mContext, param);
                });
            } else {
                // Without an active redirect, only the "url" redirect type changes visibility: a
                // non-empty cover shows the image instead of the text, and an empty cover shows
                // the text and hides the image. Other redirect types keep the layout's default
                // visibility.
                if ("url".equals(tabInfo.getRedirect_type())) {
                    if (!StrOperationUtil.isEmpty(tabInfo.getCover())) {
                        llTabContent.setVisibility(View.GONE);
                        frAdImg.setVisibility(View.VISIBLE);
                    } else {
                        llTabContent.setVisibility(View.VISIBLE);
                        frAdImg.setVisibility(View.GONE);
                    }
                }
            }
            return tabView;
        });
    }

    @Override
    public ViewPager getViewPager() {
        return vp;
    }

    @Override
    public int getTabArrowId() {
        return R.id.iv_tab_arrow;
    }

    @Override
    public int getTabTextId() {
        return R.id.tv_tab_title;
    }

    @Override
    public FreeTabLayout getTabLayout() {
        return tabSl;
    }

    @Override
    public View getChannelSelectorContainer() {
        return clChannelSelecter;
    }

    @Override
    public BaseChannelPopupWin getChannelPopupWin() {
        // The popup is offset vertically by 56 dp, converted with DensityUtil.dp2px against the
        // application context.
        int offsetY = DensityUtil.dp2px(BaseApplication.getContext(), 56);
        return FoundChannelPopupWin.get(getActivity(), getChannelSelectorContainer(), offsetY, listener);
    }

    public void setTribeVisible(boolean tribeVisible) {
        // Returns before the view exists, so a call made before onCreateView or after the view is
        // destroyed is dropped, not queued.
        if (getView() == null) {
            return;
        }
        // Each child is checked separately because initFragments may not have run yet.
        if (allFragment != null) {
            allFragment.setTribeVisible(tribeVisible);
        }
        if (followFragment != null) {
            followFragment.setTribeVisible(tribeVisible);
        }
        if (essenceFragment != null) {
            essenceFragment.setTribeVisible(tribeVisible);
        }
    }

    /**
     * The notice callbacks are overridden with empty bodies, so notice results have no effect on
     * this screen.
     */
    @Override
    public void getNoticeInfoSuccess(NoticeResult result) {

    }

    @Override
    public void closeNoticeInfoSuccess(NoticeResult result) {

    }
}
