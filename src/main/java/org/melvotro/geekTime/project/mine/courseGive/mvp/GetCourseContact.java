/*
 * Contract for the received-course list: the model returns an Observable of the list for a prev
 * and size pair, the presenter requests it, and the view receives the result.
 */
package org.melvotro.geekTime.project.mine.courseGive.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.mine.courseGive.GetCourseListResult;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

public interface GetCourseContact {
  String GET_COURSE_URL = "serv/v3/gift/get/list";
  /**
   * Builds tag_ followed by the path, which the presenter passes to its subscriber as the request
   * tag.
   */
  String GET_COURSE_TAG = "tag_" + GET_COURSE_URL;

  interface V extends BaseLoadingView {
    void getGetCourseListSuccess(GetCourseListResult result);
  }

  interface M extends BaseModel {
    Observable<GetCourseListResult> getGetCourseList(long prev,int size);
  }

  abstract class P extends BasePresenter<M, V> {
    public abstract void getGetCourseList(long prev, int size, boolean showDialog);
  }
}
