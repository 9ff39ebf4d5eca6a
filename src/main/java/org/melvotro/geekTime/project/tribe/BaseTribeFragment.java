/*
 * Hosts the tribe tab pages in a ViewPager driven by a FreeTabLayout. One tab, whose position
 * comes from TribeTabSortUtil, carries an arrow that opens a channel picker popup. Subclasses
 * supply the views, resource ids, popup and page fragments. The presenter delivers the user's
 * channel list to getUserChannelListSuccess, which stores it with an "all" entry at index 0.
 * labPos and mChannelId hold the current selection and are shared by the popup listener, the tab
 * title and the bus subscriptions for login, logout and channel status changes; onCreate requests
 * the tabs, and refreshContent then builds the pages.
 */
package org.melvotro.geekTime.project.tribe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.util.CollectionUtil;
import com.core.util.ResUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.account.TribeTabInfo;
import org.melvotro.geekTime.framework.fragment.AbsNetBaseFragment;
import org.melvotro.geekTime.project.tribe.adapter.TribeFrAdapter;
import org.melvotro.geekTime.project.tribe.bean.ChannelStatusChangeBean;
import org.melvotro.geekTime.project.tribe.bean.UserChannelListResult;
import org.melvotro.geekTime.project.tribe.channel.selector.BaseChannelPopupWin;
import org.melvotro.geekTime.project.tribe.fragment.AbsTribeFragment;
import org.melvotro.geekTime.project.tribe.mvp.TribeContact;
import org.melvotro.geekTime.project.tribe.mvp.TribeModel;
import org.melvotro.geekTime.project.tribe.mvp.TribePresenter;
import org.melvotro.geekTime.project.tribe.util.TribeTabRequestUtil;
import org.melvotro.geekTime.project.tribe.util.TribeTabSortUtil;
import org.melvotro.geekTimeKtx.framework.widget.tablayout.FreeTabLayout;
import org.melvotro.geekTimeKtx.framework.widget.tablayout.TabSelectListener;

public abstract class BaseTribeFragment <P extends TribePresenter, M extends TribeModel> extends AbsNetBaseFragment<P, M> implements TribeContact.View {

    /**
     * Title of the synthetic "all" entry, resolved once from the application context when the
     * fragment is constructed.
     */
    private final String allChannelTitle = ResUtil.getResString(BaseApplication.getContext(), R.string.tribe_all_follow_channel);

    /**
     * Position of the tab that owns the arrow. It stays -1, matching no tab, until refreshContent
     * reads it from TribeTabSortUtil.
     */
    private int mNeedArrowPosition = -1;

    /**
     * Created lazily through getChannelPopupWin the first time channelLabelSwitch runs.
     */
    private BaseChannelPopupWin popupWin;
    /**
     * Both values mean "all" when they are 0; every reset path sets the two together.
     */
    private int labPos = 0;
    private int mChannelId = 0;
    /**
     * Never reassigned, only cleared and refilled, so the popup is always shown this same list
     * instance.
     */
    private final List<UserChannelListResult> mUserChannelListResult = new ArrayList<>();

    /**
     * Assigned in initListener; this class builds it but does not register it with the popup
     * itself.
     */
    protected BaseChannelPopupWin.LabelSelectListener listener;

    /**
     * allFragment receives updateChannelList on channel status changes; followFragment receives
     * changeChannel whenever the selected channel changes.
     */
    protected AbsTribeFragment allFragment = null;
    protected AbsTribeFragment followFragment = null;
    protected AbsTribeFragment essenceFragment = null;

    /**
     * Filled by the subclass's initFragments and handed to TribeFrAdapter in refreshContent.
     */
    protected final ArrayList<Fragment> mFragments = new ArrayList<>();

    private TribeTabRequestUtil tabRequestUtil;

