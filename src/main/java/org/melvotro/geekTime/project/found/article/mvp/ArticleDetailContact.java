/*
 * Defines the contract for loading one article by id. The model returns an Observable of
 * ArticleDetailResult, the presenter subscribes to it, and a view with loading support receives
 * the result through getArticleDetailByIdSuccess.
 */
package org.melvotro.geekTime.project.found.article.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.found.ArticleDetailResult;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

public interface ArticleDetailContact {

    String GET_ARTICLE_DETAIL_BY_ID_URL = "serv/v1/article";
    /**
     * The tag is "tag_serv/v1/article". It labels the subscriber that the presenter builds for
     * this request.
     */
    String GET_ARTICLE_DETAIL_BY_ID_TAG = "tag_" + GET_ARTICLE_DETAIL_BY_ID_URL;

    interface V extends BaseLoadingView {
        void getArticleDetailByIdSuccess(ArticleDetailResult result);
    }

    interface M extends BaseModel {
        Observable<ArticleDetailResult> getArticleDetailById(String id);
    }

    abstract class P extends BasePresenter<M, V> {
        public abstract void getArticleDetailById(String id);
    }

}
