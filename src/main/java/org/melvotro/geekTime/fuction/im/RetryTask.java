/*
 * A Runnable that resends a request through the WsManager singleton with its stored callback and
 * timeout, passing the request's action, code and message. The request's count is passed on plus
 * one, so each retry is one higher. Example: a request with count 2 is resent with count 3.
 */
package org.melvotro.geekTime.fuction.im;

import org.melvotro.geekTime.fuction.im.callback.ICallback;
import org.melvotro.geekTime.fuction.im.request.AbsRequest;

public class RetryTask implements Runnable{
    private AbsRequest request;
    private ICallback callback;
    private long timeout;

    public RetryTask(AbsRequest request, ICallback callback, long timeout) {
        this.request = request;
        this.callback = callback;
        this.timeout = timeout;
    }
    /**
     * Leaves request and callback null and timeout 0; setRequest must be called before run, since
     * run reads from the request.
     */
    public RetryTask(){

    }

    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    public void setRequest(AbsRequest request) {
        this.request = request;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    @Override
    public void run() {
        WsManager.getInstance().sendReq(request.getAction(),request.getCode()
                ,request.getMessage(),callback,timeout,request.getReqCount()+1);
    }
}
