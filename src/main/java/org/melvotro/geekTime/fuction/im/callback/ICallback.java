/*
 * Result listener for a request: success carries the request and a typed result, failure carries
 * the request and a message.
 */
package org.melvotro.geekTime.fuction.im.callback;

import org.melvotro.geekTime.fuction.im.request.AbsRequest;

public interface ICallback<T> {
    void onSuccess(AbsRequest request,T t);
    void onFail(AbsRequest request,String msg);
}
