// Stand-in for the Aliyun video player SDK, which no registry serves: only the members this app calls.
package com.aliyun.player.bean;

public enum ErrorCode {
    ERROR_UNKNOWN_ERROR(0x20000000 - 1),
    ERROR_NETWORK_CONNECT_TIMEOUT(0x20030001),
    ERROR_SERVER_POP_UNKNOWN(0x20010000),
    ERROR_SERVER_POP_TOKEN_EXPIRED(0x20010004),
    ERROR_SERVER_VOD_INVALIDAUTH_MEDIAID(0x20010102),
    ERROR_SERVER_VOD_INVALIDAUTHINFO_EXPIRETIME(0x20010103),
    DOWNLOAD_ERROR_NET_ERROR(0x20070001),
    DOWNLOAD_ERROR_URL_CANNOT_REACH(0x20070002),
    DOWNLOAD_ERROR_AUTH_SOURCE_NULL(0x20070003),
    DOWNLOAD_ERROR_AUTH_SOURCE_WRONG(0x20070004);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
