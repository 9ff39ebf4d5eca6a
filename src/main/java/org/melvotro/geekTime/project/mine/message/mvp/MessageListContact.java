/*
 * Defines the contracts for one sender's message list. The presenter asks the model for a page
 * chosen by sender id, a prev value and a size, then passes the parsed result to the view. The
 * endpoint is the v2 messages path, and its tag adds a "tag_" prefix.
 */
package org.melvotro.geekTime.project.mine.message.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.mine.message.msgListBean.MessagesCenterResult;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

/**
 * describe:消息列表
 *
 */

public interface MessageListContact {
    interface V extends BaseLoadingView{
        void getMessageListSuccess(MessagesCenterResult messagesCenterResult);
    }

    interface M extends BaseModel {
        Observable<MessagesCenterResult> getMessageList(long sender_id, long prev, int size);
    }

    abstract class P extends BasePresenter<M, V> {
        public abstract void getMessageList(long sender_id, long prev, int size, boolean isShowLoading);
    }

    String MESSAGE_LIST_NEW_URL = "serv/msg/v2/messages";
    String MESSAGE_LIST_NEW_TAG = "tag_" + MESSAGE_LIST_NEW_URL;
}
