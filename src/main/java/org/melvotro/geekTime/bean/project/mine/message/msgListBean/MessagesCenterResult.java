/*
 * A ListResult of MsgCenterNewMsg items plus one MessageSender for the whole result; each item
 * also has its own user field.
 */
package org.melvotro.geekTime.bean.project.mine.message.msgListBean;

import org.melvotro.geekTime.bean.framework.rv.ListResult;

public class MessagesCenterResult extends ListResult<MsgCenterNewMsg> {

    private MessageSender sender;

    public MessageSender getSender() {
        return sender;
    }

    public void setSender(MessageSender sender) {
        this.sender = sender;
    }
}
