/*
 * Holds single-letter string constants naming the debug, info, warning and error levels.
 */
package com.core.log;

/**
 * 全局日志等级定义
 */
public interface LogLevel {
    String D = "d";
    String I = "i";
    String W = "W";
    String E = "e";
}
