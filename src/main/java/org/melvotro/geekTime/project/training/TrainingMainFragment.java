/*
 * Hosts the training-camp tab: a pager of tab pages under a rotating search-word bar, with per-tab
 * theme colours. Two presenter/model pairs drive it: the generic TrainingRecommend pair loads data
 * from extraInit, while a hand-built MainPresenter requests hot search words and feeds
 * getSearchBarSuccess and setMainTabs. setMainTabs turns the tab entities into colour and drawable
 * arrays held by tabParseUtil, registers listeners that recolour the header as the tab layout
 * changes, then reloads the adapter and restores the previous page. initView must run before those
 * callbacks, because it creates the adapter and the ExposureManager both of them use.
 */
package org.melvotro.geekTime.project.training;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.log.PrintLog;
import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.core.util.StatusBarCompatUtil;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.common.BooleanResult;
import org.melvotro.geekTime.bury.main.PageAppTab;
import org.melvotro.geekTime.bury.search.EnterSearchFunction;
import org.melvotro.geekTime.bury.search.SearchEntranceShow;
import org.melvotro.geekTime.bury.training.ClickTrainingcampShare;
import org.melvotro.geekTime.bury.training.TrainingcampTab;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.fuction.floatWindow.FloatManager;
import org.melvotro.geekTime.fuction.live.util.DensityUtil;
import org.melvotro.geekTime.fuction.report.TraceRecord;
import org.melvotro.geekTime.fuction.tableScreen.TableScreenManager;
import org.melvotro.geekTime.project.common.fragment.ActivityWebFragment;
import org.melvotro.geekTime.project.found.main.beans.SearchBarBean;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundTabEntity;
import org.melvotro.geekTime.project.foundv3.data.type.HotWordsEnum;
import org.melvotro.geekTime.project.start.mvp.MainContact;
import org.melvotro.geekTime.project.start.mvp.MainModel;
import org.melvotro.geekTime.project.start.mvp.MainPresenter;
import org.melvotro.geekTime.project.training.mvp.TrainingRecommendContract;
import org.melvotro.geekTime.project.training.mvp.TrainingRecommendModel;
import org.melvotro.geekTime.project.training.mvp.TrainingRecommendPresenter;
import org.melvotro.geekTimeKtx.framework.widget.tablayout.ColorRefreshListener;
import org.melvotro.geekTimeKtx.framework.widget.tablayout.DrawableRefreshListener;
import org.melvotro.geekTimeKtx.framework.widget.tablayout.FreeTabLayout;
import org.melvotro.geekTimeKtx.framework.widget.tablayout.TabRefreshListener;
import org.melvotro.geekTimeKtx.framework.widget.tablayout.TabSelectListener;
import org.melvotro.geekTimeKtx.funtion.exposed.ExposureManager;
import org.melvotro.geekTimeKtx.project.member.adapter.MainAdapter;
import org.melvotro.geekTimeKtx.project.member.util.TrainingTabParseUtil;
import org.melvotro.geekTimeKtx.project.mine.course.MineCourseActivity;
import org.melvotro.geekTimeKtx.project.search.SearchActivity;

