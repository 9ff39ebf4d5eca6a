/*
 * Defines the MVP contract for the request that claims a course by its id. The view asks presenter
 * P through getCourse. Model M returns the request as an Observable of BooleanResult2. View V
 * receives the parsed result in getCourseSuccess.
 */
package org.melvotro.geekTime.project.opencourse.classIntro.helper.getgive;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.common.BooleanResult2;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

interface CourseGetContact {
	/**
	 * The path is relative: the model appends it to its base URL, and the presenter also passes it
	 * to its subscriber.
	 */
	String URL_COURSE_GET = "serv/v3/sale/mflq/get";

	abstract class P extends BasePresenter<M, V> {
		public abstract void getCourse(long pvid, boolean isShowLoading);
	}

	interface M extends BaseModel {
		Observable<BooleanResult2> getCourse(long pvid);
	}

	interface V extends BaseLoadingView {
		void getCourseSuccess(BooleanResult2 booleanResult);
	}
}
