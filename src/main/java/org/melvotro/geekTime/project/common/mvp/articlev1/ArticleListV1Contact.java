/*
 * Declares the contract for loading an article list. The model turns paging arguments into an
 * observable result, and the presenter subscribes to it and hands the result to the view through
 * getArticleListSuccess. The URL constant is both the request path and the tag given to the
 * progress subscriber.
 */
package org.melvotro.geekTime.project.common.mvp.articlev1;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.common.video.bean.ArticleListResult;

public interface ArticleListV1Contact {
    String URL_ARTICLE_LIST = "serv/v1/column/articles";

    //Model层
    interface M extends BaseModel {
        Observable<ArticleListResult> getArticleList(long product_id, boolean simple, int size, String order, long prev, long prev_id);
    }

    //View层
    interface V extends BaseLoadingView {

        void getArticleListSuccess(ArticleListResult result);
    }

    //Presenter层
    abstract class P extends BasePresenter<M, V> {
        /**
         * 专栏的文章列表
         */
        public abstract void getArticleList(long product_id, boolean simple, int size, String order, long prev, long prev_id, boolean isShowLoading);
    }
}
