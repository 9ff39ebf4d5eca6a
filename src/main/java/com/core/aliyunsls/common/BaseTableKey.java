/*
 * String keys for the fields shared by every uploaded record, per the comment on each constant.
 * ApmTableKey and possibly others extend this class to add their own keys.
 */
package com.core.aliyunsls.common;

/**
 * Holds constants only. The key strings can differ from the constant names, as with APP_VERSION
 * mapping to "ver" and USER_ID to "uid".
 */
public class BaseTableKey {
    /**
     * 用户本地时间
     */
    public static final String CREATE_TIME = "create_time";
    /**
     * 用户设备id
     */
    public static final String DEVICE_ID = "device_id";
    /**
     * app版本
     */
    public static final String APP_VERSION = "ver";
    /**
     * 系统版本
     */
    public static final String SYS_VERSION = "sys_version";
    /**
     * 设备信息
     */
    public static final String DEVICE_TYPE = "device_type";
    /**
     * 表名
     */
    public static final String SOURCE = "source";
    /**
     * 用户id
     */
    public static final String USER_ID = "uid";
    /**
     * 网络环境
     */
    public static final String NET = "net";
    /**
     * 数据级别
     */
    public static final String LEVEL = "level";
    /**
     * 是否处于后台
     */
    public static final String BACK = "back";

    /**
     * 用户设备的ROM信息
     */
    public static final String ROM = "rom";
    /**
     * 用户设备的CPU信息
     */
    public static final String CPU = "cpu";
    /**
     * 打包平台
     */
    public static final String PLAT = "plat";
    /**
     * session
     */
    public static final String SESSION = "session";
    /**
     * 进程信息
     */
    public static final String PROGRESS = "progress";
    /**
     * 线程信息
     */
    public static final String THREAD = "thread";
    /**
     * 包名
     */
    public static final String PACKAGE = "package";
    /**
     * debug/release
     */
    public static final String MODE = "mode";

}
