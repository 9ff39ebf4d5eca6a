/*
 * Defines the contract for loading one article: the presenter asks the model for a possibly cached
 * result and hands the article to the view, with a flag telling whether it came from cache.
 */
package org.melvotro.geekTime.project.common.mvp.article;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;
import com.core.cache.model.CacheResult;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.article.ArticleInfo;
import org.melvotro.geekTime.bean.article.ArticleInfoResult;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

public interface ArticleContact {

    String URL_ARTICLE_INFO = "serv/v3/article/info";//获取文章详细
    interface V extends BaseLoadingView {
        void getArticleInfoSuccess(ArticleInfo info, boolean isFromCache);
    }



    interface M extends BaseModel {
        Observable<CacheResult<ArticleInfoResult>> getArticleInfo(long pid, long id, boolean isCache);
    }

    abstract class P extends BasePresenter<M, V> {
        /**
         * Takes id as an int while the model takes a long, so callers are limited to int ids and
         * the presenter widens the value.
         */
        public abstract void getArticleInfo(long pid, int id, boolean actionCache, boolean isShowLoading);
    }
}
