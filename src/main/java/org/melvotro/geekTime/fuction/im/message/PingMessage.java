/*
 * Wraps a protobuf PingMsg: message2bytes serialises the held message and byte2message parses
 * bytes into a new one.
 */
package org.melvotro.geekTime.fuction.im.message;

import com.core.log.CatchHook;
import com.google.protobuf.InvalidProtocolBufferException;

import org.melvotro.geekTime.bean.function.im.PingMsgInfo;

public class PingMessage extends AbsMessage<PingMsgInfo.PingMsg> {

    @Override
    public PingMsgInfo.PingMsg byte2message(byte[] arrBytes) {
        try {
            return PingMsgInfo.PingMsg.parseFrom(arrBytes);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            CatchHook.catchHook(e);
        }
        return null;
    }


    public PingMessage(PingMsgInfo.PingMsg msg) {
        super(msg);
    }

    @Override
    public byte[] message2bytes() {
        // Serialises the PingMsg given to the constructor, which must not be null.
        return msg.toByteArray();
    }
}
