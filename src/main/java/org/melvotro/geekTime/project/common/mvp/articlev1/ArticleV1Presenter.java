/*
 * Loads an article detail through the model and forwards non-null data to the view together with
 * its from-cache flag. Caching is turned on only when both AppFunction.isCanCache for the article
 * URL and the caller's actionCache agree. That same decision, along with isOnlyForCache, is
 * reported to the subscriber through its overrides.
 */
package org.melvotro.geekTime.project.common.mvp.articlev1;

import com.core.cache.model.CacheResult;

import org.melvotro.geekTime.bean.project.found.ArticleDetailResult;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;

public class ArticleV1Presenter extends ArticleV1Contact.P {

    @Override
    public void getArticleDetailById(int id, boolean reverse, boolean include_neighbors, boolean actionCache, boolean isShowLoading,
                                     boolean isOnlyForCache) {
        // For example, with actionCache true but isCanCache false, isCache is false, so the model
        // sends a plain request with no cache key.
        boolean isCache = AppFunction.isCanCache(ArticleV1Contact.URL_ARTICLE) && actionCache;
        mRxManage.add(mModel.getArticleDetailById(id, reverse, include_neighbors, isCache)
                .subscribeWith(new AppProgressSubScriber<CacheResult<ArticleDetailResult>>(mContext, mView,
                        ArticleV1Contact.URL_ARTICLE, isShowLoading ? (IBasePwProgressDialog) mView : null) {
                    @Override
                    public void onResultSuccess(CacheResult<ArticleDetailResult> result) {
                        // A result with null data is dropped, and the view is not called.
                        if (result != null && result.data != null) {
                            ArticleV1Presenter.this.mView.getArticleDetailByIdSuccess(result.data, result.isFromCache);
                        }
                    }

                    @Override
                    public boolean hasOpenCache() {
                        return isCache;
                    }

                    @Override
                    public boolean isOnlyForCache() {
                        return isOnlyForCache;
                    }
                }));
    }

    @Override
    public void getArticleDetailById(int id, boolean include_neighbors, boolean actionCache,
                                     boolean isShowLoading, boolean isOnlyForCache) {
        // The five-argument overload passes reverse as false, so it always asks for the
        // non-reversed order.
        getArticleDetailById(id, false, include_neighbors, actionCache, isShowLoading, isOnlyForCache);
    }
}
