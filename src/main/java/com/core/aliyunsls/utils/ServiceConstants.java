package com.core.aliyunsls.utils;

/**
 * 服务层常量
 */
public interface ServiceConstants {
    /**
     * 公共资源名称
     */
    String RESOURCE_NAME_COMMON = "common";

    /**
     * 默认的编码格式
     */
    String DEFAULT_ENCODING = "utf-8";

}
