/*
 * Turns a string into the lowercase hexadecimal MD5 digest of its UTF-8 bytes, 32 characters long,
 * or an empty string if the digest cannot be computed.
 */
package org.melvotro.utils

import java.security.MessageDigest

fun String.toMd5(): String{
    return try {
        val digest = MessageDigest.getInstance("MD5")
        val bytes = digest.digest(this.toByteArray())
        val sb = StringBuffer()
        for (bt in bytes) {
            // Masking with 0xff makes negative bytes positive, so -1 becomes 255 and then "ff".
            // Values below 16 get a leading zero, so 10 gives "0a".
            val value = 0xff and bt.toInt()
            var hex = Integer.toHexString(value)
            if (hex.length < 2) {
                hex = "0$hex"
            }
            sb.append(hex)
        }
        sb.toString()
    } catch (ignored: Exception) {
        ""
    }
}
