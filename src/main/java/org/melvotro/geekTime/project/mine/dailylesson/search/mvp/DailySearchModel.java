/*
 * Backs the daily search contract with two sources: HTTP POST requests for suggestions and search
 * results, and a local history store reached through a singleton DAO manager. The network methods
 * return observables built by the HTTP library. The history methods wrap a blocking DAO call in
 * GkSubscribe, run it on the IO scheduler, and deliver the result on the Android main thread.
 * Saving history is an upsert keyed by the text content.
 */
package org.melvotro.geekTime.project.mine.dailylesson.search.mvp;

import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;
import com.core.rxcore.GkSubscribe;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import org.melvotro.geekTime.bean.project.mine.dailylesson.DailySearchHistoryBean;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoListResult;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.common.dbmanager.DailySearchHistoryDaoManager;

public class DailySearchModel implements DailySearchContact.M {
	@Override
	public Observable<List<String>> getSuggest(String keyword) {
		// Sends the keyword as the form field "words". The body is parsed as a list of strings
		// through a TypeToken, because a generic List type can't be passed as a Class.
		return EasyHttp.post(DailySearchContact.DAILY_SEARCH_SUGGEST_URL)
				.baseUrl("https://lessons.example/")
				.params("words", keyword)
				.setParamConvert(new GkParamConvert())
				.execute(new TypeToken<List<String>>() {
				}.getType());
	}

	@Override
	public Observable<DailyVideoListResult> doSearch(String word, int size, int page) {
		// size and page go to the server as given, with no range check here.
		return EasyHttp.post(DailySearchContact.DAILY_SEARCH_URL)
				.baseUrl("https://lessons.example/")
				.params("words", word)
				.params("size", size)
				.params("page", page)
				.setParamConvert(new GkParamConvert())
				.execute(DailyVideoListResult.class);
	}

	@Override
	public Observable<List<DailySearchHistoryBean>> getSearchHistory() {
		return Observable.create(new GkSubscribe<List<DailySearchHistoryBean>>() {

			@Override
			public List<DailySearchHistoryBean> execute() throws Throwable {
				// This runs in the execute hook on an IO thread because of
				// subscribeOn(Schedulers.io()). observeOn then moves the emission to the main
				// thread for the view.
				return DailySearchHistoryDaoManager.getSingleton().getAll();
			}
		}).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
	}

	@Override
	public Observable<Integer> deleteSearchHistory(int position, String word) {
		return Observable.create(new GkSubscribe<Integer>() {

			@Override
			public Integer execute() throws Throwable {
				// A false return from the DAO becomes an error, so the success path never fires
				// for a failed delete.
				if (!DailySearchHistoryDaoManager.getSingleton().delete(word)) {
					throw new Exception("deleteSearchHistory失败");
				}
				return position;
			}
		}).doOnError(new Consumer<Throwable>() {

			@Override
			public void accept(@NonNull Throwable throwable) throws Exception {
				// This only logs the failure; the error still reaches the subscriber.
				throwable.printStackTrace();
			}
		}).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
	}

	@Override
	public Observable<Long> deleteAllSearchHistory() {
		return Observable.create(new GkSubscribe<Long>() {

			@Override
			public Long execute() throws Throwable {
				// Emits the DAO's Long result unchanged.
				return DailySearchHistoryDaoManager.getSingleton().deleteAll();
			}
		}).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
	}

	@Override
	public Observable<Long> putSearchHistory(String content) {
		return Observable.create(new GkSubscribe<Long>() {
			@Override
			public Long execute() throws Throwable {
				long res;
				// Looks for an existing row with the same text. If one is found, only its lastTime
				// is refreshed: searching "java" twice keeps one row with the newer timestamp.
				// Otherwise a new row is inserted.
				DailySearchHistoryBean queryBean = DailySearchHistoryDaoManager.getSingleton().queryByContent(content);
				if (queryBean != null) {
					queryBean.setLastTime(System.currentTimeMillis());
					res = DailySearchHistoryDaoManager.getSingleton().update(queryBean);
				} else {
					DailySearchHistoryBean bean = new DailySearchHistoryBean();
					bean.setContent(content);
					bean.setLastTime(System.currentTimeMillis());
					res = DailySearchHistoryDaoManager.getSingleton().insert(bean);
				}

				return res;
			}
		}).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
	}
}
