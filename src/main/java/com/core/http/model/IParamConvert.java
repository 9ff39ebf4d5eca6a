package com.core.http.model;

/**
 * Turns a request's params into its body. A String result is sent as a JSON body, a RequestBody
 * as it is.
 */
public interface IParamConvert<T> {
    T convertParams(HttpParams httpParams);
}
