/*
 * Supplies search data to the presenter: two POST requests to the search service and four history
 * operations on SearchHistoryDaoManager. Each history operation wraps a blocking DAO call in
 * Observable.create. It runs that call on the io scheduler and delivers on the main thread, so
 * subscribers may touch views in their callbacks. The DAO work happens only when the returned
 * Observable is subscribed.
 */
package org.melvotro.geekTime.fuction.search.mvp;

import com.core.app.BaseApplication;
import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;
import com.core.rxcore.GkSubscribe;
import com.core.util.CollectionUtil;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.List;

import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.fuction.search.SearchHeaderResult;
import org.melvotro.geekTime.fuction.search.SearchHistoryBean;
import org.melvotro.geekTime.fuction.search.SearchHistoryDaoManager;
import org.melvotro.geekTime.fuction.search.SearchResult;
import org.json.JSONObject;

public class SearchModel implements SearchContact.M {
    @Override
    public Observable<List<SearchHeaderResult>> getHeader() {
        // The tribe switch is sent as with_user, 1 when on and 0 when off.
        boolean isOpenTribe = AppFunction.isOpenTribeSwitch(BaseApplication.getContext());
        // The TypeToken keeps the List element type, which a plain class literal would lose to
        // erasure, so the response can be parsed into SearchHeaderResult items.
        Type type = new TypeToken<List<SearchHeaderResult>>() {
        }.getType();
        return EasyHttp.post(SearchContact.SEARCH_HEADER_URL)
                        .baseUrl("https://service.example/")
                        .params("with_user", isOpenTribe ? 1 : 0)
                        .setParamConvert(new GkParamConvert())
                        .execute(type);
    }

    @Override
    public Observable<SearchResult> doSearchResult(String kw, String category, int size, int prevId, JSONObject filters) {
        // The keyword, category, page size, prev id and filters object are all sent as POST
        // params, converted by GkParamConvert, and the reply is parsed into SearchResult.
        return EasyHttp.post(SearchContact.SEARCH_URL)
                .baseUrl("https://service.example/")
                .params("keyword", kw)
                .params("category", category)
                .params("size", size)
                .params("prev", prevId)
                .params("filters", filters)
                .setParamConvert(new GkParamConvert())
                .execute(SearchResult.class);
    }

    @Override
    public Observable<List<SearchHistoryBean>> getSearchHistory() {
        return Observable.create(new GkSubscribe<List<SearchHistoryBean>>() {
            @Override
            public List<SearchHistoryBean> execute() throws Throwable {
                return SearchHistoryDaoManager.getSingleton().getAll();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Long> putSearchHistory(String history) {
        return Observable.create(new GkSubscribe<Long>() {
            @Override
            public Long execute() throws Throwable {
                List<SearchHistoryBean> all = SearchHistoryDaoManager.getSingleton().getAll();
                // Caps the history at 20. Once 20 or more rows exist, every row at index 19 or
                // later is deleted, leaving 19 so the insert below brings it back to 20; with 25
                // rows, indexes 19 to 24 go. Which rows survive depends on the order getAll
                // returns.
                if (!CollectionUtil.isEmpty(all) && SearchHistoryDaoManager.getSingleton().getAll().size() >= 20) {
                    for (int i = 0; i < all.size(); i++) {
                        if (i > 18) {
                            String content = all.get(i).getContent();
                            SearchHistoryDaoManager.getSingleton().delete(content);
                        }
                    }
                }
                // A row with the same content only gets its lastTime refreshed, so repeating a
                // search never adds a duplicate. The emitted Long is whatever update or insert
                // returns.
                SearchHistoryBean queryByContent = SearchHistoryDaoManager.getSingleton().queryByContent(history);
                long id;
                if (queryByContent != null) {
                    queryByContent.setLastTime(System.currentTimeMillis());
                    id = SearchHistoryDaoManager.getSingleton().update(queryByContent);
                } else {
                    SearchHistoryBean searchHistoryBean = new SearchHistoryBean();
                    searchHistoryBean.setContent(history);
                    searchHistoryBean.setLastTime(System.currentTimeMillis());
                    id = SearchHistoryDaoManager.getSingleton().insert(searchHistoryBean);
                }
                return id;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Integer> deleteSearchHistory(int position, String content) {
        return Observable.create(new GkSubscribe<Integer>() {
            @Override
            public Integer execute() throws Throwable {
                // On success the caller's position is emitted unchanged so the view can drop that
                // item; a failed delete throws, and the subscriber receives it as an error.
                if (SearchHistoryDaoManager.getSingleton().delete(content)) {
                    return position;
                } else {
                    throw new Exception("删除失败");
                }
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Long> deleteAllSearchHistory() {
        return Observable.create(new GkSubscribe<Long>() {
            @Override
            public Long execute() throws Throwable {
                // Emits the count-like value deleteAll returns; the presenter ignores it and only
                // signals completion.
                return SearchHistoryDaoManager.getSingleton().deleteAll();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

}
