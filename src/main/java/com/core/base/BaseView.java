package com.core.base;

import com.core.http.exception.ApiException;

/**
 * The view side of an MVP triple. A failed request of the given api name is offered here first.
 */
public interface BaseView {

    /**
     * @return true when the view dealt with the failure, so nothing else needs to
     */
    boolean handleException(String apiName, ApiException e);
}
