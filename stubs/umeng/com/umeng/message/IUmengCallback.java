/* Stand-in for the Umeng SDK (push), which no registry serves: only the members this app calls. */
package com.umeng.message;

public interface IUmengCallback {
    void onSuccess();

    void onFailure(String code, String message);
}
