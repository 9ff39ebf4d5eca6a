/*
 * Adapts the UpStudyRecord protobuf message to the socket layer's AbsMessage: message2bytes
 * serializes the held msg, and byte2message parses bytes back, printing the error and returning
 * null when they are not a valid message.
 */
package org.melvotro.geekTime.project.mine.study;

import com.google.protobuf.InvalidProtocolBufferException;

import org.melvotro.geekTime.bean.function.im.UpStudyRecordInfo;
import org.melvotro.geekTime.fuction.im.message.AbsMessage;

public class UpStudyRecordMessage extends AbsMessage<UpStudyRecordInfo.UpStudyRecord> {


    @Override
    public UpStudyRecordInfo.UpStudyRecord byte2message(byte[] bytes) {
        try {
            return UpStudyRecordInfo.UpStudyRecord.parseFrom(bytes);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return null;
    }

    public UpStudyRecordMessage(UpStudyRecordInfo.UpStudyRecord upStudyRecord) {
        super(upStudyRecord);
    }

    @Override
    public byte[] message2bytes() {
        return msg.toByteArray();
    }
}
