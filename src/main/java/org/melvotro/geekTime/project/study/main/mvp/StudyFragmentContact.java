/*
 * Defines the study-screen contract. The model returns the learning index as an Observable of
 * StudyMainResult, the presenter starts that request, and the view receives the parsed result
 * through getListSuccess.
 */
package org.melvotro.geekTime.project.study.main.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.study.main.beans.StudyMainResult;

public interface  StudyFragmentContact {

    public static final String STUDY_URL = "serv/v3/learning/index";
    /**
     * The prefix gives "tag_serv/v3/learning/index", which the presenter passes to its progress
     * subscriber.
     */
    public static final String STUDY_URL_TAG = "tag_" + STUDY_URL;

    interface V extends BaseLoadingView {
        void getListSuccess(StudyMainResult result);
    }

    interface M extends BaseModel {
        Observable<StudyMainResult> getList();
    }

    public abstract class  P extends BasePresenter<M, V> {
        public abstract void getListSuccess();
    }

}
