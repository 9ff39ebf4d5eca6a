/*
 * Sends a vote as a POST carrying the topic id and the chosen option id, converts the parameters
 * with GkParamConvert, and parses the reply into a TribeVoteResult.
 */
package org.melvotro.geekTime.project.common.mvp.tribe;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.common.TribeVoteResult;
import org.melvotro.geekTime.framework.net.GkParamConvert;

public class TribeVoteModel implements TribeVoteContract.M {

    @Override
    public Observable<TribeVoteResult> doVote(String topicId, int id) {
        // The topic id goes out under "id" and the option under "option_id", and the base URL is
        // set explicitly on this request.
        return EasyHttp.post(TribeVoteContract.URL_TRIBE_VOTE)
                .baseUrl("https://api.example/")
                .setParamConvert(new GkParamConvert())
                .params("id", topicId)
                .params("option_id", id)
                .execute(TribeVoteResult.class);
    }
}
