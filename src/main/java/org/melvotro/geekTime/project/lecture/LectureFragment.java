/*
 * Hosts the course page: five child pages in a ViewPager tied to a sliding tab strip, plus header
 * buttons for search, my courses, downloads and classification. initView creates or reuses the
 * children in a fixed order and connects the adapter and the tabs. extraInit fills in the search
 * hint, registers the click handlers and hands this fragment to the column page as its listener.
 * The selected index kept in lastPosition decides which header buttons show, which child receives
 * come reports and whether the classify button does anything. Show, leave and pause events are
 * broadcast through mRxManager under "lecture_page_show_hinde", and a stored flag records whether
 * the page is showing.
 */
package org.melvotro.geekTime.project.lecture;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.core.app.BaseFunction;
import com.core.fragment.BaseFragmentAdapter;
import com.core.util.ResUtil;
import com.core.util.SPUtil;
import com.core.util.StatusBarCompatUtil;
import com.core.util.StrOperationUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.bramelor.BramelorAnaly;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.lecture.ClickCoursesBtn;
import org.melvotro.geekTime.framework.activity.AbsBaseActivity;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.application.AppParams;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.fuction.down.DownLoadedAlbumActivity;
import org.melvotro.geekTime.fuction.down.helper.VideoDownLoadHelper;
import org.melvotro.geekTime.fuction.tableScreen.TableScreenManager;
import org.melvotro.geekTime.project.common.fragment.MainBaseFragment;
import org.melvotro.geekTime.project.lecture.column.LectureColumnFragment;
import org.melvotro.geekTime.project.lecture.dailylesson.LectureDailyLessonFragment;
import org.melvotro.geekTime.project.lecture.dailylesson.classification.DailyClassificationActivity;
import org.melvotro.geekTime.project.lecture.opencourse.LectureOcFragment;
import org.melvotro.geekTime.project.lecture.university.LectureUniversityFragment;
import org.melvotro.geekTime.project.mine.minecolumn.MineColumnActivity;
import org.melvotro.geekTime.project.qcon.LectureQconMainFragment;
import org.melvotro.geekTime.third.umeng.UmengUtils;
import org.melvotro.geekTimeKtx.project.search.SearchActivity;

/**
 * Implements the column page's app-bar listener; extraInit registers this instance with that
 * child.
 */
