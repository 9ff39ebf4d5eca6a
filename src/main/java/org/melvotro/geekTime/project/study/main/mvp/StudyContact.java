/*
 * Defines the study screen's contract: the presenter starts the study index and badge requests,
 * the model returns them as observables, and the view receives each parsed result.
 */
package org.melvotro.geekTime.project.study.main.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.study.main.beans.FavBadgeResult;
import org.melvotro.geekTime.project.study.main.beans.StudyMainResult;

public interface StudyContact {

    String STUDY_URL = "serv/v3/learning/index";
    /**
     * Passed as the request tag for the study index call, kept apart from the plain path that the
     * model posts to.
     */
    String STUDY_URL_TAG = "tag_" + STUDY_URL;

    String FAV_BADGE = "serv/v3/coupon/fav_badge";
    String FAV_RECOMMEND = "serv/v3/coupon/fav_recommend";

    abstract class P extends BasePresenter<M, V> {

        /**
         * isCache is honoured only when the app also allows caching for the study path. isShow
         * chooses whether a loading dialog is shown.
         */
        public abstract void getStudyInfos(boolean isCache, boolean isShow);

        public abstract void getFavBadge();
    }

    interface V extends BaseLoadingView {

        void getStudyInfosSuccess(StudyMainResult studyMainResult);

        void getFavBadgeSuccess(FavBadgeResult favBadgeResult);
    }

    interface M extends BaseModel {
        Observable<StudyMainResult> getStudyInfos(boolean isCache);

        Observable<FavBadgeResult> getFavBadge();
    }
}
