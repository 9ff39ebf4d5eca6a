/* Stand-in for the Umeng SDK (push), which no registry serves: only the members this app calls. */
package com.umeng.message;

public class UTrack {
    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
