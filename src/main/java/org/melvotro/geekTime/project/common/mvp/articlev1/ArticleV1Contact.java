/*
 * Declares the contract for loading one article's detail, wrapped in CacheResult so the view
 * learns whether the data came from cache. The presenter has two overloads, the shorter one
 * leaving out reverse. The model receives only a single isCache flag, which the presenter works
 * out from its own cache arguments.
 */
package org.melvotro.geekTime.project.common.mvp.articlev1;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;
import com.core.cache.model.CacheResult;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.found.ArticleDetailResult;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

public interface ArticleV1Contact {
    String URL_ARTICLE = "serv/v1/article";


    //Model层
    interface M extends BaseModel {
        /**
         * isCache decides whether the model attaches a cache mode and a cache key to the request.
         */
        Observable<CacheResult<ArticleDetailResult>> getArticleDetailById(int id, boolean reverse, boolean include_neighbors, boolean isCache);
    }

    //View层
    interface V extends BaseLoadingView {
        /**
         * isFromCache is taken from the CacheResult, so the view can tell cached data from data
         * fetched over the network.
         */
        void getArticleDetailByIdSuccess(ArticleDetailResult result, boolean isFromCache);
    }

    //Presenter层
    abstract class P extends BasePresenter<M, V> {
        /**
         * 文章详情 屏蔽了正序倒序
         */
        public abstract void getArticleDetailById(int id, boolean include_neighbors, boolean actionCache, boolean isShowLoading,
                                        boolean isOnlyForCache);

        /**
         * 文章详情
         */
        public abstract void getArticleDetailById(int id, boolean reverse, boolean include_neighbors, boolean actionCache, boolean isShowLoading,
                boolean isOnlyForCache);
    }
}
