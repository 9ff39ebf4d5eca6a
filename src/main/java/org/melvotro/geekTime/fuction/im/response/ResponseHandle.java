/*
 * Checks and splits one incoming frame laid out like the request frame: version byte, four-byte
 * opcode, body, four-byte CRC32 trailer. handle reports a frame that is too short or fails the CRC
 * through onError. Otherwise it decodes the header and passes version, opcode and body to
 * onHandle. The callback must be set before handle runs, or every result is silently dropped.
 */
package org.melvotro.geekTime.fuction.im.response;

import java.util.Arrays;

import org.melvotro.geekTime.bean.function.im.OpcodeConst;
import org.melvotro.geekTime.bean.function.im.VerConst;
import org.melvotro.geekTime.fuction.im.uitl.ByteUtil;
import org.melvotro.geekTime.fuction.im.ver.Crc32Ver;
import org.melvotro.geekTime.fuction.im.ver.IVer;

/**
 * 响应的处理
 */
public class ResponseHandle {
    /***
     * 响应内容固定规则：总共至少9位字节
     * 头部  ：版本号 1位字节，业务指令 4位字节
     * bodyByte  ：位数不定
     * 尾部  ：校验码 ：4位
     */
    private byte[] responseBytes;

    private ResponseHandleCallBack responseHandleCallBack;

    /***
     *
     * @param responseBytes 响应的bytes
     */
    public ResponseHandle(byte[] responseBytes){
        this.responseBytes = responseBytes;
    }

    public void handle(){
        //第一步：检查响应字节的合法性
        if(responseBytes == null || responseBytes.length < 9){
            if(responseHandleCallBack != null){
                responseHandleCallBack.onError("返回响应错误-为空或长度合法");
            }
            return ;
        }
        // opCodeByte holds the version byte and verCodeByte the four opcode bytes, which is how
        // they are decoded below.
        byte[] opCodeByte = Arrays.copyOfRange(responseBytes, 0, 1);//版本号
        byte[] verCodeByte = Arrays.copyOfRange(responseBytes, 1, 5);//业务指令，四个字节
        byte[] messageByte = Arrays.copyOfRange(responseBytes, 5, responseBytes.length - 4);//response响应数据
        byte[] verByte = Arrays.copyOfRange(responseBytes, responseBytes.length - 4, responseBytes.length);//本次实例中，校验数使用CRC32验证码，所以为4位

        // Rebuilds the bytes the sender checksummed, which is everything except the trailer, so
        // the CRC can be recomputed and compared.
        byte[] requestBytes = ByteUtil.byteMerger(ByteUtil.byteMerger(opCodeByte, verCodeByte), messageByte);

        IVer crc32Ver = new Crc32Ver();
        boolean result = crc32Ver.ver(requestBytes, verByte);
        //验证crc校验码
        if(!result){
            if(responseHandleCallBack != null){
                responseHandleCallBack.onError("校验失败");
            }
            return;
        }
        //校验成功
        //第二步：解析版本号和业务指令，将数据交给回调处理
        VerConst.Ver ver =  VerConst.Ver.forNumber(ByteUtil.bytes1ToInt(opCodeByte));
        OpcodeConst.Opcode requestOpcode = OpcodeConst.Opcode.forNumber(ByteUtil.bytesToIntBig(verCodeByte, 0));
        if(responseHandleCallBack != null){
            responseHandleCallBack.onHandle(ver, requestOpcode, messageByte);
        }
    }

    public void setResponseHandleCallBack(ResponseHandleCallBack handleCallBack){
        this.responseHandleCallBack = handleCallBack;
    }

    public interface ResponseHandleCallBack{
        void onHandle(VerConst.Ver ver, OpcodeConst.Opcode opcode, byte[] responseData);
        void onError(String msg);
    }


}