@AndroidEntryPoint
public class TrainingMainFragment extends Hilt_TrainingMainFragment<TrainingRecommendPresenter, TrainingRecommendModel>
        implements TrainingRecommendContract.V, MainContact.View {

    @BindView(R.id.ivColumn)
    ImageView ivColumn;
    @BindView(R.id.viewFlipper)
    ViewFlipper viewFlipper;
    @BindView(R.id.ll_search)
    ViewGroup ll_search;
    @BindView(R.id.iv_search)
    AppCompatImageView ivSearch;
    @BindView(R.id.tabLayout)
    FreeTabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.ivBitmapBgHolder)
    AppCompatImageView ivBitmapBgHolder;
    @BindView(R.id.llTab)
    LinearLayout llTab;

    private MainAdapter adapter;

    private ExposureManager exposureManager;

    private MainContact.Model mainModel;
    private MainContact.Presenter mainPresenter;
    /**
     * Holds the parsed per-tab colours and drawables, written by setMainTabs and read by the tab
     * refresh callback and refreshTab.
     */
    private final TrainingTabParseUtil tabParseUtil = new TrainingTabParseUtil();
    @BindView(R.id.rl_column)
    RelativeLayout rlColumn;

    /**
     * A single instance reused on every setMainTabs call, so the recommend page keeps its fragment
     * across tab reloads.
     */
    private final TrainingRecommendFragment trainingRecommendFragment = new TrainingRecommendFragment();


    private void initListener() {
        // The search hint passed on is whatever word the flipper shows at click time, or empty if
        // its current child is not a TextView.
        RxViewUtil.addOnClick(mRxManager, ll_search, o -> {
            String s = "";
            if (viewFlipper.getCurrentView() instanceof TextView) {
                TextView tv = (TextView) viewFlipper.getCurrentView();
                s = tv.getText().toString();
            }
            SearchActivity.comeIn(mContext, "", false, "", s, "训练营页面");

            EnterSearchFunction.getInstance(getContext()).
                    put("search_page_title", "训练营页面").
                    put("the_default_word", s).report();

        });
        // Opening the user's course list needs a login; otherwise the login flow starts instead.
        RxViewUtil.addOnClick(mRxManager, rlColumn, o -> {
            if (BaseFunction.isLogin(mContext)) {
                MineCourseActivity.comeIn(mContext, 0, null);
            } else {
                jump2Login();
            }

        });
    }


    private void initTab() {
        vp.setAdapter(adapter);

        tabLayout.setRefreshListener(new TabRefreshListener() {
            @Override
            public int getFirstTabStartFix(float dragRate) {
                // Edge tabs are shifted by 3dp scaled by the drag rate and truncated; for example,
                // at 3dp = 9px and dragRate 0.5 this returns 4.
                return (int) (DensityUtil.dp2px(BaseApplication.getContext(), 3.0F) * dragRate);
            }

            @Override
            public int getLastTabEndFix(float dragRate) {
                return (int) (DensityUtil.dp2px(BaseApplication.getContext(), 3.0F) * dragRate);
            }

            @Override
            public void tabRefresh(int position, @NonNull View parent, int suggestTextColor, float textSize, boolean isSelect, float startDragRate) {
                // Styling of each tab view is delegated to tabParseUtil, which holds the colours
                // parsed in setMainTabs.
                tabParseUtil.tabRefresh(position, parent, suggestTextColor, isSelect, startDragRate);
            }
        });
        tabLayout.setTabSelectListener(new TabSelectListener() {
            @Override
            public void onTabReselect(@NonNull View view, int position) {

            }

            @Override
            public void onTabSelect(@NonNull View view, int position) {
                // The title is read back from the tab view itself, so the analytics label matches
                // what the user saw.
                TextView tv =
                        view.findViewById(R.id.tv_tab_title);
                CharSequence title = tv.getText();
                TrainingcampTab.getInstance(mContext).report();
                ClickTrainingcampShare.getInstance(mContext)
                        .put("button_name", "顶部活动 Tab（" + title + "）")
                        .put("click_content", "顶部活动 Tab（" + title + "）")
                        .report();
            }
        });
    }


    public void changeTab(int index) {
        // Calls that arrive before the view is built or after it is destroyed are ignored instead
        // of touching a missing pager.
        if (getView() == null || vp == null) {//没有view
            return;
        }
        vp.setCurrentItem(index);
    }

    @Override
    public void doLoad() {
        super.doLoad();
        // Runs on every load, then records a refresh count for tracing.
        TableScreenManager.getInstance().tryShowScreenOnResume(2, getContext(), getChildFragmentManager());
        TraceRecord.getInstance().userTraceRefreshCountLastPage();
    }

    @Override
    public void extraInit() {
        super.extraInit();
        refreshSearchView();
        // Recommend data loads through the base presenter, while the search words load through
        // mainPresenter.
        mPresenter.refreshData();
        getHotWords();

    }

    @Override
    public void refreshSearchView() {

    }


    public void getHotWords() {
        // The Training scene selects which hot words come back; the result arrives in
        // getSearchBarSuccess.
        mainPresenter.getSearchBar(HotWordsEnum.Training.getScene());
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_training_main;
    }


    @Override
    public void getSearchBarSuccess(final SearchBarBean searchBarBean) {
        // An empty word list gets one fallback entry, the server's search_bar text or else the
        // default string, so the flipper is never empty. This adds to the bean's own list.
        if (searchBarBean.getWords().isEmpty()) {
            if (TextUtils.isEmpty(searchBarBean.getSearch_bar())) {
                searchBarBean.getWords().add(getString(R.string.search_default));
            } else {
                searchBarBean.getWords().add(searchBarBean.getSearch_bar());
            }
        }
        // The rebuild waits until the main thread is idle; returning false at the end makes the
        // handler run once and then be removed.
        Looper.getMainLooper().getQueue().addIdleHandler(() -> {
            // Old flipper children are taken out of exposure tracking before they are removed, so
            // they stop reporting.
            for (int i = 0; i < viewFlipper.getChildCount(); i++) {
                exposureManager.remove(viewFlipper.getChildAt(i));
            }
            viewFlipper.removeAllViews();
            // searchReports maps each word to whether its show event is still pending; duplicate
            // words share one entry and are reported once.
            searchReports.clear();
            for (int i = 0; i < searchBarBean.getWords().size(); i++) {
                String word = searchBarBean.getWords().get(i);
                TextView flipperTv = new TextView(mContext);
                flipperTv.setTextColor(ResUtil.getResColor(mContext, R.color.color_888888));
                flipperTv.setText(word);
                flipperTv.setMaxLines(1);
                flipperTv.setEllipsize(TextUtils.TruncateAt.END);
                flipperTv.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));

                viewFlipper.addView(flipperTv);
                searchReports.put(word, true);
                // On each exposure the word's flag is checked and flipped to false after
                // reporting, so each word's show event goes out at most once per rebuild.
                exposureManager.regView(flipperTv, () -> {
                    String currentWord = flipperTv.getText().toString();
                    Boolean isNeed = searchReports.get(currentWord);
                    if (Boolean.TRUE.equals(isNeed)) {
                        PrintLog.d("search_show", "训练营 搜索词轮播 " + currentWord);
                        SearchEntranceShow.getInstance(mContext)
                                .put("search_page_title", "训练营页面")
                                .put("the_default_word", flipperTv.getText())
                                .report();
                        searchReports.replace(currentWord, false);
                    }
                    return null;
                });
            }
            // Rotation needs at least two words: with two or more they flip every 4000 ms, and a
            // single word stays still.
            if (searchBarBean.getWords().size() >= 2) {
                viewFlipper.setAutoStart(true);
                viewFlipper.setFlipInterval(4000);
                viewFlipper.startFlipping();
            } else {
                viewFlipper.stopFlipping();
            }
            tabLayout.invalidateTab();
            return false;
        });
    }

    @Override
    public ViewPager getVp() {
        return vp;
    }

    @Override
    public void initModel() {
        super.initModel();
        mainModel = new MainModel();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // The generic pair comes from the base class; the MainPresenter pair is built here, given
        // the context and bound to this fragment as its view.
        mPresenter.setMV(mModel, this);
        MainPresenter presenter = new MainPresenter();
        mainPresenter = presenter;
        presenter.mContext = mContext;
        presenter.setMV(mainModel, this);
    }

    @Override
    public void initView() {

        // Top padding equal to the status-bar height keeps the tabs clear of the status bar.
        llTab.setPadding(0, StatusBarCompatUtil.getStatusBarHeight(BaseApplication.getContext()), 0, 0);

        // Height is only known after layout, so it is read in a posted runnable; the background
        // holder then covers the whole tab area, padding included.
        llTab.post(() -> {
            if (getView() == null) {//防止退到后台导致空指针异常
                return;
            }
            ivBitmapBgHolder.setMinimumHeight(llTab.getHeight());
        });

        super.initView();

        adapter = new MainAdapter(getChildFragmentManager());

        // Both getSearchBarSuccess and setMainTabs use this, so it must be created before those
        // callbacks arrive.
        exposureManager = new ExposureManager(this);


        initTab();
        initListener();
    }

    @Override
    public void onDestroy() {
        // mainPresenter is not the base class's presenter, so it is destroyed here before the rest
        // of teardown.
        if (mainPresenter != null) {
            mainPresenter.onDestroy();
        }
        super.onDestroy();
    }


    @Override
    public void trainingAppointSuccess(BooleanResult data, long course_id, int scene) {

    }

    @Override
    public void setFoundItems(List<Object> items, boolean isFromCached) {

    }

    @Override
    public void setMainTabs(List<FoundTabEntity> tabs) {
        // A null or empty list leaves the current tabs and pages untouched.
        if (CollectionUtil.isEmpty(tabs)) {
            return;
        }
        // One tab shows no tab strip, only its page.
        if (tabs.size() < 2) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
        }

        // Tab views about to be replaced are removed from exposure tracking first.
        for (View tab : tabLayout.getTabs()) {
            exposureManager.remove(tab);
        }

        int currentItem;
        // On the first load there is no page to keep, so 0 is used; later loads remember the
        // visible page so it can be restored after the adapter refresh.
        if (adapter.getCount() == 0) {
            currentItem = 0;
        } else {
            currentItem = vp.getCurrentItem();
        }
        // Parsing fills tabParseUtil with one entry per tab, and each listener below is built from
        // one of those arrays.
        tabParseUtil.parseTabLayoutData(tabs);
        tabLayout.setTextSelectColors(tabParseUtil.getTextSelectColors().toArray(new Integer[]{}));
        tabLayout.setTextUnselectColors(tabParseUtil.getTextUnSelectColors().toArray(new Integer[]{}));
        tabLayout.setIndicatorColors(tabParseUtil.getIndicatorColors().toArray(new Integer[]{}));

        ColorRefreshListener tabColor =
                new ColorRefreshListener(tabParseUtil.getAudioImgColors().toArray(new Integer[]{})) {
                    @Override
                    public int getCurrentColor(int position, int oriColor, int scrollOrientation, float dragRate) {
                        // While the floating player is playing, every page that is not a web page
                        // forces the playing icon to orange; web pages keep their configured
                        // colour.
                        if (!(adapter.getItem(position) instanceof ActivityWebFragment) && FloatManager.getInstance().isPlaying()) {
                            return Color.parseColor("#FA8919");
                        }
                        return oriColor;
                    }

                    @Override
                    public int getNextColor(int position, int oriColor, int scrollOrientation, float dragRate) {
                        // The last page has no next page, so its own colour is returned and
                        // getItem is never asked for position + 1.
                        if (position == adapter.getCount() - 1) {
                            return oriColor;
                        }
                        if (!(adapter.getItem(position + 1) instanceof ActivityWebFragment) && FloatManager.getInstance().isPlaying()) {
                            return Color.parseColor("#FA8919");
                        }
                        return oriColor;
                    }

                    @Override
                    public void newColor(int position, int color, float dragRate) {
                        // Colour callbacks can arrive after the view is gone, so each listener
                        // checks for the view before touching it.
                        if (getView() == null) {//防止退到后台导致空指针异常
                            return;
                        }
                        ivPlaying.setColorFilter(color);
                    }
                };
        tabLayout.addColorsListener(tabColor);

        ColorRefreshListener iconColor =
                new ColorRefreshListener(tabParseUtil.getOtherIconColors().toArray(new Integer[]{}
                )) {
                    @Override
                    public void newColor(int position, int color, float dragRate) {
                        if (getView() == null) {//防止退到后台导致空指针异常
                            return;
                        }
                        ivColumn.setImageTintList(ColorStateList.valueOf(color));
                    }
                };
        tabLayout.addColorsListener(iconColor);

        ColorRefreshListener searchImgColor =
                new ColorRefreshListener(tabParseUtil.getSearchImgColors().toArray(new Integer[]{})) {
                    @Override
                    public void newColor(int position, int color, float dragRate) {
                        if (getView() == null) {//防止退到后台导致空指针异常
                            return;
                        }
                        ivSearch.setImageTintList(ColorStateList.valueOf(color));
                    }
                };
        tabLayout.addColorsListener(searchImgColor);

        ColorRefreshListener searchTextColor =
                new ColorRefreshListener(tabParseUtil.getSearchTextColors().toArray(new Integer[]{})) {
                    @Override
                    public void newColor(int position, int color, float dragRate) {
                        if (getView() == null) {//防止退到后台导致空指针异常
                            return;
                        }

                        for (int i = 0; i < viewFlipper.getChildCount(); i++) {
                            View child = viewFlipper.getChildAt(i);
                            if (child instanceof TextView) {
                                TextView tv = (TextView) child;
                                // The flipper words share one colour, so it stops at the first
                                // word already in the target colour.
                                int textOriColor = tv.getTextColors().getDefaultColor();
                                if (textOriColor == color) {
                                    return;
                                }
                                tv.setTextColor(color);
                            }

                        }

                    }
                };
        tabLayout.addColorsListener(searchTextColor);

        DrawableRefreshListener allTabDrawableColor =
                new DrawableRefreshListener(tabParseUtil.getTabBgDrawables().toArray(new Drawable[]{})) {
                    @Override
                    public void newDrawable(int position, @NonNull Drawable drawable, float dragRate) {
                        if (getView() == null) {//防止退到后台导致空指针异常
                            return;
                        }

                        // ivBitmapBgHolder shows the per-tab background drawable; llTab below gets
                        // the per-tab solid colour.
                        ivBitmapBgHolder.setBackground(drawable);
                    }
                };
        tabLayout.addDrawablesListener(allTabDrawableColor);

        ColorRefreshListener allTabColor =
                new ColorRefreshListener(tabParseUtil.getTabBgColors().toArray(new Integer[]{})) {
                    @Override
                    public void newColor(int position, int color, float dragRate) {
                        if (getView() == null) {//防止退到后台导致空指针异常
                            return;
                        }

                        llTab.setBackgroundColor(color);

                    }
                };
        tabLayout.addColorsListener(allTabColor);

        DrawableRefreshListener searchDrawableColor =
                new DrawableRefreshListener(tabParseUtil.getSearchBgDrawables().toArray(new Drawable[]{})) {
                    @Override
                    public void newDrawable(int position, @NonNull Drawable drawable, float dragRate) {
                        if (getView() == null) {//防止退到后台导致空指针异常
                            return;
                        }

                        ll_search.setBackground(drawable);
                    }
                };
        tabLayout.addDrawablesListener(searchDrawableColor);

        // The adapter builds its page list from the tabs and the shared recommend fragment, then
        // runs this callback once its data is replaced.
        adapter.refreshData(
                adapter.getTrainingFrList(trainingRecommendFragment, tabs), () -> {
                    if (getView() == null) {//防止退到后台导致空指针异常
                        return null;
                    }
                    // Keeping count minus one pages offscreen keeps every page alive: with 4 pages
                    // the limit is 3, and with fewer than 2 pages it stays at 1.
                    if (adapter.getCount() >= 2) {
                        vp.setOffscreenPageLimit(adapter.getCount() - 1);
                    } else {
                        vp.setOffscreenPageLimit(1);
                    }

                    refreshTab();
                    // The remembered page is restored without animation only while it still
                    // exists: with currentItem 2 and only 2 new pages, 2 < 2 fails and the pager
                    // stays where it is.
                    if (vp.getCurrentItem() != currentItem && currentItem < adapter.getCount()) {
                        vp.setCurrentItem(currentItem, false);
                    }
                    return null;
                });
    }

    @Override
    public void onIvPlayingShowOrHide(boolean isShow) {
        // The playing icon's visibility changed, so the tabs are redrawn.
        tabLayout.invalidateTab();
    }

    @Override
    public void onIvInsidePlayingShowOrHide(boolean isShow) {

    }

    public void refreshTab() {
        // Rebinds the tab layout to the pager, with tabParseUtil supplying each tab's item view;
        // it is called after every adapter refresh.
        tabLayout.setViewPager(vp, tabParseUtil::getTabItem);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The page-view event is reported each time the fragment becomes visible, not only the
        // first time.
        if (isVisibleToUser) {
            PageAppTab.getInstance(getActivity()).
                    put("position_name", "训练营tab").report();
        }
    }
}
