/*
 * Builds the two message center requests as POST calls against a fixed base URL. Each request's
 * parameters go through GkParamConvert, and its reply is parsed into the matching result bean as
 * an Observable for the presenter.
 */
package org.melvotro.geekTime.project.mine.message.mvp;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.bean.project.mine.message.MessageCenterDeleteResult;
import org.melvotro.geekTime.bean.project.mine.message.MessageCenterResult;
import org.melvotro.geekTime.framework.net.GkParamConvert;

public class MessageCenterModel implements MessageCenterContact.M {
    @Override
    public Observable<MessageCenterDeleteResult> deleteMessageCenter(long sender_id) {
        // Only sender_id is added as a parameter here.
        return EasyHttp.post(MessageCenterContact.MESSAGE_CENTER_DELTE_URL)
                .baseUrl("https://api.example/")
                .params("sender_id", sender_id)
                .setParamConvert(new GkParamConvert())
                .execute(MessageCenterDeleteResult.class);
    }

    @Override
    public Observable<MessageCenterResult> getMessageCenter() {
        // Unlike delete, this request adds no parameters of its own before conversion.
        return EasyHttp.post(MessageCenterContact.MESSAGE_CENTER_URL)
                .baseUrl("https://api.example/")
                .setParamConvert(new GkParamConvert())
                .execute(MessageCenterResult.class);
    }
}
