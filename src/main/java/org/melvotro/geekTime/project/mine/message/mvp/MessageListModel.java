/*
 * Posts the message list request to a fixed base URL and parses the reply into
 * MessagesCenterResult. sender_id, prev and size go through unchanged as request parameters,
 * converted by GkParamConvert.
 */
package org.melvotro.geekTime.project.mine.message.mvp;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.mine.message.msgListBean.MessagesCenterResult;
import org.melvotro.geekTime.framework.net.GkParamConvert;

public class MessageListModel implements MessageListContact.M {
    @Override
    public Observable<MessagesCenterResult> getMessageList(long sender_id, long prev, int size) {
        return EasyHttp.post(MessageListContact.MESSAGE_LIST_NEW_URL)
                .baseUrl("https://api.example/")
                .setParamConvert(new GkParamConvert())
                .params("sender_id", sender_id)
                .params("prev", prev)
                .params("size", size)
                .execute(MessagesCenterResult.class);
    }
}
