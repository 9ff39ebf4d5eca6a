// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sskt.base.common.network;

/** Addresses of the class service. */
public class NetConfig {
    public static final String BASE_URL = "https://ccapi.service.example";
    public static final String CANCEL_HELP = BASE_URL + "/api/user/assist/cancel";
}
