/*
 * Declares the label-list contract: the model returns the labels as an Observable, the presenter
 * starts the request, and the view receives the result and also handles loading state through
 * BaseLoadingView. The relative request path is shared here.
 */
package org.melvotro.geekTime.project.lecture.dailylesson.videoList.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.lecture.dailylesson.classification.result.DLLabelListResult;

public interface LabelListContact {

	String URL_LABEL_LIST = "serv/v3/label/list";

	interface V extends BaseLoadingView {
		void getLabelListSuccess(DLLabelListResult result);
	}

	interface M extends BaseModel {
		Observable<DLLabelListResult> getLabelList(String ptype, boolean isTopic, boolean isNeedOrder);
	}

	abstract class P extends BasePresenter<M, V> {
		public abstract void getLabelList(String ptype, boolean isTopic, boolean isNeedOrder);
	}
}
