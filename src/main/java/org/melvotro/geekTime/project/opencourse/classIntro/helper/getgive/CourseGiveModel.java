/*
 * Builds the give-code request as a POST to URL_COURSE_CREATE_GIVE_CODE. The course id is sent as
 * "pid" through GkParamConvert, and the response is parsed into GiveCodeResult.
 */
package org.melvotro.geekTime.project.opencourse.classIntro.helper.getgive;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;

public class CourseGiveModel implements CourseGiveContact.M {
	@Override
	public Observable<GiveCodeResult> createGiveCode(long pvid) {
		return EasyHttp.post(CourseGiveContact.URL_COURSE_CREATE_GIVE_CODE)
				.baseUrl("https://api.example/")
				.setParamConvert(new GkParamConvert())
				.params("pid", pvid)
				.execute(GiveCodeResult.class);
	}
}
