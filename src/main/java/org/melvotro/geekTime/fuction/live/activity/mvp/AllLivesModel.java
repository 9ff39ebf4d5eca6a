/*
 * Builds the live list request as a POST to the LIVE_LIST path on a fixed base URL. It converts
 * parameters with GkParamConvert and parses the response into LiveListResult, returning the
 * Observable for the presenter to subscribe to.
 */
package org.melvotro.geekTime.fuction.live.activity.mvp;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.fuction.live.activity.result.LiveListResult;

public class AllLivesModel implements AllLivesContact.M {
    
    
    @Override
    public Observable<LiveListResult> getLiveList() {
        return EasyHttp.post(AllLivesContact.LIVE_LIST)
                .baseUrl("https://app.example/")
                .setParamConvert(new GkParamConvert())
                .execute(LiveListResult.class);
    }
}
