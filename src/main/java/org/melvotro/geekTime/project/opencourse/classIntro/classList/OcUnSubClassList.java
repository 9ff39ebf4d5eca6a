/*
 * Catalogue tab for the open-course intro screen. It plugs open-course click handling, a
 * class-list request utility, the column-style adapter and a sticky wrapper into the shared
 * catalogue base. It reads the course intro and the shared request utility from the host
 * OcIntroActivity. It also picks which chapter starts shown once chapters arrive. Both accessors
 * to the host return null while the activity is missing or finishing or this fragment has no view,
 * and the chapter selection stops early in that case.
 */
package org.melvotro.geekTime.project.opencourse.classIntro.classList;

import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.bean.framework.rv.ListResult;
import org.melvotro.geekTime.project.columnIntro.bean.classList.ClassIntroBean;
import org.melvotro.geekTime.project.columnIntro.bean.classList.chapterPosition.ColumChapter;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.helper.classListHelper.ColumnRvModeHelper;
import org.melvotro.geekTime.project.columnIntro.helper.classListHelper.base.BaseRvModeHelper;
import org.melvotro.geekTime.project.columnIntro.mvp.util.BaseRequestUtil;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.CatalogueTabFragment;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter.ClassIntroListAdapter;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter.ColumnStickyWrapper;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.entity.ChapterShowHideEntity;
import org.melvotro.geekTime.project.columnIntro.utils.ClassListRequestUtil;
import org.melvotro.geekTime.project.opencourse.classIntro.OcIntroActivity;
import org.melvotro.geekTime.project.opencourse.classIntro.helper.OcItemCLickHelper;

public class OcUnSubClassList extends CatalogueTabFragment<OcIntroActivity> {
    @Override
    public void mediaPauseOrStop(Object message){

    }

    @Override
    public void reSetClassList(boolean isCurrentView) {
        super.reSetClassList(isCurrentView);
    }

    @Override
    public void getChaptersSuc(boolean firstRefresh) {
        super.getChaptersSuc(firstRefresh);
    }

    @Override
    public void CreateListRequestUtil() {
        listRequestUtil = new ClassListRequestUtil(this);
    }

    @Override
    public void startRequest(String apiName) {
        super.startRequest(apiName);
    }

    @Override
    public void extraInit() {
        super.extraInit();
    }

    /**
     * Picks the first shown chapter only once: if the adapter already has a showing chapter id, or
     * the view or intro is not ready, nothing changes. With one chapter, chapter 0 is passed to
     * the adapter. With two or more, chapter 0 and then chapter 1 are passed in that order, each
     * as its id turned into a string plus its article count.
     */
    @Override
    public void calcFirstShowChapter(List<ColumChapter> chapters) {
        if(chapters != null && getView() != null){
            if(!getAdapter().getCurrentShowingChapterId().isEmpty()){
                return;
            }
            if(getIntro() == null){
                return;
            }
            if(chapters.size()>0){
                ChapterShowHideEntity showHideEntity = new ChapterShowHideEntity(String.valueOf(chapters.get(0).getId()), chapters.get(0).getArticle_count());
                getAdapter().setCurrentShowingChapterId(showHideEntity);
            }
            if(chapters.size()>1){
                ChapterShowHideEntity showHideEntity = new ChapterShowHideEntity(String.valueOf(chapters.get(1).getId()), chapters.get(1).getArticle_count());
                getAdapter().setCurrentShowingChapterId(showHideEntity);
            }
        }
    }

    @Override
    public void requestListSuccess(ListResult<ClassIntroBean> result) {
        super.requestListSuccess(result);
    }

    @Override
    public void initView() {
        // Assigned before the base initialization runs, so the helper is already non-null during
        // that call.
        rvClickHelper = new OcItemCLickHelper(this);
        super.initView();
    }

    @Override
    public BaseRvModeHelper<OcIntroActivity> createRvModeHelper() {
        return new ColumnRvModeHelper<>(this);
    }

    @Override
    public void createAdapter() {
        mAdapter = new ClassIntroListAdapter(this);
    }

    @Override
    public void createWrapperAdapter() {
        mWrapperAdapter = new ColumnStickyWrapper(this,mAdapter);
    }

    @Override
    public void receiveReadArticleFinish(HashMap<?, ?> map) {
        // The helper only exists after initView, so a read-finish event that arrives earlier is
        // dropped.
        if(rvClickHelper!=null){
            rvClickHelper.setFreeReadStatus(map);
        }
    }

    @Override
    public ColumnIntroResult getIntro() {
        OcIntroActivity ac = getParentFragmentAc();
        // Avoids reading the activity's fields after it has gone away or before this fragment's
        // view exists; null tells callers the intro is unavailable.
        if(ac == null || ac.isFinishing() || getView() ==  null){
            return null;
        }else{
            return ac.intro;
        }
    }

    @Override
    public BaseRequestUtil getPubRequestUtil() {
        OcIntroActivity ac = getParentFragmentAc();
        if(ac == null || ac.isFinishing() || getView() ==  null){
            return null;
        }else{
            return ac.pubRequestUtil;
        }
    }
}
