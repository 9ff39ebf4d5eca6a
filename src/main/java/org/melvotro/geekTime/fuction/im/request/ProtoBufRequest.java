/*
 * Holds the parts of one outgoing request and turns them into a frame. The frame is one version
 * byte, a four-byte big-endian opcode, the message's own bytes, then a four-byte CRC32 of
 * everything before it. Instances come from the nested Builder or the constructor, and setters can
 * change any part afterwards. getRequestBytes reads the current fields each time it runs. The
 * sequence id and action travel with the object but are not written into the frame.
 */
package org.melvotro.geekTime.fuction.im.request;

import org.melvotro.geekTime.bean.function.im.OpcodeConst;
import org.melvotro.geekTime.bean.function.im.VerConst;
import org.melvotro.geekTime.fuction.im.RetryTask;
import org.melvotro.geekTime.fuction.im.message.AbsMessage;
import org.melvotro.geekTime.fuction.im.uitl.ByteUtil;
import org.melvotro.geekTime.fuction.im.ver.Crc32Ver;
import org.melvotro.geekTime.fuction.im.ver.IVer;

/**
 * 基于 Google protocol buffers协议 的 构建请求
 */
public class ProtoBufRequest extends AbsRequest{
    /**
     * Neither the constructor nor the Builder sets this, so it stays null until setRetryTask is
     * called.
     */
    private RetryTask retryTask;  //请求失败的 任务
    //请求体格式：
    //1个字节
    private VerConst.Ver mVer;//协议版本号，可以根据不同的版本，来做不同的校验操作。
    //4个字节
    private OpcodeConst.Opcode mOpcode;//业务指令
    //可变 , 使用 protocol buffer
    private AbsMessage mMessage;
    private String mSeqId;
    private String mAction;

    public ProtoBufRequest(VerConst.Ver ver, OpcodeConst.Opcode code, String seqId, AbsMessage message, String action, int reqCount){
        this.mVer = ver;
        this.mOpcode = code;
        this.mSeqId = seqId;
        this.mMessage = message;
        this.mAction = action;
        // Overwrites the inherited default of 1, so a Builder whose setReqCount was never called
        // yields a count of 0.
        this.reqCount = reqCount;
    }

    @Override
    public String getAction() {
        return mAction;
    }

    @Override
    public OpcodeConst.Opcode getCode() {
        return mOpcode;
    }

    @Override
    public AbsMessage getMessage() {
        return mMessage;
    }

    @Override
    public byte[] getRequestBytes() {
        // A missing version, opcode or message gives an empty array rather than a partial frame;
        // the check also keeps the switch below from receiving a null enum.
        if(mVer == null || mOpcode == null || mMessage == null){
            return new byte[0];
        }
        // Only the low 8 bits of the version number are kept, so a number such as 300 would be
        // written as 44.
        byte[] verByte = ByteUtil.intTo1ByteBig(mVer.getNumber());
        byte[] opcodeByte = ByteUtil.intTo4BytesBig(mOpcode.getNumber());
        byte[] messageByte = mMessage.message2bytes();

        byte[] onlyData = ByteUtil.byteMerger(ByteUtil.byteMerger(verByte, opcodeByte), messageByte);//包含版本号、业务指令和数据，不含校验码

        IVer iVer;
        // Every branch picks CRC32, so the trailer is four bytes whatever the version.
        switch (mVer){
            case V1_PROTOBUF_AND_CRC32:
                iVer = new Crc32Ver();
                break;
                default:
                    iVer = new Crc32Ver();
        }
        byte[] verResult = iVer.createVer(onlyData);

        // Example: a 3-byte message gives 1 + 4 + 3 = 8 data bytes plus the 4-byte CRC, 12 bytes
        // in all.
        return ByteUtil.byteMerger(onlyData, verResult);
    }

    @Override
    public RetryTask getRetryTask() {
        return retryTask;
    }

    public String getSeqId() {
        return mSeqId;
    }

    public VerConst.Ver getVer() {
        return mVer;
    }

    public void setAction(String mAction) {
        this.mAction = mAction;
    }

    public void setMessage(AbsMessage mResponse) {
        this.mMessage = mResponse;
    }

    public void setOpcode(OpcodeConst.Opcode mOpcode) {
        this.mOpcode = mOpcode;
    }

    public void setRetryTask(RetryTask retryTask) {
        this.retryTask = retryTask;
    }

    public void setSeqId(String mSeqId) {
        this.mSeqId = mSeqId;
    }

    public void setVer(VerConst.Ver mVer) {
        this.mVer = mVer;
    }

    public static class Builder{
        private VerConst.Ver ver;//1
        private OpcodeConst.Opcode opcode;//4
        private String seqId;//不定
        private AbsMessage message;//不定，内部使用protocol buffers协议
        private String action;
        private int reqCount;

        public Builder (){
        }

        public ProtoBufRequest build(){
            return new ProtoBufRequest(ver, opcode, seqId, message, action, reqCount);
        }

        public Builder setAction(String action) {
            this.action = action;
            return this;
        }

        public Builder setMessage(AbsMessage message) {
            this.message = message;
            return this;
        }

        public Builder setOpcode(OpcodeConst.Opcode code) {
            this.opcode = code;
            return this;
        }

        public Builder setReqCount(int count){
            this.reqCount = count;
            return this;
        }

        public Builder setSeqId(String seqId) {
            this.seqId = seqId;
            return this;
        }

        public Builder setVer(VerConst.Ver ver) {
            this.ver = ver;
            return this;
        }

    }

}
