/*
 * Shared string and numeric constants: service endpoint addresses, the cookie host and the
 * response code for a repeated subscription.
 */
package org.melvotro.geekTime.application;

public class Contacts {
    public static String INIT_TOKEN = "https://account.service.example/account/device/token";
    public static String DESTROY_LIKE = "https://web.service.example/serv/v1/like/destroy";
    /**
     * A bare host name rather than a full address, unlike the other strings here.
     */
    public static String COOKIE_URL = "service.example";
    public static String LIKE_STORE = "https://web.service.example/serv/v1/like/store";

    //重复订阅的code
    public static int EXCLUSIVE_CODE = 452;
    //有赞免密登陆
    public static String YOUZAN_LOGIN_URL = "https://account.service.example/account/youzan/login";
    //有赞免密登陆初始化token
    public static String YOUZAN_INIT_TOKEN_URL = "https://account.service.example/account/youzan/token";
}
