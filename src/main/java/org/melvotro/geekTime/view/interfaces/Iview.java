/*
 * Generic callback delivering either a typed response or a failure message.
 */
package org.melvotro.geekTime.view.interfaces;

public interface Iview<T> {

    void callBackResponse(T t);

    void callBackFailure(String e);

}
