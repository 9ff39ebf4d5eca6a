/*
 * Fetches leave messages with a POST that carries aid and prev as parameters, converted by
 * GkParamConvert, and returns the parsed LeaveMessageResult as an Observable.
 */
package org.melvotro.geekTime.project.found.leavemessage.mvp;

import com.core.cache.stategy.CacheMode;
import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.found.LeaveMessageResult;
import org.melvotro.geekTime.framework.net.GkParamConvert;

public class LeaveMessageModel implements LeaveMessageContact.M {

    @Override
    public Observable<LeaveMessageResult> getLeaveMessage(String aid, long prev) {

        return EasyHttp.post(LeaveMessageContact.GET_LEAVE_MESSAGE_URL)
                .baseUrl("https://app.example/")
                .params("aid",aid)
                .params("prev",prev)
                .cacheMode(CacheMode.NO_CACHE)
                .setParamConvert(new GkParamConvert())
                .execute(LeaveMessageResult.class);
    }
}
