/*
 * Declares the model, view and presenter roles for fetching package data for a batch of articles.
 * The presenter passes a JSONArray of article ids to the model, and the model's Observable of
 * ArticlePackagesResult ends in the view's success callback. ArticlePackages holds the relative
 * request path.
 */
package org.melvotro.geekTime.project.article.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.article.ArticlePackagesResult;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.json.JSONArray;

public interface ArticlePackagesContract {
	String ArticlePackages = "serv/v3/article/packages";

	interface M extends BaseModel {
		Observable<ArticlePackagesResult> getArticlePackages(JSONArray aids);
	}


	interface V extends BaseLoadingView {
		void getArticlePackagesSuccess(ArticlePackagesResult bean);
	}


	abstract class P extends BasePresenter<M, V> {
		public abstract void getArticlePackages(JSONArray aids);
	}

}
