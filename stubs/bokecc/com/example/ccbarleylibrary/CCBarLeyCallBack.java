// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.example.ccbarleylibrary;

/** Result of one speaking-queue (mic) operation. */
public interface CCBarLeyCallBack<T> {
    void onSuccess(T result);

    void onFailure(String message);
}
