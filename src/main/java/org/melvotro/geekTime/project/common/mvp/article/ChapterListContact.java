/*
 * Defines the contract for fetching a column's chapter directory by its pid. The presenter
 * requests a possibly cached result from the model and gives it to the view with a from-cache
 * flag.
 */
package org.melvotro.geekTime.project.common.mvp.article;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;
import com.core.cache.model.CacheResult;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.article.ChapterListResult;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

public interface ChapterListContact {

    String URL_CHAPTER_LIST = "serv/v3/article/chapters";//获取专栏下目录


    interface V extends BaseLoadingView {
        void getChapterListSuccess(ChapterListResult result, boolean isFromCache);
    }

    interface M extends BaseModel {
        Observable<CacheResult<ChapterListResult>> getChapterList(long pid, boolean isCache);
    }

    abstract class P extends BasePresenter<ChapterListContact.M, ChapterListContact.V> {
        /**
         * actionCache is only a request; the presenter also checks the app setting for this URL
         * before caching.
         */
        public abstract void getChapterList(long pid, boolean actionCache, boolean isShowLoading);
    }
}
