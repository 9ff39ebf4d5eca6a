/*
 * Holds the contract for the daily-lesson search screen: endpoint paths and request tags, plus the
 * model, view and presenter types. The presenter P is built over a model M and a view V. Each P
 * action has an M call and a V success callback of the matching name, so results flow from the
 * model, through the presenter, to the view.
 */
package org.melvotro.geekTime.project.mine.dailylesson.search.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.melvotro.geekTime.bean.project.mine.dailylesson.DailySearchHistoryBean;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoListResult;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

public interface DailySearchContact {

	String DAILY_SEARCH_SUGGEST_URL = "serv/v2/video/SearchSuggest";
	/**
	 * The request tag is the path with a prefix, e.g. "tag_serv/v2/video/SearchSuggest". The
	 * presenter hands it to its progress subscriber.
	 */
	String DAILY_SEARCH_SUGGEST_TAG = "tag_" + DAILY_SEARCH_SUGGEST_URL;
	String DAILY_SEARCH_URL = "serv/v2/video/Search";
	String DAILY_SEARCH_TAG = "tag_" + DAILY_SEARCH_URL;

	interface M extends BaseModel {

		Observable<List<String>> getSuggest(String keyword);

		Observable<DailyVideoListResult> doSearch(String word, int size, int page);

		Observable<List<DailySearchHistoryBean>> getSearchHistory();

		/**
		 * On success the model emits the same position it was given, so the view learns which row
		 * to drop.
		 */
		Observable<Integer> deleteSearchHistory(int position, String word);

		Observable<Long> deleteAllSearchHistory();

		Observable<Long> putSearchHistory(String content);
	}

	interface V extends BaseLoadingView {
		void getSuggestSuccess(List<String> result);

		void doSearchSuccess(DailyVideoListResult result);

		void getSearchHistorySuccess(List<DailySearchHistoryBean> result);

		void deleteSearchHistorySuccess(int position);

		void deleteAllSearchHistorySuccess();

		void putSearchHistorySuccess();
	}

	abstract class P extends BasePresenter<M, V> {
		public abstract void getSuggest(String keyword);

		/**
		 * showLoading decides whether the view also acts as the progress dialog for this request.
		 */
		public abstract void doSearch(String word, int size, int page, boolean showLoading);

		public abstract void getSearchHistory();

		public abstract void deleteSearchHistory(int position, String word);

		public abstract void deleteAllSearchHistory();

		public abstract void putSearchHistory(String content);
	}
}
