/*
 * Posts to the received-course list path against a fixed base URL, sends prev and size unchanged
 * as request parameters through GkParamConvert, and returns an Observable of the parsed
 * GetCourseListResult.
 */
package org.melvotro.geekTime.project.mine.courseGive.mvp;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.mine.courseGive.GetCourseListResult;
import org.melvotro.geekTime.framework.net.GkParamConvert;

public class GetCourseModel implements GetCourseContact.M {
    @Override
    public Observable<GetCourseListResult> getGetCourseList(long prev, int size) {
        return EasyHttp.post(GetCourseContact.GET_COURSE_URL)
                .baseUrl("https://courses.example/")
                .params("prev",prev)
                .params("size",size)
                .setParamConvert(new GkParamConvert())
                .execute(GetCourseListResult.class);
    }
}
