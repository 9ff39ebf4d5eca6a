/*
 * Loads an article by id and forwards a successful result to the view.
 */
package org.melvotro.geekTime.project.found.article.mvp;

import org.melvotro.geekTime.bean.project.found.ArticleDetailResult;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;

public class ArticleDetailPresnenter extends ArticleDetailContact.P {
    @Override
    public void getArticleDetailById(String id) {
        // AppProgressSubScriber receives the view twice along with the request tag, and the
        // subscription is added to mRxManage. Only the success path is overridden, so other
        // outcomes fall to the subscriber's own handling.
        mRxManage.add(mModel.getArticleDetailById(id)
                .subscribeWith(new AppProgressSubScriber<ArticleDetailResult>(mView, ArticleDetailContact.GET_ARTICLE_DETAIL_BY_ID_TAG, mView) {
                    @Override
                    protected void onResultSuccess(ArticleDetailResult result) {
                        mView.getArticleDetailByIdSuccess(result);
                    }
                }));
    }
}
