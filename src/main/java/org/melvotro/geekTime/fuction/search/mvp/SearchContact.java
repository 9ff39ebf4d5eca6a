/*
 * Contract for the search screen, made of three parts. V is the callback set the presenter reports
 * into, P is the abstract presenter bound to M and V, and M is the data source whose methods all
 * return Observables. Each P operation is meant to call the same-named M method and report through
 * the matching V callback, as SearchPresenter does. The URL constants are request paths, and
 * SEARCH_URL_TAG is passed as a tag with search requests.
 */
package org.melvotro.geekTime.fuction.search.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.fuction.search.SearchHeaderResult;
import org.melvotro.geekTime.fuction.search.SearchHistoryBean;
import org.melvotro.geekTime.fuction.search.SearchResult;
import org.json.JSONObject;

/**
 * 搜索
 *
 */
public interface SearchContact {

    String SEARCH_URL = "serv/v3/search";
    String SEARCH_URL_TAG = "tag_serv/v3/search";

    //获取搜索分类列表
    String SEARCH_HEADER_URL = "serv/v3/search/category";
    String SEARCH_HEADER_URL_TAG = "tag_serv/v3/search/category";


    /**
     * One success callback per P operation; error handling is left to the subscribers the
     * presenter uses.
     */
    interface V extends BaseLoadingView {

        // 获取搜索分类列表回调
        void getHeaderSuccess(List<SearchHeaderResult> searchHeaderItemList);

        // 搜索搜索结果回调
        void doSearchResultSuccess(SearchResult searchResult);

        //获取最近搜索
        void getSearchHistorySuccess(List<SearchHistoryBean> searchHistoryList);

        //put最近搜索
        void putSearchHistorySuccess();

        //删除单条历史记录
        void deleteSearchHistorySuccess(int position);

        void deleteAllSearchHistorySuccess();
    }

    /**
     * In doSearchResult, canProgressShow decides whether the view also acts as the progress dialog
     * while the request runs.
     */
    abstract class P extends BasePresenter<M, V> {
        // 获取搜索分类列表
        public abstract void getHeader();

        // 搜索搜索结果
        public abstract void doSearchResult(String kw, String category, int size, int prev, JSONObject filters,boolean canProgressShow);

        //获取最近搜索
        public abstract void getSearchHistory();

        //put最近搜索
        public abstract void putSearchHistory(String history);

        //删除单条历史记录
        public abstract void deleteSearchHistory(int position, String content);

        //删除全部搜索记录
        public abstract void deleteAllSearchHistory();
    }


    /**
     * getHeader and doSearchResult are network calls; the history methods work on local storage.
     * putSearchHistory emits the stored row id, and deleteSearchHistory echoes back the given
     * position so the view can remove that list item.
     */
    interface M extends BaseModel {
        // 获取搜索分类列表
        Observable<List<SearchHeaderResult>> getHeader();

        // 搜索搜索结果
        Observable<SearchResult> doSearchResult(String kw, String category, int size, int prev, JSONObject filters);

        //获取最近搜索
        Observable<List<SearchHistoryBean>> getSearchHistory();

        //put最近搜索
        Observable<Long> putSearchHistory(String history);

        //删除单条历史记录
        Observable<Integer> deleteSearchHistory(int position, String history);

        //删除全部搜索记录
        Observable<Long> deleteAllSearchHistory();
    }
}
