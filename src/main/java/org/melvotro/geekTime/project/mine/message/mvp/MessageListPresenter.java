/*
 * Runs one message list request from the model and passes a successful result to the view's
 * getMessageListSuccess. The subscription is kept in mRxManage. The view goes into
 * AppProgressSubScriber's last argument only when isShowLoading is true, and null goes there
 * otherwise.
 */
package org.melvotro.geekTime.project.mine.message.mvp;

import org.melvotro.geekTime.bean.project.mine.message.msgListBean.MessagesCenterResult;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;

public class MessageListPresenter extends MessageListContact.P {
    @Override
    public void getMessageList(long sender_id, long prev, int size, boolean isShowLoading) {
        mRxManage.add(mModel.getMessageList(sender_id, prev, size).subscribeWith(
                new AppProgressSubScriber<MessagesCenterResult>(mContext, mView, MessageListContact.MESSAGE_LIST_NEW_TAG, isShowLoading ? mView : null) {

                    @Override
                    public void onResultSuccess(MessagesCenterResult messagesCenterResult) {
                        mView.getMessageListSuccess(messagesCenterResult);
                    }
                }
        ));
    }
}
