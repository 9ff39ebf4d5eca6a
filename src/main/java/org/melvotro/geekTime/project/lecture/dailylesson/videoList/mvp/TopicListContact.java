/*
 * Declares the topic-list contract: the model fetches a page of topics for a label as an
 * Observable, the presenter starts the request, and the view, which is also a BaseLoadingView,
 * receives the TopicListResult. The relative request path is shared here.
 */
package org.melvotro.geekTime.project.lecture.dailylesson.videoList.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.lecture.dailylesson.videoList.result.TopicListResult;

public interface TopicListContact {
	String URL_PTOPIC_LIST = "serv/v3/ptopic/list";

	interface V extends BaseLoadingView {
		void getTopicListSuccess(TopicListResult result);
	}

	interface M extends BaseModel {
		Observable<TopicListResult> getTopicList(String ptype, int id, int sort, int prev, int size);
	}

	abstract class P extends BasePresenter<M, V> {
		public abstract void getTopicList(String ptype, int id, int sort, int prev, int size);
	}
}
