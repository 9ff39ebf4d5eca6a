/*
 * Defines the MVP contract for creating a give code for a course. Presenter P starts
 * createGiveCode. Model M returns an Observable of GiveCodeResult. View V receives the parsed
 * result in createGiveCodeSuccess.
 */
package org.melvotro.geekTime.project.opencourse.classIntro.helper.getgive;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

interface CourseGiveContact {
	/**
	 * The path is relative: the model joins it to its base URL, and the presenter hands it to its
	 * subscriber.
	 */
	String URL_COURSE_CREATE_GIVE_CODE = "serv/v3/sale/zydy/create";

	abstract class P extends BasePresenter<M, V> {
		public abstract void createGiveCode(long pvid, boolean isShowLoading);
	}

	interface M extends BaseModel {
		Observable<GiveCodeResult> createGiveCode(long pvid);
	}

	interface V extends BaseLoadingView {
		void createGiveCodeSuccess(GiveCodeResult giveCodeResult);
	}
}
