/*
 * Declares the contract for loading the explore-all data. The model returns an observable of raw
 * string results wrapped with their cache status, the presenter subscribes to it, and the view
 * receives the result. The endpoint path and a per-page tag helper are shared by the model, which
 * builds its cache key from the tag, and the presenter, which passes the same tag to its
 * subscriber.
 */
package org.melvotro.geekTime.project.common.mvp.exploreall;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;
import com.core.cache.model.CacheResult;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

public interface ExploreAllContact {

    /**
     * Appends the page to the endpoint, so page "app" gives "serv/v2/explore/all?page=app", and a
     * null page gives "...?page=null".
     */
    static String getExploreAllTag(String page) {
        return URL_EXPLORE_ALL + "?page=" + page;
    }

    String URL_EXPLORE_ALL = "serv/v2/explore/all";
    // 页面名称
    interface Page {
        String LECTURE_COURSE = "lecturev2";    // 专栏
        String DAILY_LESSSON = "daily_lesson";  // 每日一课
        String DAILY_LESSSON_V2 = "daily_lesson_v2";  // 每日一课2.0
        String QCON = "qconp";                  // QCon精选
        String TRAINCE = "training";            // 实战训练营
        String MINE = "my";                     // 我的
        String FOUND = "app";                   // 发现
    }

    interface M extends BaseModel {
        Observable<CacheResult<String>> getExploreAll(String page,boolean isCache);
    }
    interface V<T> extends BaseLoadingView {
        /**
         * The view gets the whole CacheResult, and its body is an unparsed String.
         */
        void getExploreAllSuccess(CacheResult<String> o);
    }

    abstract class P extends BasePresenter<M, V> {
        public abstract void getExploreAll(String page,boolean actionCache,boolean isShowLoading);
    }

}
