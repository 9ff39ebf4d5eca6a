/*
 * Parse and null-replacement helpers that return a fallback value instead of throwing or giving
 * null.
 */
package org.melvotro.geekTimeKtx.framework.extension

fun String.safeToInt(): Int {
    return try {
        // Only NumberFormatException is caught, so "12a", "" and out-of-range text such as
        // "3000000000" all give 0.
        toInt()
    } catch (ex: NumberFormatException) {
        0
    }
}

/**
 * 当前字符串转Long
 */
fun String.safeToLong(): Long {
    return try {
        toLong()
    } catch (ex: NumberFormatException) {
        0L
    }
}

fun String?.toStringNoNull(default: String = ""): String {
    // The literal text "null" counts as null, so "null".toStringNoNull("-") returns "-".
    return if ("null" == this || null == this) default else this
}
