/*
 * Runs the message center model calls and hands each parsed result to the view's matching success
 * method. Each subscription is added to mRxManage. AppProgressSubScriber receives the context, the
 * view, the endpoint's tag and, as its last argument, either the view or null.
 */
package org.melvotro.geekTime.project.mine.message.mvp;

import org.melvotro.geekTime.bean.project.mine.message.MessageCenterDeleteResult;
import org.melvotro.geekTime.bean.project.mine.message.MessageCenterResult;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;

/**
 * describe: 消息中心presenter
 *
 */
public class MessageCenterPresenter extends MessageCenterContact.P {
    @Override
    public void deleteMessageCenter(long sender_id) {
        // Delete always passes the view as the last subscriber argument, whatever the loading
        // choice of the list call.
        mRxManage.add(mModel.deleteMessageCenter(sender_id).subscribeWith(
                new AppProgressSubScriber<MessageCenterDeleteResult>(mContext, mView, MessageCenterContact.MESSAGE_CENTER_DELTE_TAG, mView) {
                    @Override
                    public void onResultSuccess(MessageCenterDeleteResult messageCenterDeleteResult) {
                        mView.deleteMessageSuccess(messageCenterDeleteResult);
                    }
                }
        ));
    }

    @Override
    public void getMessageCenter(boolean isShowLoading) {
        // The last argument is the view only when isShowLoading is true and null otherwise, so a
        // caller chooses per fetch.
        mRxManage.add(mModel.getMessageCenter().subscribeWith(new AppProgressSubScriber<MessageCenterResult>(mContext, mView, MessageCenterContact.MESSAGE_CENTER_TAG, isShowLoading ? mView : null) {

            @Override
            public void onResultSuccess(MessageCenterResult messageCenterResult) {
                mView.getMessageCenterSuccess(messageCenterResult);
            }
        }));
    }
}