    /**
     * The rotation is loaded once and reused. isAnimateRunning stays true from the start of a
     * rotation until a runnable posted for the animation's duration clears it.
     */
    private Animation arrowAnimate;
    private boolean isAnimateRunning;

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Gives the presenter both the model and this view, so its callbacks such as
        // getUserChannelListSuccess reach this fragment.
        mPresenter.setMV(mModel, this);
    }

    @Override
    public void getUserChannelListSuccess(final List<UserChannelListResult> userChannelListResult) {
        final FreeTabLayout mTabLayout = this.getTabLayout();
        if (CollectionUtil.isEmpty(userChannelListResult)) {
            mUserChannelListResult.clear();
            channelLabelSwitch(false);
        } else {
            // Any open picker is closed before the list it displays is rebuilt.
            channelLabelSwitch(false);
            //在列表头部插入“全部”频道。
            mUserChannelListResult.clear();
            mUserChannelListResult.addAll(userChannelListResult);
            final UserChannelListResult userChannelListResult1 = new UserChannelListResult();
            userChannelListResult1.setChannel_name(allChannelTitle);
            userChannelListResult1.setChannel_id(0);
            mUserChannelListResult.add(0, userChannelListResult1);
            // labPos indexes mUserChannelListResult, where index 0 is the inserted "all" entry. It
            // follows the selected channel to its new index. If that channel is gone or labPos is
            // out of range, the selection resets to "all".
            int matchedPos = -1;
            // The loop starts at 1 to skip "all" and does not run when mChannelId is 0. Example:
            // with [all, A(5), B(9)] and mChannelId 9, matchedPos becomes 2 and labPos moves to 2.
            for (int i = 1; mChannelId != 0 && i < mUserChannelListResult.size(); i++) {
                if (mUserChannelListResult.get(i).getChannel_id() == mChannelId) {
                    matchedPos = i;
                    break;
                }
            }
            if (matchedPos > 0) {
                labPos = matchedPos;
            }
            // Example: mChannelId 9 and a new list of [all, A(5)] give matchedPos -1, so the
            // selection resets. With mChannelId 0, a labPos of 3 over two entries also resets.
            if (labPos >= mUserChannelListResult.size() || (mChannelId != 0 && matchedPos < 0)) {
                labPos = 0;
                mChannelId = 0;
                if (null != followFragment) {
                    followFragment.changeChannel(userChannelListResult1);
                }
                // labPos is now 0, so getTabTitle returns the plain tab title instead of a channel
                // name.
                final View needArrowsTab = TribeTabSortUtil.getNeedArrowsTab(mTabLayout);
                TribeTabSortUtil.getTabInfoByPos(mNeedArrowPosition);
                if (null != needArrowsTab) {
                    ((TextView) needArrowsTab.findViewById(getTabTextId())).setText(getTabTitle(mNeedArrowPosition));
                }
            }
        }
        // The arrow shows only while the current page is the arrow tab, whether or not the list is
        // empty.
        final ViewPager viewPager = getViewPager();
        final View needArrowsTab = TribeTabSortUtil.getNeedArrowsTab(mTabLayout);
        if (null != viewPager && null != needArrowsTab) {
            final View arrowTab = needArrowsTab.findViewById(getTabArrowId());
            if (viewPager.getCurrentItem() == mNeedArrowPosition) {
                arrowTab.setVisibility(View.VISIBLE);
            } else {
                arrowTab.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 频道列表选择窗口的显示和隐藏。
     *
     * @param isShowSelectTab 显示/隐藏。
     */
    private void channelLabelSwitch(boolean isShowSelectTab) {
        final ViewPager mViewPager = this.getViewPager();
        final FreeTabLayout mTabLayout = this.getTabLayout();
        final View channelSelectorContainer = this.getChannelSelectorContainer();
        // While the arrow rotation is running, a request to show is ignored. A request to dismiss
        // still goes through.
        if (isAnimateRunning && isShowSelectTab) {
            return;
        }

        // Makes the call idempotent: showing an open popup or hiding a closed one returns at once.
        if (popupWin != null) {
            if (popupWin.isShowing() && isShowSelectTab) {
                return;
            }
            if (!popupWin.isShowing() && !isShowSelectTab) {
                return;
            }
        }

        if (popupWin == null) {
            popupWin = getChannelPopupWin();
        }
        if (isShowSelectTab) {
            // The arrow rotates only when the popup is actually shown. Closing here does not
            // rotate it back; in this class that happens only in onLabelCancel.
            if (popupWin != null && !mUserChannelListResult.isEmpty()) {
                popupWin.showSimple(channelSelectorContainer, mUserChannelListResult, labPos);
                this.channelTabAnimate(true);
            }
        } else {
            if (null != popupWin) {
                popupWin.dismiss();
            }
        }
    }

    /**
     * 播放选择栏旋转动画。
     *
     * @param isShowSelectTab 显示/隐藏。
     */
    private void channelTabAnimate(boolean isShowSelectTab) {
        final ViewPager mViewPager = this.getViewPager();
        final FreeTabLayout mTabLayout = this.getTabLayout();
        final View channelSelectorContainer = this.getChannelSelectorContainer();
        final View needArrowsTab = TribeTabSortUtil.getNeedArrowsTab(mTabLayout);
        View arrowTab = null;
        if (null == needArrowsTab) {
            arrowTab = null;
        } else {
            arrowTab = needArrowsTab.findViewById(getTabArrowId());
        }
        // A second rotation is not started while one is running, and nothing happens without an
        // arrow view.
        if (isAnimateRunning || null == arrowTab) {
            return;
        }

        final int visibility = arrowTab.getVisibility();
        // A hidden arrow is snapped to its end rotation without animating, so it is already
        // correct when it becomes visible.
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            if (!isShowSelectTab) {
                arrowTab.setRotation(0f);
            } else {
                arrowTab.setRotation(180f);
            }
            return;
        }

        // The end rotation is set before the animation starts, so the arrow keeps that angle after
        // the animation finishes.
        this.isAnimateRunning = true;
        if (arrowAnimate == null) {
            arrowAnimate = AnimationUtils.loadAnimation(mContext, R.anim.rotation_180_out);
        }
        if (isShowSelectTab) {
            arrowTab.setRotation(180f);
        } else {
            arrowTab.setRotation(0f);
        }
        arrowTab.startAnimation(arrowAnimate);
        // The flag is cleared after the animation's duration, posted on the selector container,
        // which therefore must be non-null here.
        channelSelectorContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                isAnimateRunning = false;
            }
        }, arrowAnimate.getDuration());
    }

    @SuppressLint("ClickableViewAccessibility")
    public void initListener() {
        final FreeTabLayout mTabLayout = this.getTabLayout();
        mTabLayout.setTabSelectListener(new TabSelectListener() {

            @Override
            public void onTabReselect(@NonNull View tab, int position) {
                // Reselecting the arrow tab toggles the picker, but only while its arrow is
                // visible. Reselecting any other tab posts "TRIBE_REFRESH" with its position on
                // the bus.
                if (position == mNeedArrowPosition) {
                    if (isTabArrowVisible(position)) {
                        // The argument is true, meaning show, when the popup does not exist yet or
                        // is hidden; otherwise the popup is dismissed.
                        channelLabelSwitch(popupWin == null || (!popupWin.isShowing()));
                    }
                } else {
                    mRxManager.post("TRIBE_REFRESH", position);
                }
            }

            @Override
            public void onTabSelect(@NonNull View tab, int position) {
                // Only the single arrow tab's arrow changes; it is visible only when the newly
                // selected position is the arrow tab. Any open picker is then closed.
                final View needArrowsTab = TribeTabSortUtil.getNeedArrowsTab(mTabLayout);
                View arrowTab = null;
                if (null == needArrowsTab) {
                    arrowTab = null;
                } else {
                    arrowTab = needArrowsTab.findViewById(getTabArrowId());
                }
                if (null != arrowTab) {
                    if (isTabArrowVisible(position)) {
                        arrowTab.setVisibility(View.VISIBLE);
                    } else {
                        arrowTab.setVisibility(View.INVISIBLE);
                    }
                }
                channelLabelSwitch(false);
            }
        });

        listener = new BaseChannelPopupWin.LabelSelectListener() {

            @Override
            public void onLabelCancel() {
                channelTabAnimate(false);
            }

            @Override
            public void onLabelClick(Object ob, int position) {
                // Other item types are ignored. position and channel id are stored together, so
                // getTabTitle can then return this channel's name for the arrow tab.
                if (ob instanceof UserChannelListResult) {
                    labPos = position;
                    final UserChannelListResult channelInfo = (UserChannelListResult) ob;
                    mChannelId = channelInfo.getChannel_id();
                    //刷新布局
                    if (null != followFragment) {
                        followFragment.changeChannel(channelInfo);
                    }
                    final View needArrowsTab = TribeTabSortUtil.getNeedArrowsTab(mTabLayout);
                    if (null != needArrowsTab) {
                        TextView tv = needArrowsTab.findViewById(getTabTextId());
                        if (null != tv) {
                            tv.setText(getTabTitle(mNeedArrowPosition));
                        }

                    }

                }
            }
        };
    }

    @SuppressLint("NotifyDataSetChanged")
    public void refreshContent() {
        // Reads the arrow position again, rebuilds the pages and reuses an existing adapter. The
        // offscreen limit of size minus 1 keeps every page alive; three fragments give a limit of
        // 2. The pager then returns to page 0.
        mNeedArrowPosition = TribeTabSortUtil.mNeedArrowPosition();
        final FreeTabLayout mTabLayout = getTabLayout();
        final ViewPager mViewPager = getViewPager();
        this.initFragments();
        if (mViewPager.getAdapter() == null) {
            mViewPager.setAdapter(new TribeFrAdapter(getChildFragmentManager(), mFragments));
        } else {
            mViewPager.getAdapter().notifyDataSetChanged();
        }
        mViewPager.setOffscreenPageLimit(mFragments.size() - 1);
        mViewPager.setCurrentItem(0);
        TribeTabSortUtil.setIndicatorFocus(mTabLayout);
    }

    /**
     * Recommended channels are not used by this fragment.
     */
    @Override
    public void getRecommendChannelListSuccess(java.util.List<UserChannelListResult> recommendChannelListResult) {

    }

    @Override
    public void initView() {
        // Only attaches the tab and picker listeners; the pages are built by refreshContent.
        this.initListener();
    }

    @Override
    public void extraInit() {
        super.extraInit();
        final FreeTabLayout mTabLayout = this.getTabLayout();

        // After login, the channel list and notice info are fetched again and the pages are
        // rebuilt.
        mRxManager.<Object>on("login_success", o -> {
            //重新获取频道列表
            ((TribePresenter) mPresenter).getUserChannelList(false);
            //刷新小红点服务的接口。
            ((TribePresenter) mPresenter).getNoticeInfo(false);
            //重新刷新数据。
            refreshContent();
        });
        // Logout resets the selection to "all" before the rebuild; the stored channel list is not
        // cleared here.
        mRxManager.<Object>on("LOGIN_OUT_SUCCESS", o -> {
            labPos = 0;
            mChannelId = 0;
            refreshContent();
        });
        // Each status change refreshes the "all" page's channels, then fetches the user's channels
        // again after a delay.
        mRxManager.<ChannelStatusChangeBean>on("tribe_channel_status_change", (final ChannelStatusChangeBean bean) -> {
            //传递给AllFragment更新频道列表全量数据。
            if (null != bean) {
                if (allFragment != null) {
                    allFragment.updateChannelList(bean);
                }
                // followFragment reloads "all" only when "all" is already the selection, keeping
                // labPos and mChannelId at 0.
                if (null != followFragment && (labPos == 0 || mChannelId == 0)) {
                    labPos = 0;
                    mChannelId = 0;
                    final UserChannelListResult userChannelListResult1 = new UserChannelListResult();
                    userChannelListResult1.setChannel_name(allChannelTitle);
                    userChannelListResult1.setChannel_id(0);
                    followFragment.changeChannel(userChannelListResult1);
                }
            }
            //一秒后执行刷新频道列表指令。
            mRxManager.add(Observable.timer(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((final Long aLong) -> {
                //更新频道项布局
                ((TribePresenter) mPresenter).getUserChannelList(false);
                if (null == bean) {
                    return;
                }
                // Only a change to the currently selected channel matters. Unfollowing it resets
                // the selection to "all".
                if (bean.getChannelId() != mChannelId) {
                    return;
                }
                if (!bean.isFollower()) {
                    //在已选择频道状态，退出频道。
                    labPos = 0;
                    mChannelId = 0;
                    if (null != followFragment) {
                        final UserChannelListResult userChannelListResult1 = new UserChannelListResult();
                        userChannelListResult1.setChannel_name(allChannelTitle);
                        userChannelListResult1.setChannel_id(0);
                        followFragment.changeChannel(userChannelListResult1);
                        ((Activity) mContext).runOnUiThread(() -> {
                            final View needArrowsTab = TribeTabSortUtil.getNeedArrowsTab(mTabLayout);
                            if (null != needArrowsTab) {
                                ((TextView) needArrowsTab.findViewById(getTabTextId())).setText(getTabTitle(mNeedArrowPosition));
                            }
                        });
                    }
                }
            }));
        });
        // The first channel fetch happens only for a logged-in user; otherwise the list stays
        // empty and no arrow is shown.
        if (BaseFunction.isLogin(mContext)) {
            ((TribePresenter) mPresenter).getUserChannelList(false);
        }
    }

    public abstract ViewPager getViewPager();

    public abstract FreeTabLayout getTabLayout();

    public abstract BaseChannelPopupWin getChannelPopupWin();

    public abstract View getChannelSelectorContainer();

    public abstract int getTabArrowId();

    public abstract int getTabTextId();

    public abstract void initFragments();

    /**
     * Returns the live list, not a copy.
     */
    public List<Fragment> getFragmentList() {
        return mFragments;
    }

    /**
     * Does nothing until onCreate creates tabRequestUtil; refreshContent is passed as the
     * callback.
     */
    public void tabRefresh() {
        if (null != tabRequestUtil) {
            tabRequestUtil.request(this::refreshContent);
        }
    }

    /**
     * 该位置的tab是否显示频道选择箭头。
     *
     * @param currentPosition tab位置
     * @return 是否显示
     */
    public boolean isTabArrowVisible(int currentPosition) {
        // Requires the arrow position, a logged-in user and a non-empty channel list.
        return ((mNeedArrowPosition == currentPosition) &&
                BaseFunction.isLogin(mContext) && (!CollectionUtil.isEmpty(mUserChannelListResult)));
    }



    /**
     * Example: with labPos 2, mChannelId 9 and position equal to the arrow position, it returns
     * the name at index 2. Otherwise it returns the tab's own title, or "" when there is no tab
     * info.
     */
    public String getTabTitle(int position) {
        TribeTabInfo tabInfo = TribeTabSortUtil.getTabInfoByPos(position);
        String title = (null == tabInfo) ? "" : tabInfo.getTitle();
        if( labPos != 0 && mChannelId != 0 && TribeTabSortUtil.mNeedArrowPosition() == position
                && labPos < mUserChannelListResult.size() ){
            final UserChannelListResult info = mUserChannelListResult.get(labPos);
            title = info.getChannel_name();
        }
        return title;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTabData();
    }

    private void initTabData() {
        // The tabs are requested at creation, so refreshContent can run before extraInit registers
        // its subscriptions.
        tabRequestUtil = new TribeTabRequestUtil(getActivity());
        tabRefresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The picker is closed whenever the fragment's visibility changes.
        super.setUserVisibleHint(isVisibleToUser);
        channelLabelSwitch(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        channelLabelSwitch(false);
    }

    /**
     * Trims the text and appends a full-width comma unless it already ends with one of the listed
     * marks, a full-width comma or a backslash. Example: "Hello" becomes "Hello，", while "Hi!" is
     * unchanged. Null gives "" and blank text stays empty.
     */
    public String titleFix(String string) {
        if (null == string)
            return "";
        string = string.trim();
        if (string.isEmpty())
            return string;
        final String[] endsList = {",", "\\\\", ".", "。", "？", "?", "…", "！", "!", "~"};
        final String regexString = ".*[，" + String.join("", endsList) + "]$";
        if (!string.matches(regexString)) {
            string += "，";
        }
        return string;
    }
}
