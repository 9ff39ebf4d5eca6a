// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.Exception;

/** The kinds of failure a DWLiveException carries. */
public enum ErrorCode {
    CONNECT_SERVICE_FAILED, DOC_PAGE_INFO_FAILED, DP_PREPARE_FAILED, GET_DIGEST_INFO_FAILED, GET_HISTORY_FAILED,
    GET_META_DATA_FAILED, GET_PLAY_URL_FAILED, LOGIN_FAILED, NETWORK_ERROR, PLAY_URL_FAILED, ROOM_SETTING_CHANGE,
    STREAM_ERROR;

    public int getCode() {
        return ordinal();
    }
}
