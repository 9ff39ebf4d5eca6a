/*
 * Drives the catalogue tab for a course the user has not bought, reusing the shared list adapter
 * and sticky wrapper. It marks the first two chapters as the initially shown ones and passes
 * free-read results to the click helper. It also measures how long the tab stays visible between
 * onResume and onPause and reports that time, with the course id and title, as a catalogue
 * exposure event. Most other callbacks defer to the base class or do nothing.
 */
package org.melvotro.geekTime.project.columnIntro.tab.classListTab;

import com.core.util.strformat.NumberFormatUtil;

import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.bean.framework.rv.ListResult;
import org.melvotro.geekTime.bury.lecture.CourseDetailShow;
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity;
import org.melvotro.geekTime.project.columnIntro.bean.classList.ClassIntroBean;
import org.melvotro.geekTime.project.columnIntro.bean.classList.chapterPosition.ColumChapter;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.helper.classListHelper.ColumnItemClickHelper;
import org.melvotro.geekTime.project.columnIntro.helper.classListHelper.ColumnRvModeHelper;
import org.melvotro.geekTime.project.columnIntro.helper.classListHelper.base.BaseRvModeHelper;
import org.melvotro.geekTime.project.columnIntro.mvp.util.BaseRequestUtil;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter.ClassIntroListAdapter;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter.ColumnStickyWrapper;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.entity.ChapterShowHideEntity;
import org.melvotro.geekTime.project.columnIntro.utils.ClassListRequestUtil;

/**
 * 说明: 未购买时tab
 */
public class UnSubClassList extends CatalogueTabFragment<ColumnIntroActivity> {


    /**
     * Start of the current visible period in epoch ms; 0 means no period is open. It is reset to 0
     * after each report, so a second pause reports nothing.
     */
    private long showTime = 0;

    /**
     * 【课程详情】目录页曝光
     */
    private void logPageShowTime() {
        final ColumnIntroActivity mCIA = getParentFragmentAc();
        // Without an activity, nothing is reported and showTime is left as it is.
        if (mCIA == null || showTime == 0)
            return;

        // An intro with id 0 is not reported, but the period is still closed.
        if (mCIA.intro != null && mCIA.intro.getId() != 0) {
            CourseDetailShow courseDetailShow = CourseDetailShow.getInstance(this.mContext);
            // show_time is in seconds; for example, 12345 ms elapsed gives 12.345 before NF1Point
            // formats it to one decimal.
            courseDetailShow
                    .put("show_time", NumberFormatUtil.NF1Point((System.currentTimeMillis() - showTime) / 1000f))
                    .put("cur_list_position", 1)
                    .put("cur_position_name", "目录")
                    .put("show_position", "目录")
                    .put("goods_sku", mCIA.intro.getId())
                    .put("goods_name", mCIA.intro.getTitle())
                    .put("tab_name", "课程详情页-简介Tab")
                    .report();
        }
        showTime = 0;
    }

    @Override
    public void CreateListRequestUtil() {
        listRequestUtil = new ClassListRequestUtil(this);
    }

    @Override
    public void calcFirstShowChapter(List<ColumChapter> chapters) {
        if (chapters == null || getView() == null) return;
        // This runs only once: if the adapter already holds a showing chapter id, the earlier
        // choice is kept.
        if (!getAdapter().getCurrentShowingChapterId().isEmpty())
            return; //用于记录第一次初始展开的章节
        if (getIntro() == null) return;

        ChapterShowHideEntity entity;
        // The first chapter and then the second, when present, are passed to the adapter with
        // their article counts. With one chapter only the first is set; with none, nothing is set.
        if (chapters.size() > 0) {
            entity = new ChapterShowHideEntity(String.valueOf(chapters.get(0).getId()), chapters.get(0).getArticle_count());
            getAdapter().setCurrentShowingChapterId(entity);
        }
        if (chapters.size() > 1) {
            entity = new ChapterShowHideEntity(String.valueOf(chapters.get(1).getId()), chapters.get(1).getArticle_count());
            getAdapter().setCurrentShowingChapterId(entity);
        }
    }

    @Override
    public void createAdapter() {
        // No sticky headers decoration is created, unlike in the bought tab.
        mAdapter = new ClassIntroListAdapter(this);
    }

    @Override
    public BaseRvModeHelper<ColumnIntroActivity> createRvModeHelper() {
        return new ColumnRvModeHelper<>(this);
    }

    @Override
    public void createWrapperAdapter() {
        mWrapperAdapter = new ColumnStickyWrapper(this, mAdapter);
    }

    @Override
    public void extraInit() {
        super.extraInit();
    }

    @Override
    public void getChaptersSuc(boolean fromChapterRequest) {
        super.getChaptersSuc(fromChapterRequest);
    }

    @Override
    public ColumnIntroResult getIntro() {
        ColumnIntroActivity mCIA = getParentFragmentAc();
        if (mCIA == null || mCIA.isFinishing() || getView() == null) return null;
        return mCIA.intro;
    }

    @Override
    public BaseRequestUtil getPubRequestUtil() {
        ColumnIntroActivity mCIA = getParentFragmentAc();
        if (mCIA == null || mCIA.isFinishing() || getView() == null) return null;
        return mCIA.pubRequestUtil;
    }

    @Override
    public void initView() {

        rvClickHelper = new ColumnItemClickHelper(this);
        super.initView();

    }

    @Override
    public void mediaPauseOrStop(Object result) {}

    @Override
    public void onPause() {
        super.onPause();
        // The report pairs with the start time set in onResume, giving one report per visible
        // period.
        logPageShowTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        showTime = System.currentTimeMillis();
    }

    @Override
    public void reSetClassList(boolean fromChapterRequest) {
        super.reSetClassList(fromChapterRequest);
    }

    @Override
    public void receiveReadArticleFinish(HashMap<?, ?> map) {
        // Guarded because the click helper is created only in initView.
        if(rvClickHelper != null){
            rvClickHelper.setFreeReadStatus(map);
        }
    }

    @Override
    public void requestListSuccess(ListResult<ClassIntroBean> listResult) {
        super.requestListSuccess(listResult);
    }

    @Override
    public void startRequest(String url) {
        super.startRequest(url);
    }
}
