/*
 * Loads an article list page through the model and forwards results with data to the view. The
 * cache is used only for the first page, and only when both the app setting for this URL and the
 * caller allow it.
 */
package org.melvotro.geekTime.project.common.mvp.article;

import com.core.cache.model.CacheResult;

import java.util.List;

import org.melvotro.geekTime.bean.article.ArticleInfoListResult;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;

public class ArticleListPresenter extends ArticleListContact.P {

    @Override
    public void getArticleList(long pid, List<Integer> chapter_ids, boolean desc, long prev,
                               int size, boolean actionCache, boolean isShowLoading) {

        // prev == 0 limits caching to the first page; a call with prev 57 builds its request
        // without a cache mode even if actionCache is true.
        boolean isCache = AppFunction.isCanCache(ArticleListContact.URL_ARTICLE_LIST)
                && actionCache && prev == 0;

        mRxManage.add(mModel.getArticleList(pid, chapter_ids, desc,
                prev, size, isCache)
                .subscribeWith(new AppProgressSubScriber<CacheResult<ArticleInfoListResult>>(mContext, mView,
                        ArticleListContact.URL_ARTICLE_LIST, isShowLoading ? ((IBasePwProgressDialog) mView) : null) {

                    @Override
                    public boolean hasOpenCache() {
                        // Reports the same flag that set the request's cache mode, so the
                        // subscriber and the request agree.
                        return isCache;
                    }


                    @Override
                    public void onResultSuccess(CacheResult<ArticleInfoListResult> cacheResult) {
                        if (cacheResult != null && cacheResult.data != null) {
                            mView.getArticleListSuccess(cacheResult.data, cacheResult.isFromCache);
                        }
                    }
                }));
    }
}
