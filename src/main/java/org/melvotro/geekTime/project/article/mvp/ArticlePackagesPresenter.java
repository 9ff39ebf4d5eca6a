/*
 * Subscribes to the model's package request for the given ids through AppProgressSubScriber, keyed
 * by the ArticlePackages path, and registers the subscription with mRxManage. A successful result
 * goes to the view. mModel and mView must already be set, because both are dereferenced.
 */
package org.melvotro.geekTime.project.article.mvp;

import org.melvotro.geekTime.bean.article.ArticlePackagesResult;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.json.JSONArray;

public class ArticlePackagesPresenter extends ArticlePackagesContract.P {
	@Override
	public void getArticlePackages(JSONArray aids) {
		mRxManage.add(mModel.getArticlePackages(aids).subscribeWith(new AppProgressSubScriber<ArticlePackagesResult>(mContext, mView, ArticlePackagesContract.ArticlePackages, null) {
			@Override
			public void onResultSuccess(ArticlePackagesResult bean) {
				ArticlePackagesPresenter.this.mView.getArticlePackagesSuccess(bean);
			}
		}));
	}

}
