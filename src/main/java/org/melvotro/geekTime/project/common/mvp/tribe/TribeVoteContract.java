/*
 * Declares the contract for voting on a post: the view receives the parsed vote result, the model
 * returns it as an Observable, and the presenter connects the two.
 */
package org.melvotro.geekTime.project.common.mvp.tribe;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.common.TribeVoteResult;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

public interface TribeVoteContract {

    /**
     * Relative path only; the model joins it to a base URL it sets on each request.
     */
    String URL_TRIBE_VOTE = "/serv/v1/posts/vote/do";

    interface V extends BaseLoadingView {
        void doVoteSuccess(TribeVoteResult result);
    }

    interface M extends BaseModel {
        /**
         * The int is the chosen option's id.
         */
        Observable<TribeVoteResult> doVote(String topicId, int id);
    }

    abstract class P extends BasePresenter<M, V> {

        public abstract void doVote(String topicId, int optionId);
    }
}
