/*
 * Fetches one article's details and copies the response's product onto the article. It then passes
 * the article to the view with its from-cache flag.
 */
package org.melvotro.geekTime.project.common.mvp.article;

import com.core.cache.model.CacheResult;

import org.melvotro.geekTime.bean.article.ArticleInfoResult;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;

public class ArticlePresenter extends ArticleContact.P {

    @Override
    public void getArticleInfo(long pid, int id, boolean actionCache, boolean isShowLoading) {

        // Caching needs both the app permission for this URL and the caller's actionCache; unlike
        // the list, there is no paging condition.
        boolean isCache = AppFunction.isCanCache(ArticleContact.URL_ARTICLE_INFO)
                && actionCache;

        mRxManage.add(mModel.getArticleInfo(pid, id, isCache)
                .subscribeWith(new AppProgressSubScriber<CacheResult<ArticleInfoResult>>(mContext, mView,
                        ArticleContact.URL_ARTICLE_INFO, isShowLoading ? ((IBasePwProgressDialog) mView) : null) {

                    @Override
                    public boolean hasOpenCache() {
                        return isCache;
                    }


                    @Override
                    public void onResultSuccess(CacheResult<ArticleInfoResult> cacheResult) {
                        // Nothing reaches the view when the result, its data or its article is
                        // null.
                        if (cacheResult != null && cacheResult.data != null && cacheResult.data.getInfo() != null) {
                            // The product comes beside the article in the response, so it is
                            // attached with setLocal_product. Without a product, the article is
                            // passed on unchanged.
                            if (cacheResult.data.getProduct() != null) {
                                cacheResult.data.getInfo().setLocal_product(cacheResult.data.getProduct());
                            }
                            mView.getArticleInfoSuccess(cacheResult.data.getInfo(), cacheResult.isFromCache);
                        }
                    }
                }));
    }
}
