/*
 * MVP contract for push notification settings. Four category flags go from the presenter to the
 * model in one request, and an extra flag chooses the view as progress dialog. The view receives
 * the raw string reply.
 */
package org.melvotro.geekTime.project.mine.setting.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

public interface PushSetContact {

    interface M extends BaseModel {

        Observable<String> tokenNotifyServer(boolean system, boolean activity, boolean column_update,boolean study_helper);
    }

    abstract class P extends BasePresenter<M, V> {

        public abstract void tokenNotifyServer(boolean system, boolean activity, boolean column_update, boolean study_helper, boolean isCustom);
    }

    interface V extends BaseLoadingView {

        void tokenNotifySuccess(String result);
    }
}
