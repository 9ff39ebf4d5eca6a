/*
 * Declares the contract for following and unfollowing a user. The model M sends the request for a
 * user id. The presenter P starts it with an extra list position. The view V receives the parsed
 * FollowOrCancelResult paired with that same position.
 */
package org.melvotro.geekTime.project.tribe.follow.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.tribe.channel.bean.FollowOrCancelResult;

public interface FollowUserContact {

    String FOLLOW_USER = "serv/v1/follower/follower_user";
    /**
     * Each tag is its endpoint path with a "tag_" prefix, so follow and unfollow requests are told
     * apart by the tag handed to the progress subscriber.
     */
    String FOLLOW_USER_TAG = "tag_" + FOLLOW_USER;
    String FOLLOW_USER_CANCEL = "serv/v1/follower/follower_user_cancel";
    String FOLLOW_USER_CANCEL_TAG = "tag_" + FOLLOW_USER_CANCEL;

    public interface M extends BaseModel {

        Observable<FollowOrCancelResult> followUser(int user_id);

        Observable<FollowOrCancelResult> cancelFollowUser(int user_id);
    }

    public interface V extends BaseLoadingView {

        /**
         * The position is never sent to the server; the presenter only carries it from the call
         * through to this callback.
         */
        void followUserIsSuccess(FollowOrCancelResult followOrCancelResult, int position);

        void cancelFollowUserIsSuccess(FollowOrCancelResult bean, int position);


    }

    public static abstract class P extends BasePresenter<FollowUserContact.M, FollowUserContact.V> {

        public abstract void followUser(int user_id, int position);

        public abstract void cancelFollowUser(int user_id, int position);
    }

}
