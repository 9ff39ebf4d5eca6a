/*
 * Defines the contract for the start screen's presenter, model and view, which handle two
 * requests: download navigation types and search-bar recommended words. The presenter calls the
 * model's Observables and reports results back to the view. The string constants here are request
 * paths and subscriber tags shared by MainModel and MainPresenter.
 */
package org.melvotro.geekTime.project.start.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.melvotro.geekTime.bean.function.down.AlbumTypeResult;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.found.main.beans.SearchBarBean;

public interface MainContact {
    /**
     * Passed to the navigation subscriber as its tag, not as a request path; the request itself
     * uses ALBUM_TYPE_METHOD.
     */
    String ALBUM_TYPE_TAG="tag_serv/v1/my/down/navs";
    String ALBUM_TYPE_METHOD="serv/v1/my/down/navs";
    interface View extends BaseLoadingView {

        void getSearchBarSuccess(SearchBarBean searchBarBean);
    }

    interface Model extends BaseModel {
        Observable<List<AlbumTypeResult>> getDownNavs();

        /**
         * 搜索框推荐词接口
         */
        Observable<SearchBarBean> getSearchBar(String scene);
    }

    abstract class Presenter extends BasePresenter<Model, MainContact.View> {

        public abstract void getDownNavs();

        public abstract void getSearchBar(String scene);
    }

    /**
     * Serves both as the search-bar request path and as the tag of that request's subscriber.
     */
    String URL_GET_SEARCH_BAR = "serv/v3/search/hot_words";
}
