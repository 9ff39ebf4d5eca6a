/*
 * Groups the app-update contract: the endpoint path, a view that receives the parsed version info,
 * a model that fetches it as an Observable, and a presenter base joining the two.
 */
package org.melvotro.geekTime.project.found.main.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.found.main.beans.AppUpdateBean;

public interface AppUpdateContact {

    /**
     * Relative path; the model posts to it, and the presenter also passes it to its subscriber.
     */
    String URL_VERSION = "serv/v1/version";

    interface V extends BaseLoadingView {
        void checkUpdateSuccess(AppUpdateBean result);
    }

    interface M extends BaseModel {
        Observable<AppUpdateBean> checkUpdate();
    }

    abstract class P extends BasePresenter<M, V> {
        /**
         * The flag decides whether a loading dialog is shown during the request.
         */
        public abstract void checkUpdate(boolean isShowLoading);
    }
}
