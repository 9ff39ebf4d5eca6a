/*
 * Groups the view, model and presenter contracts for the daily lesson main screen, together with
 * the endpoint path and a request tag built from it. The Presenter base is typed on this Model and
 * View, so its mModel and mView follow these interfaces.
 */
package org.melvotro.geekTime.project.mine.dailylesson.main.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyManResult;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

public interface DailyManContact {

    String DAILY_MAIN_URL = "serv/v2/explore/all";
    /**
     * The tag is the path with a "tag_" prefix ("tag_serv/v2/explore/all"), so it changes whenever
     * the URL does.
     */
    String DAILY_MAIN_TAG = "tag_" + DAILY_MAIN_URL;

    interface View extends BaseLoadingView {

        void getDailyMainInfoSuccess(List<DailyManResult> results);

    }

    interface Model extends BaseModel {

        Observable<List<DailyManResult>> getDailyMainInfo(String page);

    }

    abstract class Presenter extends BasePresenter<Model,View> {

        public abstract void getDailyMainInfo(String page,boolean isShowProgress);

    }

}
