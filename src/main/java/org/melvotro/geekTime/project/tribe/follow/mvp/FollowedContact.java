/*
 * Contract for fetching a FollowListResult for a visited user code and a long value. The presenter
 * takes both plus a loading flag, the model posts the two values, and the view receives the parsed
 * result.
 */
package org.melvotro.geekTime.project.tribe.follow.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.tribe.channel.bean.FollowListResult;

public interface FollowedContact {

    String FOLLOWED = "serv/v1/follower/user_followed_search";
    String FOLLOWED_TAG = "tag_" + FOLLOWED;

    /**
     * params: visit_ucode
     *         score
     */
    interface Model extends BaseModel {

        /**
         * The implementation names these parameters visit_ucode and score, and those are the keys
         * written into the request.
         */
        Observable<FollowListResult> getFollowedList(String visited_ucode, long read_all_count);
    }

    interface View extends BaseLoadingView {

        void getFollowedListSuccess(FollowListResult bean);

    }

    public static abstract class Presenter extends BasePresenter<FollowedContact.Model, View> {

        /**
         * The loading flag is not sent; it only decides whether mView is given to the subscriber
         * as its last argument.
         */
        public abstract void getFollowedList(String visited_ucode, long read_all_count, boolean loading);
    }


}
