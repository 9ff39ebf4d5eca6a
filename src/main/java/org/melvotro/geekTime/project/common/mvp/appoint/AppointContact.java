/*
 * Defines the contract for booking an appointment and fetching a mini-program link. The model
 * turns each request into an RxJava observable, the presenter is bound to a model and a view and
 * runs those observables, and the view receives the successful results.
 */
package org.melvotro.geekTime.project.common.mvp.appoint;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

public interface AppointContact {

    /**
     * Request path for booking; AppointHelper.handleException matches failing request URLs against
     * it by suffix.
     */
    String URL_APPOINT = "serv/v3/appoint/do";

    String URL_WXLITE = "serv/v3/misc/wxliteurl";

    interface M extends BaseModel {
        Observable<AppointResult> appoint(final int type, final long id, final String source);
        Observable<String> getWxliteurl(final long id, final String scene, final boolean is_qrcode, final int share_id);
    }

    interface V extends BaseLoadingView {
        void appointSuccess(AppointResult rlt);
        void getWxliteurlSuccess(String wxliteurl);
    }

    abstract class P extends BasePresenter<M, V> {
        public abstract void appoint(final int type, final long id, final String scene, final boolean isShowLoading);
        public abstract void getWxliteurl(final long id, final String scene, final boolean is_qrcode, final int share_id);
    }
}
