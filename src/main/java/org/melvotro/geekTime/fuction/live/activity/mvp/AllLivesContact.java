/*
 * Declares the model-view-presenter contract for the live list screen. The model returns the
 * request as an Observable, the presenter starts it, and the view receives the parsed
 * LiveListResult. LIVE_LIST is the endpoint path shared by model and presenter.
 */
package org.melvotro.geekTime.fuction.live.activity.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.fuction.live.activity.result.LiveListResult;

public interface AllLivesContact {

    String LIVE_LIST = "serv/live/get_live_list";

    interface M extends BaseModel {
        Observable<LiveListResult> getLiveList();
    }

    interface V extends BaseLoadingView {
        void getLiveListSuccess(LiveListResult result);
    }

    abstract class P extends BasePresenter<M, V> {
        public abstract void getLiveList(boolean isShowLoading);
    }
}
