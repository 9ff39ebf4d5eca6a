/*
 * Posts visit_ucode and score to the FOLLOWER path through GkParamConvert and parses the reply
 * into a FollowListResult.
 */
package org.melvotro.geekTime.project.tribe.follow.mvp;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.tribe.channel.bean.FollowListResult;

public class FollowerModel implements FollowerContact.Model {

    @Override
    public Observable<FollowListResult> getFollowerList(String visit_ucode, long score) {

        // This matches FollowedModel.getFollowedList apart from the path constant, so a shared
        // change belongs in both.
        return EasyHttp.post(FollowerContact.FOLLOWER)
                .baseUrl("https://tribe.api.example/")
                .params("visit_ucode", visit_ucode)
                .params("score", score)
                .setParamConvert(new GkParamConvert())
                .execute(FollowListResult.class);
    }
}
