/*
 * Drives the daily search screen by subscribing to each model observable and forwarding results to
 * the view's success callbacks. Each subscription is registered with mRxManage, held by the base
 * presenter. The two network calls use AppProgressSubScriber with the context, view and a request
 * tag. The four history calls use a BaseSubscriber built with null.
 */
package org.melvotro.geekTime.project.mine.dailylesson.search.mvp;

import com.core.http.subsciber.BaseSubscriber;

import java.util.List;

import org.melvotro.geekTime.bean.project.mine.dailylesson.DailySearchHistoryBean;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoListResult;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;

public class DailySearchPresenter extends DailySearchContact.P {

	@Override
	public void getSuggest(String keyword) {
		// The suggestion request passes the view and the suggest tag but no progress dialog.
		mRxManage.add(mModel.getSuggest(keyword).subscribeWith(new AppProgressSubScriber<List<String>>(mContext, mView, DailySearchContact.DAILY_SEARCH_SUGGEST_TAG) {
			@Override
			public void onResultSuccess(List<String> result) {
				DailySearchPresenter.this.mView.getSuggestSuccess(result);
			}
		}));
	}

	@Override
	public void doSearch(String word, int size, int page, boolean showLoading) {
		// When showLoading is true, the view is cast to IBasePwProgressDialog and used as the
		// loading dialog, so the view must implement that interface or the cast throws
		// ClassCastException. When it is false, null is passed and no dialog is shown.
		mRxManage.add(mModel.doSearch(word, size, page).subscribeWith(new AppProgressSubScriber<DailyVideoListResult>(mContext, mView, DailySearchContact.DAILY_SEARCH_TAG, showLoading ? (IBasePwProgressDialog) mView : null) {
			@Override
			public void onResultSuccess(DailyVideoListResult result) {
				DailySearchPresenter.this.mView.doSearchSuccess(result);
			}
		}));
	}

	@Override
	public void getSearchHistory() {
		// History results skip the tag and view arguments: BaseSubscriber is constructed with
		// null.
		mRxManage.add(mModel.getSearchHistory().subscribeWith(new BaseSubscriber<List<DailySearchHistoryBean>>(null) {
			@Override
			public void onResultSuccess(List<DailySearchHistoryBean> result) {
				DailySearchPresenter.this.mView.getSearchHistorySuccess(result);
			}
		}));
	}

	@Override
	public void deleteSearchHistory(int position, String word) {
		mRxManage.add(mModel.deleteSearchHistory(position, word).subscribeWith(new BaseSubscriber<Integer>(null) {
			@Override
			public void onResultSuccess(Integer result) {
				DailySearchPresenter.this.mView.deleteSearchHistorySuccess(result);
			}
		}));
	}

	@Override
	public void deleteAllSearchHistory() {
		mRxManage.add(mModel.deleteAllSearchHistory().subscribeWith(new BaseSubscriber<Long>(null) {
			@Override
			public void onResultSuccess(Long result) {
				// The Long from the model is dropped; the view is only told that clearing
				// finished.
				DailySearchPresenter.this.mView.deleteAllSearchHistorySuccess();
			}
		}));
	}

	@Override
	public void putSearchHistory(String content) {
		mRxManage.add(mModel.putSearchHistory(content).subscribeWith(new BaseSubscriber<Long>(null) {
			@Override
			public void onResultSuccess(Long result) {
				// As with clearing, the Long result is ignored and only completion is reported.
				DailySearchPresenter.this.mView.putSearchHistorySuccess();
			}
		}));
	}
}
