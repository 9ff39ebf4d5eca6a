/*
 * Declares the learning-data contract: model M returns a LearningResult stream, presenter P starts
 * the fetch through setListData, and view V receives the result through getListSuccess.
 */
package org.melvotro.geekTime.project.study.learning.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.study.learning.LearningResult;

public interface LearningContact {
	String LEARNING_URL = "serv/v3/learning/rate/index";//学习数据
	/**
	 * Evaluates to "tag_" followed by LEARNING_URL, and the presenter passes it as the request tag
	 * of its subscriber.
	 */
	String LEARNING_URL_TAG = "tag_" + LEARNING_URL;//学习数据

	interface M extends BaseModel {
		Observable<LearningResult> getList(String orderBy, String prefix, int size);
	}

	interface V extends BaseLoadingView {
		//设置数据
		void getListSuccess(LearningResult bean);
	}

	abstract class P extends BasePresenter<M, V> {
		public abstract void setListData(String orderBy, String prefix, int size);
	}
}
