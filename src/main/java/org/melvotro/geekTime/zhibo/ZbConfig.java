/*
 * Holds user and app key constants and a guest display name, and builds token strings that all
 * start with PREFIX followed directly by UA, then a marker or separator and the current epoch
 * milliseconds.
 */
package org.melvotro.geekTime.zhibo;

import java.util.Date;

public class ZbConfig {

    public static final String ZB_USR_ID = "YOUR_ZB_USER_ID";
    public static final String ZB_APP_KEY = "YOUR_ZB_APP_KEY";
    public static final String UNLOGING_USER_NAME = "游客";

    public static final String PREFIX = "geeklive_";
    public static final String UA = "Andriod";
    // 生成token: 当前时间戳毫秒 + "_" + 随机数
    public static String noNeedNoLoginToken() {
        // Math.floor returns a double, so the random part is appended with a trailing ".0",
        // somewhere in 0.0 to 9999.0, for example 4821.0.
        return PREFIX + UA +new Date().getTime() +"_"+Math.floor((Math.random()*10000));
    }

    // token为空时生成token: "_error_empty_" + 当前时间戳毫秒
    public static String code0TokenNullToken() {
        return PREFIX + UA +"_error_empty_"+ new Date().getTime();
    }

    // 生成token: "_gettoken_error_ " + 当前时间戳毫秒
    public static String codeNo0Token() {
        return PREFIX + UA +"_gettoken_error_ "+ new Date().getTime();
    }

    // 请求失败时生成token: " _gettoken_fail_" + 当前时间戳毫秒
    public static String requestErrorToken() {
        return PREFIX + UA +" _gettoken_fail_"+ new Date().getTime();
    }


}
