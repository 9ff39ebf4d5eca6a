package org.melvotro.geekTime.fuction.im.callback;

import org.melvotro.geekTime.fuction.im.request.AbsRequest;

/**
 * An outcome posted to the main thread: the caller's callback, the data (the reply, or the error
 * text) and the request it answers.
 */
public class CallbackDataWrapper {

    private final ICallback callback;
    private final Object data;
    private final AbsRequest request;

    public CallbackDataWrapper(ICallback callback, Object data, AbsRequest request) {
        this.callback = callback;
        this.data = data;
        this.request = request;
    }

    public ICallback getCallback() {
        return callback;
    }

    public Object getData() {
        return data;
    }

    public AbsRequest getRequest() {
        return request;
    }
}
