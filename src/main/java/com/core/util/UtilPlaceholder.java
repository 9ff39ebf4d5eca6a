package com.core.util;

/**
 * 占位
 */
public final class UtilPlaceholder {
}
