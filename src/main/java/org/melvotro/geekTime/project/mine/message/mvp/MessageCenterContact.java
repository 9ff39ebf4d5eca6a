/*
 * Defines the view, model and presenter contracts for the message center screen, plus its endpoint
 * paths and request tags. The presenter asks the model to fetch the sender list or delete one
 * sender, and reports each success back to the view. Each tag is its endpoint path with a "tag_"
 * prefix.
 */
package org.melvotro.geekTime.project.mine.message.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.mine.message.MessageCenterDeleteResult;
import org.melvotro.geekTime.bean.project.mine.message.MessageCenterResult;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

/**
 *
 * 消息中心
 */

public interface MessageCenterContact {
    interface V extends BaseLoadingView {
        void getMessageCenterSuccess(MessageCenterResult messageCenterResult);

        void deleteMessageSuccess(MessageCenterDeleteResult messageCenterDeleteResult);
    }

    interface M extends BaseModel {
        Observable<MessageCenterResult> getMessageCenter();

        /**
         * The sender id is the only value the delete request sends.
         */
        Observable<MessageCenterDeleteResult> deleteMessageCenter(long sender_id);
    }

    abstract class P extends BasePresenter<M, V> {
        public abstract void getMessageCenter(boolean isShowLoading);

        public abstract void deleteMessageCenter(long sender_id);
    }

    String MESSAGE_CENTER_URL = "serv/msg/v1/senders";
    /**
     * Tags go to the progress subscriber together with each request.
     */
    String MESSAGE_CENTER_TAG = "tag_" + MESSAGE_CENTER_URL;

    String MESSAGE_CENTER_DELTE_URL = "serv/msg/v1/sender/delete";
    String MESSAGE_CENTER_DELTE_TAG = "tag_" + MESSAGE_CENTER_DELTE_URL;

}
