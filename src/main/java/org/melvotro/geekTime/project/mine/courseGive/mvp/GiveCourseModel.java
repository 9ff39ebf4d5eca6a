/*
 * Posts to the given-course list path against a fixed base URL, sends prev and size unchanged as
 * request parameters through GkParamConvert, and returns an Observable of the parsed
 * GiveCourseListResult.
 */
package org.melvotro.geekTime.project.mine.courseGive.mvp;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.mine.courseGive.GiveCourseListResult;
import org.melvotro.geekTime.framework.net.GkParamConvert;

public class GiveCourseModel implements GiveCourseContact.M {
    @Override
    public Observable<GiveCourseListResult> getGiveCourseList(long prev,int size) {
        return EasyHttp.post(GiveCourseContact.Give_COURSE_URL)
                .baseUrl("https://courses.example/")
                .params("prev", prev)
                .params("size", size)
                .setParamConvert(new GkParamConvert())
                .execute(GiveCourseListResult.class);
    }
}
