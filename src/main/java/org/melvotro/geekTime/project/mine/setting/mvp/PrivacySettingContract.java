/*
 * MVP contract for reporting the recommendation preference. The model sends one flag, and the
 * presenter decides whether the view itself serves as the progress dialog. The view receives the
 * raw string reply.
 */
package org.melvotro.geekTime.project.mine.setting.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

public interface PrivacySettingContract {

    interface M extends BaseModel {

        Observable<String> tokenNotifyServer(boolean recommend);
    }

    abstract class P extends BasePresenter<M, V> {

        public abstract void tokenNotifyServer(boolean recommend, boolean isCustomLoading);
    }

    interface V extends BaseLoadingView {

        void tokenNotifySuccess(String result);
    }
}
