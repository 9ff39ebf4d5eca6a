/*
 * Defines what every client request must supply: its action, opcode, message, wire bytes and retry
 * task. It also holds a request count that subclasses set and that callers can read or overwrite.
 */
package org.melvotro.geekTime.fuction.im.request;

import org.melvotro.geekTime.bean.function.im.OpcodeConst;
import org.melvotro.geekTime.fuction.im.RetryTask;
import org.melvotro.geekTime.fuction.im.message.AbsMessage;

/**
 * 客户端发出的 request 协议
 */

public abstract class AbsRequest {

    protected int reqCount = 1; //请求次数

    /***
     * 需要构建请求的 action 类型
     * @return
     */
    public abstract String getAction();

    public abstract OpcodeConst.Opcode getCode();
    public abstract AbsMessage getMessage();
    public abstract byte[] getRequestBytes();
    public abstract RetryTask getRetryTask();

    public int getReqCount(){
        return reqCount;
    }

    public void setReqCount(int count){
        reqCount = count;
    }
}
