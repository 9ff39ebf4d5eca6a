/*
 * Callback for an asynchronous request, given either its result or its LogException together with
 * the original request.
 */
package com.core.aliyunsls.core.callback;

import com.core.aliyunsls.common.LogException;
import com.core.aliyunsls.core.Request;
import com.core.aliyunsls.core.Result;

public interface CompletedCallback<T1 extends Request, T2 extends Result> {
    void onSuccess(T1 request, T2 result);

    void onFailure(T1 request, LogException exception);
}
