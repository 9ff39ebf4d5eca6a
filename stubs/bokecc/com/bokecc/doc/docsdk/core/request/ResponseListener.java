// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.doc.docsdk.core.request;

/** Result of one document request. */
public interface ResponseListener<T> {
    void onSuccess(T result);

    void onFailure(String errorCode, String message);
}