public class LectureFragment extends MainBaseFragment implements LectureColumnFragment.AppBarOffChangedListener {
    @BindView(R.id.rlRoot)
    public RelativeLayout rlRoot;
    @BindView(R.id.tab)
    public SlidingTabLayout tab;
    @BindView(R.id.rl_column)
    public RelativeLayout rl_column;
    @BindView(R.id.ivColumn)
    public ImageView ivColumn;
    @BindView(R.id.rl_download)
    public RelativeLayout rl_download;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.rl_classify)
    public RelativeLayout rl_classify;
    @BindView(R.id.llHeader)
    public LinearLayout llHeader;
    @BindView(R.id.vp)
    public ViewPager vp;
    @BindView(R.id.ll_Search)
    public LinearLayout ll_Search;
    @BindView(R.id.rl_playing)
    public RelativeLayout rl_playing;
    /**
     * Tab titles. Index i must match the page at index i of mFragments, and positions 0 to 4 are
     * the values that onTabSelect, come and the default-tab switch test against.
     */
    private String[] mTitles = new String[]{"课程", "训练营", "每日一课", "大厂案例", "公开课"};
    /**
     * Index of the last selected tab, written only by onTabSelect. It starts at 0, the column
     * page.
     */
    public int lastPosition;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private LectureColumnFragment lectureColumnFragment = null;
    private LectureUniversityFragment universityFragment = null;
    private LectureDailyLessonFragment lectureDailyLessonFragment = null;

    private LectureQconMainFragment lectureQconMainFragment = null;
    private LectureOcFragment lectureOcFragment = null;

    /**
     * Last state reported through onVisiable or onInVisiable, kept so the classify button can be
     * restored when the user returns to tab 0.
     */
    private boolean classifyStatus = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lecture;
    }

    @Override
    public void come(String comeLocation) {
        super.come(comeLocation);
        // Tells subscribers that the page came into view; leave and onPause post their own
        // messages on the same key.
        mRxManager.post("lecture_page_show_hinde", "lecture_page_come");
        // Only the column child (0) and the daily lesson child (2) get a come report. Either one
        // may be null if come arrives before initFragments has run.
        if (lastPosition == 0) {
            if (lectureColumnFragment != null){
                lectureColumnFragment.comeReport();
            }
        } else if (lastPosition == 2) {
            if (lectureDailyLessonFragment != null){
                lectureDailyLessonFragment.comeReport();
            }
        }
        TableScreenManager.getInstance().tryShowScreenOnResume(2, getContext(), getChildFragmentManager());

        // Persists whether the course page is showing; leave writes false under the same key.
        SPUtil.put(mContext, "lecture_tab_visible_status", true);
    }

    @Override
    public void leave() {
        super.leave();
        mRxManager.post("lecture_page_show_hinde", "lecture_page_leave");

        SPUtil.put(mContext, "lecture_tab_visible_status", false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the daily lesson child is told about hide and show, and only while it is the
        // current tab. tab is checked because unbind sets it to null.
        if (hidden) {
            if (lectureDailyLessonFragment != null && tab != null && tab.getCurrentTab() == 2) {
                lectureDailyLessonFragment.leave();
            }
        } else {
            if (lectureDailyLessonFragment != null && tab != null && tab.getCurrentTab() == 2) {
                lectureDailyLessonFragment.come("parentOnHiddenChanged");
            }
        }
    }

    @Override
    public void extraInit() {
        super.extraInit();
        refreshSearchView();
        initIconClickListener();
        // Null until initFragments has run, in which case no listener is registered.
        if (lectureColumnFragment != null) {
            lectureColumnFragment.setAppBarOffChangedListener(this);
        }

    }

    /**
     * 由外部控制当前一级页面 课程Tab下二级Tab的选中项
     *
     * @param carRouteTab
     */
    public void changeTab(final int carRouteTab) {
        // The switch runs 100 ms later through the tab view. tab is checked again inside the task
        // because the view binding may have been cleared in the meantime.
        if (tab != null) {
            tab.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (tab != null) {
                        tab.setCurrentTab(carRouteTab);
                    }

                    // Choosing the column tab also scrolls that page back to the top.
                    if (carRouteTab == 0 && lectureColumnFragment != null) {
                        lectureColumnFragment.scrollToTop();
                    }
                }
            }, 100);
        }
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarCompatUtil.addPadding(rlRoot, 0);
        initFragments();
        initTab();
    }

    private void initFragments() {
        //这里防止在后台返回时 fragment被覆盖
        try {
            // Children already held by the manager under their simple class name are reused
            // instead of recreated. A failure here is only logged, and any child that was not
            // found is created fresh below.
            FragmentManager manager = getFragmentManager();
            if (manager != null) {
                lectureColumnFragment = (LectureColumnFragment) manager.findFragmentByTag(LectureColumnFragment.class.getSimpleName());
                universityFragment = (LectureUniversityFragment) manager.findFragmentByTag(LectureUniversityFragment.class.getSimpleName());
                lectureDailyLessonFragment = (LectureDailyLessonFragment) manager.findFragmentByTag(LectureDailyLessonFragment.class.getSimpleName());
                lectureQconMainFragment = (LectureQconMainFragment) manager.findFragmentByTag(LectureQconMainFragment.class.getSimpleName());
                lectureOcFragment = (LectureOcFragment) manager.findFragmentByTag(LectureOcFragment.class.getSimpleName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (lectureColumnFragment == null) {
            lectureColumnFragment = new LectureColumnFragment();
        }
        if (universityFragment == null) {
            universityFragment = new LectureUniversityFragment();
        }
        if (lectureDailyLessonFragment == null) {
            lectureDailyLessonFragment = new LectureDailyLessonFragment();
        }
        if (lectureQconMainFragment == null) {
            lectureQconMainFragment = new LectureQconMainFragment();
        }
        if (lectureOcFragment == null) {
            lectureOcFragment = new LectureOcFragment();
        }

        // Cleared first so that a repeated call does not append duplicates. The order of the adds
        // fixes each page's tab index.
        mFragments.clear();
        mFragments.add(lectureColumnFragment);
        mFragments.add(universityFragment);
        mFragments.add(lectureDailyLessonFragment);
        mFragments.add(lectureQconMainFragment);
        mFragments.add(lectureOcFragment);
    }

    /**
     * Each handler is registered through RxViewUtil with mRxManager. The login-gated handlers send
     * guests to jump2Login instead of opening their screen.
     */
    private void initIconClickListener() {
        //搜索
        RxViewUtil.addOnClick(mRxManager, ll_Search, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                SearchActivity.comeIn(mContext, "", false, "", "", "");
            }
        });

        //我的课程
        RxViewUtil.addOnClick(mRxManager, rl_column, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // My courses needs a login, and the click is reported before the screen opens.
                if (!BaseFunction.isLogin(mContext)) {
                    jump2Login();
                } else {
                    ClickCoursesBtn.getInstance(mContext)
                            .put("show_position", "我的课程")
                            .report();
                    MineColumnActivity.comeIn(mContext, false);
                }
            }
        });

        //下载界面
        RxViewUtil.addOnClick(mRxManager, rl_download, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (BaseFunction.isLogin(mContext)) {
                    DownLoadedAlbumActivity.comeIn(mContext, VideoDownLoadHelper.staticCreateDailyAlbum());
                } else {
                    jump2Login();
                }
            }
        });

        //分类界面
        RxViewUtil.addOnClick(mRxManager, rl_classify, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Acts only on the column tab, which is also the only tab where onTabSelect can
                // show this button.
                if (lastPosition == 0) {
                    ClickCoursesBtn.getInstance(mContext).put("show_position", "分类查看(课程tab)").report();
                    DailyClassificationActivity.comeIn(mContext, "c");
                }
            }
        });
    }

    private void initTab() {
        // Pages and titles are paired by index, so mFragments and mTitles must have the same
        // length and the same order.
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getChildFragmentManager(), mFragments, Arrays.asList(mTitles));
        vp.setAdapter(adapter);
        // The limit equals the page count (5), so no child page is torn down when the user swipes
        // between tabs.
        vp.setOffscreenPageLimit(mFragments.size());
        tab.setSmoothScrollOnTabClick(true);
        tab.setViewPager(vp);
        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public boolean onTabSelect(int position) {
                // Every branch shows the playing button and hides the download button. The
                // branches differ only in the classify button and in the analytics they send.
                lastPosition = position;
                if (position == 0) {
                    // The classify button follows classifyStatus, so it reappears only if the
                    // column page last reported itself visible.
                    rl_classify.setVisibility(classifyStatus ? View.VISIBLE : View.GONE);
                    rl_playing.setVisibility(View.VISIBLE);
                    rl_download.setVisibility(View.GONE);
                } else if (position == 1) {
                    // Selecting tab 1 logs a single-click event. Reselecting it in onTabReselect
                    // logs a double-click under the same event name.
                    HashMap<String, String> params = new HashMap<>();
                    params.put("title", "单击");
                    UmengUtils.execEvent(mContext, "nave_u_click", params);
                    rl_classify.setVisibility(View.GONE);
                    rl_playing.setVisibility(View.VISIBLE);
                    rl_download.setVisibility(View.GONE);
                } else if (position == 2) {
                    rl_classify.setVisibility(View.GONE);
                    rl_playing.setVisibility(View.VISIBLE);
                    rl_download.setVisibility(View.GONE);
                } else if (position == 3) {
                    rl_classify.setVisibility(View.GONE);
                    rl_playing.setVisibility(View.VISIBLE);
                    rl_download.setVisibility(View.GONE);
                    HashMap<String, Object> row = new HashMap<>();
                    // Records as a boolean whether getQConPVipStatus() returns 1 when tab 3 is
                    // opened.
                    row.put("is_qconplusvip", AppFunction.getQConPVipStatus() == 1);
                    BramelorAnaly.trackEvent(mContext, "page_qconplus", row);
                } else if (position == 4) {
                    rl_classify.setVisibility(View.GONE);
                    rl_playing.setVisibility(View.VISIBLE);
                    rl_download.setVisibility(View.GONE);
                }
                return false;
            }

            @Override
            public void onTabReselect(int position) {
                if (position == 1) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("title", "双击");
                    UmengUtils.execEvent(mContext, "nave_u_click", params);
                }
                // Every reselect, at any position, is broadcast together with that position.
                mRxManager.post("lectureTabReselected", position);
            }
        });
        //设置默认Tab
        String defaultTab = AppParams.getInstance().getCourseTabDefault();
        // Maps the configured default to a tab index: column 0, training 1, daily_lesson 2, qconp
        // 3. An empty value or any other string leaves the tab unchanged, and no value selects tab
        // 4.
        if (!StrOperationUtil.isEmpty(defaultTab)) {
            switch (defaultTab) {
                case "column":
                    tab.setCurrentTab(0);
                    break;
                case "training":
                    tab.setCurrentTab(1);
                    break;
                case "daily_lesson":
                    tab.setCurrentTab(2);
                    break;
                case "qconp":
                    tab.setCurrentTab(3);
                    break;
            }
        }
    }

    @Override
    public void onInVisiable() {
        // Hides the button at once only while tab 0 is current. Otherwise the flag takes effect
        // the next time tab 0 is selected.
        classifyStatus = false;
        if (lastPosition == 0 && rl_classify != null) {
            rl_classify.setVisibility(View.GONE);
        }
    }

    @Override
    public void onVisiable() {
        // Mirrors onInVisiable: the button shows at once only on tab 0, and otherwise the flag
        // takes effect when tab 0 is selected later.
        classifyStatus = true;
        if (lastPosition == 0 && rl_classify != null) {
            rl_classify.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onIvPlayingShowOrHide(boolean isShowPlay) {
        // Moves the column icon's right margin between the two title-bar dimensions, depending on
        // whether the playing icon is shown.
        if (ivColumn != null) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivColumn.getLayoutParams();
            int padding = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.title_bar_right_distance);
            int distance = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.title_bar_right_icon_distance);
            params.rightMargin = isShowPlay ? distance : padding;
            ivColumn.setLayoutParams(params);
        }

        // The tip popup is attempted only when the host is an AbsBaseActivity and the playing icon
        // is being shown.
        if (getActivity() instanceof AbsBaseActivity) {
            AbsBaseActivity activity = (AbsBaseActivity) getActivity();
            if (isShowPlay) {
                activity.tryShowTipPopOnPlaying(ivPlaying, isComeIn);
            }
        }
    }


    @Override
    public void onIvInsidePlayingShowOrHide(boolean isShow) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Broadcasts a separate pause message and leaves the stored visibility flag unchanged.
        mRxManager.post("lecture_page_show_hinde", "lecture_page_pause");
    }

    @Override
    public void refreshSearchView() {
        // Shows the stored search word, falling back to the default search string resource. The
        // method does nothing while the views are not bound.
        if (tv_search != null) {
            String word = (String) SPUtil.get(mContext, "total_search_word", ResUtil.getResString(mContext, R.string.search_default));
            tv_search.setText(word);
        }
    }
}
