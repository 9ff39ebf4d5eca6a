/*
 * Groups the model, view and presenter contracts for loading leave messages by an aid and a prev
 * value.
 */
package org.melvotro.geekTime.project.found.leavemessage.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.found.LeaveMessageResult;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

public interface LeaveMessageContact {
    /**
     * The request tag is the request path prefixed with tag_, and it is passed to the presenter's
     * subscriber.
     */
    String GET_LEAVE_MESSAGE_TAG = "tag_serv/v1/comments";
    String GET_LEAVE_MESSAGE_URL = "serv/v1/comments";

    interface  M extends BaseModel{
        Observable<LeaveMessageResult> getLeaveMessage(String aid, long prev);
    }

    interface V extends BaseLoadingView{
        void getLeaveMessageSuccess(LeaveMessageResult result);
    }

    abstract class P extends BasePresenter<M,V>{
        public abstract void getLeaveMessage(String aid,long prev ,boolean isShowLoading);
    }
}
