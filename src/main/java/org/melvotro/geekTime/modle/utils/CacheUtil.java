package org.melvotro.geekTime.modle.utils;

/**
 * The old screens' name for the app's cache helper (framework.util.CacheUtil).
 */
public class CacheUtil extends org.melvotro.geekTime.framework.util.CacheUtil {
}
