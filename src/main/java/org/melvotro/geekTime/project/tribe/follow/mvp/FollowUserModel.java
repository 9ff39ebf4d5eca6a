/*
 * Sends follow and unfollow requests as POSTs with one user_id parameter converted by
 * GkParamConvert. Each method returns an Observable of FollowOrCancelResult for the presenter to
 * subscribe to.
 */
package org.melvotro.geekTime.project.tribe.follow.mvp;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.tribe.channel.bean.FollowOrCancelResult;

public class FollowUserModel implements FollowUserContact.M {
    @Override
    public Observable<FollowOrCancelResult> followUser(int user_id) {
        // This matches cancelFollowUser apart from the path constant, so a change to the base URL,
        // parameter or converter here usually has to be made in both.
        return EasyHttp.post(FollowUserContact.FOLLOW_USER)
                .baseUrl("https://tribe.api.example/")
                .params("user_id", user_id)
                .setParamConvert(new GkParamConvert())
                .execute(FollowOrCancelResult.class);
    }

    @Override
    public Observable<FollowOrCancelResult> cancelFollowUser(int user_id) {
        return EasyHttp.post(FollowUserContact.FOLLOW_USER_CANCEL)
                .baseUrl("https://tribe.api.example/")
                .params("user_id", user_id)
                .setParamConvert(new GkParamConvert())
                .execute(FollowOrCancelResult.class);
    }
}
