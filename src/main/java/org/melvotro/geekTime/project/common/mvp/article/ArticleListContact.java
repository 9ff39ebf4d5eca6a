/*
 * Defines the contract for fetching one page of a column's article list. The presenter passes
 * paging and filter arguments to the model, which returns a possibly cached result that reaches
 * the view with a from-cache flag.
 */
package org.melvotro.geekTime.project.common.mvp.article;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;
import com.core.cache.model.CacheResult;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.melvotro.geekTime.bean.article.ArticleInfoListResult;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

public interface ArticleListContact {

    String URL_ARTICLE_LIST = "serv/v3/article/list";//获取专栏下文章目录

    interface V extends BaseLoadingView {
        void getArticleListSuccess(ArticleInfoListResult result, boolean isFromCache);
    }

    interface M extends BaseModel {
        /**
         * prev and size page the list and chapter_ids narrows it; the model sends each of them as
         * a request parameter and, when isCache is set, also builds them into the cache key.
         */
        Observable<CacheResult<ArticleInfoListResult>> getArticleList(long id, List<Integer> chapter_ids,
                                                                      boolean desc, long prev, int size, boolean isCache);
    }

    abstract class P extends BasePresenter<M, V> {
        public abstract void getArticleList(long id, List<Integer> chapter_ids, boolean desc, long prev,
                                         int size, boolean actionCache, boolean isShowLoading);
    }
}
