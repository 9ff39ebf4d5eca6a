package org.melvotro.geekTime.fuction.im.callback;

import java.util.concurrent.ScheduledFuture;

import org.melvotro.geekTime.fuction.im.request.AbsRequest;

/**
 * A request waiting for its reply: the callback that forwards the outcome, the scheduled timeout
 * and the request itself.
 */
public class CallbackWrapper {

    private final IWsCallback tempCallback;
    private final ScheduledFuture timeoutTask;
    private final AbsRequest request;

    public CallbackWrapper(IWsCallback tempCallback, ScheduledFuture timeoutTask, AbsRequest request) {
        this.tempCallback = tempCallback;
        this.timeoutTask = timeoutTask;
        this.request = request;
    }

    public IWsCallback getTempCallback() {
        return tempCallback;
    }

    public ScheduledFuture getTimeoutTask() {
        return timeoutTask;
    }

    public AbsRequest getRequest() {
        return request;
    }
}
