/*
 * Declares an empty final class with no fields or methods of its own.
 */
package org.melvotro.geekTimeKtx.framework.utils;

public final class FrameworkUtils {
}
