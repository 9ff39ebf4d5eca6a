/*
 * MVP contract for the found page's main screen. The model returns the explore page as a
 * CacheResult string and the sign-in status as an entity, and the view receives either the parsed
 * tabs or the sign-in status. The presenter base declares only the sign-in request.
 */
package org.melvotro.geekTime.project.foundv3.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;
import com.core.cache.model.CacheResult;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundSignInEntity;
import org.melvotro.geekTime.project.foundv3.data.entity.FoundTabEntity;

/**
 * 发现页
 */
 public interface FoundMainContract {

    String SIGNIN_STATUS = "serv/v3/signin/status";
    interface V extends BaseLoadingView {
        void setMainTabs(List<FoundTabEntity> videoList);

        void getSignInStatusSuccess(FoundSignInEntity signInEntity);
    }

    interface M extends BaseModel {
        Observable<CacheResult<String>> requestFoundData();
        Observable<FoundSignInEntity> requestSignInStatus();
    }

    abstract class P extends BasePresenter<M,V> {
        public abstract void requestSignInStatus();
    }
}
