/*
 * Requests a column's chapter list through the model and forwards any non-null data to the view.
 * The cache is used only when both the app setting for this URL and actionCache allow it.
 */
package org.melvotro.geekTime.project.common.mvp.article;

import com.core.cache.model.CacheResult;

import org.melvotro.geekTime.bean.article.ChapterListResult;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;

public class ChapterListPresenter extends ChapterListContact.P {

    @Override
    public void getChapterList(long pid, boolean actionCache, boolean isShowLoading) {

        boolean isCache = AppFunction.isCanCache(ChapterListContact.URL_CHAPTER_LIST)
                && actionCache;

        mRxManage.add(mModel.getChapterList(pid, isCache)
                .subscribeWith(new AppProgressSubScriber<CacheResult<ChapterListResult>>(mContext, mView,
                        ChapterListContact.URL_CHAPTER_LIST, isShowLoading ? ((IBasePwProgressDialog) mView) : null) {

                    @Override
                    public boolean hasOpenCache() {
                        // Returns the flag that decided the request's cache mode, keeping the
                        // subscriber consistent with the request.
                        return isCache;
                    }


                    @Override
                    public void onResultSuccess(CacheResult<ChapterListResult> cacheResult) {
                        if (cacheResult != null && cacheResult.data != null) {
                            mView.getChapterListSuccess(cacheResult.data, cacheResult.isFromCache);
                        }
                    }
                }));
    }
}
