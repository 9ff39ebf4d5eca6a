/*
 * Adapts the tracking-upload protobuf to the socket message type. message2bytes serializes the
 * record it holds, and byte2message parses bytes back into a record.
 */
package org.melvotro.geekTime.fuction.bury;

import com.google.protobuf.InvalidProtocolBufferException;

import org.melvotro.geekTime.bean.function.im.BuryRecordInfo;
import org.melvotro.geekTime.fuction.im.message.AbsMessage;

public class BuryRecordMessage extends AbsMessage<BuryRecordInfo.BuryRecord> {
    public BuryRecordMessage(BuryRecordInfo.BuryRecord msg) {
        super(msg);
    }

    @Override
    public BuryRecordInfo.BuryRecord byte2message(byte[] bytes) {
        BuryRecordInfo.BuryRecord buryRecord = null;
        try {
            // Malformed bytes are printed and give null instead of an exception.
            buryRecord = BuryRecordInfo.BuryRecord.parseFrom(bytes);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return buryRecord;
    }

    @Override
    public byte[] message2bytes() {
        return msg.toByteArray();
    }
}
