/*
 * Listener for socket requests with three outcomes: an error with a message, a success with typed
 * info, or a timeout that carries only the request.
 */
package org.melvotro.geekTime.fuction.im.callback;

import org.melvotro.geekTime.fuction.im.request.AbsRequest;

public interface IWsCallback<T> {
    void onError(String msg,AbsRequest request);
    void onSuccess(AbsRequest request,T info);
    void onTimeout(AbsRequest request);
}
