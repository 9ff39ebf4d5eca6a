/*
 * Implements the search presenter by subscribing to each model Observable and forwarding the
 * success value to the matching view callback. Every subscription is added to mRxManage. The two
 * network calls use AppProgressSubScriber built with mContext. The four history calls use
 * BaseSubscriber built with null. Only the success path is handled here; failures are left to
 * those subscriber classes.
 */
package org.melvotro.geekTime.fuction.search.mvp;

import com.core.http.subsciber.BaseSubscriber;

import java.util.List;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;
import org.melvotro.geekTime.fuction.search.SearchHeaderResult;
import org.melvotro.geekTime.fuction.search.SearchHistoryBean;
import org.melvotro.geekTime.fuction.search.SearchResult;
import org.melvotro.geekTime.third.umeng.UmengUtils;
import org.json.JSONObject;

/**
 * 搜索
 *
 */

public class SearchPresenter extends SearchContact.P {

    @Override
    public void getHeader() {
        mRxManage.add(mModel.getHeader().subscribeWith(new AppProgressSubScriber<List<SearchHeaderResult>>(mContext) {
            @Override
            public void onResultSuccess(List<SearchHeaderResult> bannersBean) {
                mView.getHeaderSuccess(bannersBean);
            }
        }));
    }

    @Override
    public void doSearchResult(String kw, String category, int size, int prevId, JSONObject filters,boolean canProgressShow) {
        // The search_click event is recorded on every call, before the request is made.
        UmengUtils.execEvent(mContext, "search_click");
        mRxManage.add(mModel.doSearchResult(kw, category, size, prevId, filters).subscribeWith(
                new AppProgressSubScriber<SearchResult>(mContext, mView, SearchContact.SEARCH_URL_TAG,canProgressShow?(IBasePwProgressDialog) mView:null) {
                    @Override
                    public void onResultSuccess(SearchResult searchResult) {
                        mView.doSearchResultSuccess(searchResult);
                    }
                }));
    }

    @Override
    public void getSearchHistory() {
        // The history calls pass null to BaseSubscriber rather than mContext, unlike the network
        // calls above.
        mRxManage.add(mModel.getSearchHistory().subscribeWith(new BaseSubscriber<List<SearchHistoryBean>>(null) {
            @Override
            public void onResultSuccess(List<SearchHistoryBean> up) {
                mView.getSearchHistorySuccess(up);
            }
        }));
    }

    @Override
    public void putSearchHistory(String history) {
        mRxManage.add(mModel.putSearchHistory(history).subscribeWith(new BaseSubscriber<Long>(null) {
            @Override
            public void onResultSuccess(Long up) {
                mView.putSearchHistorySuccess();
            }
        }));
    }

    @Override
    public void deleteSearchHistory(int position, String content) {
        mRxManage.add(mModel.deleteSearchHistory(position, content).subscribeWith(new BaseSubscriber<Integer>(null) {
            @Override
            public void onResultSuccess(Integer up) {
                // up is the list position the model echoed back after a successful delete.
                mView.deleteSearchHistorySuccess(up);
            }
        }));
    }

    @Override
    public void deleteAllSearchHistory() {
        mRxManage.add(mModel.deleteAllSearchHistory().subscribeWith(new BaseSubscriber<Long>(null) {
            @Override
            public void onResultSuccess(Long up) {
                mView.deleteAllSearchHistorySuccess();
            }
        }));
    }

}
