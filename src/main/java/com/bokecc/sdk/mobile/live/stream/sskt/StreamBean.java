/*
 * Holds one remote stream entry: the SubscribeRemoteStream, the user id and three flags, set and
 * read through plain accessors with no checks, so each field stays null or false until its setter
 * runs. toString writes all five fields on one line unless the PatchProxy check answers first.
 */
package com.bokecc.sdk.mobile.live.stream.sskt;

import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.robust.PatchProxyResult;
import com.bokecc.sskt.base.bean.SubscribeRemoteStream;

public class StreamBean {
    /**
     * Static, so one value serves every instance; toString passes it to PatchProxy.proxy, and
     * while it is null the field dump below is what runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Stays null until setCcStream is called, and toString then prints it as null.
     */
    private SubscribeRemoteStream ccStream;
    private boolean isPusherEnable;
    private boolean isSSKTEnable;
    private boolean isSubscribe;
    private String userId;

    public SubscribeRemoteStream getCcStream() {
        return ccStream;
    }

    public void setSSKTEnable(boolean SSKTEnable) {
        isSSKTEnable = SSKTEnable;
    }

    public boolean isPusherEnable() {
        return isPusherEnable;
    }

    public void setCcStream(SubscribeRemoteStream ccStream) {
        this.ccStream = ccStream;
    }

    public String getUserId() {
        return userId;
    }

    public void setSubscribe(boolean subscribe) {
        isSubscribe = subscribe;
    }

    public void setPusherEnable(boolean pusherEnable) {
        isPusherEnable = pusherEnable;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isSSKTEnable() {
        return isSSKTEnable;
    }

    public boolean isSubscribe() {
        return isSubscribe;
    }

    @Override
    public String toString() {
        // A hot patch may supply the result instead
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2071, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // userId is wrapped in single quotes, so a null id prints as 'null'.
        return "StreamBean{" +
                "ccStream=" + ccStream +
                ", isPusherEnable=" + isPusherEnable +
                ", isSSKTEnable=" + isSSKTEnable +
                ", isSubscribe=" + isSubscribe +
                ", userId='" + userId + '\'' +
                '}';
    }
}
