/*
 * Builds the user-info request for the Model contract. It is a POST to USER_INFO carrying
 * visit_user_id, with parameters converted by GkParamConvert and the response parsed as
 * UserInfoResult.
 */
package org.melvotro.geekTime.project.tribe.channel.mvp.UserCenterMvp;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.tribe.channel.bean.UserInfoResult;

public class UserCenterModel implements UserCenterContact.Model {

    @Override
    public Observable<UserInfoResult> getUsetInfo(int visitUserId) {
        // The Observable is returned as built, and UserCenterPresenter subscribes to it.
        return   EasyHttp.post(UserCenterContact.USER_INFO)
                .baseUrl("https://api.example/")
                .params("visit_user_id",visitUserId)
                .setParamConvert(new GkParamConvert())
                .execute(UserInfoResult.class);
    }
}
