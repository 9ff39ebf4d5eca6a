/*
 * Holds live-stream settings and builds fallback token strings; each builder joins PREFIX, UA and
 * the current time in milliseconds.
 */
package org.melvotro.geekTime.fuction.zhibo;

import java.util.Date;

public class ZbConfig {

    public static final String ZB_APP_KEY = "YOUR_ZB_APP_KEY";

    public static final String ZB_USR_ID = "YOUR_ZB_USER_ID";

    public static final String UA = "Andriod";

    public static final String PREFIX="geeklive_";

    public static final String UNLOGING_USER_NAME = "游客";


    //不需要登录的token
    public static String noNeedNoLoginToken(){
        // Math.floor returns a double, so the suffix ends in .0: with time 123 and random 0.48215
        // the result is geeklive_Andriod123_4821.0.
        return PREFIX+UA+new Date().getTime()+"_"+ Math.floor(Math.random()*10000);
    }
    //服务器返回的code为0但token为空时的token
    public static String code0TokenNullToken(){
        return PREFIX+UA+ "_error_empty_"+new Date().getTime();
    }
    //code不为0的token
    public static String codeNo0Token(){
        return PREFIX+UA+ "_gettoken_error_ "+new Date().getTime();
    }
    //请求失败
    public static String requestErrorToken(){
        return PREFIX + UA + " _gettoken_fail_" + new Date().getTime();
    }
}
