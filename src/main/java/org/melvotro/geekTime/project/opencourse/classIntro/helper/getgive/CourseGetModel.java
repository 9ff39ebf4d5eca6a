/*
 * Builds the claim request as a POST to URL_COURSE_GET. The course id is sent under the parameter
 * name "pid", parameters are converted by GkParamConvert, and the response is parsed into
 * BooleanResult2.
 */
package org.melvotro.geekTime.project.opencourse.classIntro.helper.getgive;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.common.BooleanResult2;
import org.melvotro.geekTime.framework.net.GkParamConvert;

public class CourseGetModel implements CourseGetContact.M {
	@Override
	public Observable<BooleanResult2> getCourse(long pvid) {
		return EasyHttp.post(CourseGetContact.URL_COURSE_GET)
				.baseUrl("https://api.example/")
				.setParamConvert(new GkParamConvert())
				.params("pid", pvid)
				.execute(BooleanResult2.class);
	}
}
