package com.core.http.model;

/**
 * Makes the headers every EasyHttp request carries. It is asked again for each request, so values
 * saved in between (a new ticket) go out with the next one.
 */
public interface ICommonHeaderFactory {
    HttpHeaders createCommonHeaders();
}
