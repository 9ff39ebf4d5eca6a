/*
 * Defines the user-center contract. It holds the request path and tag constants, an abstract
 * presenter bound to this Model and View, a view callback that receives a UserInfoResult, and a
 * model method that returns an Observable of that result for a visited user id.
 */
package org.melvotro.geekTime.project.tribe.channel.mvp.UserCenterMvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.tribe.channel.bean.UserInfoResult;

public interface UserCenterContact {
    /**
     * Request path that UserCenterModel posts to.
     */
    String USER_INFO = "serv/v1/user/info";
    /**
     * Tag that UserCenterPresenter hands to its subscriber; it is USER_INFO with a "tag_" prefix.
     */
    String USER_INFO_TAG = "tag_serv/v1/user/info";

    //Presenter层的抽象类
    abstract class Presenter extends BasePresenter<UserCenterContact.Model, UserCenterContact.View> {
        /**
         * Takes the id of the user being visited; the result is delivered through
         * View.getUserInfoSuccess.
         */
        public abstract void getUserInfoList(int visitUserId);
    }

    //View层接口
    interface View extends BaseLoadingView {
        void getUserInfoSuccess(UserInfoResult result);
    }

    //Model层接口
    interface Model extends BaseModel {
        Observable<UserInfoResult> getUsetInfo(int visitUserId);
    }
}
