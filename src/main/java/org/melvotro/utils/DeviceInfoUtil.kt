/*
 * Builds a device identifier by joining the Android ID and the hardware serial, each followed by
 * "|", with a UUID derived from Build fields. The joined text is then hashed with SHA-1 and
 * written as upper-case hex. Each source is read separately and skipped when it fails or comes
 * back empty, so the identifier changes whenever a source becomes available or unavailable. sha1
 * and bytesToHexString are the hashing and formatting steps that getDeviceId calls.
 */
package org.melvotro.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import java.security.MessageDigest
import java.util.Locale
import java.util.UUID

/**
 * 获取设备信息
 */
@Suppress("Unused")
object DeviceInfoUtil {

    fun sha1(data: String) = try {
        MessageDigest.getInstance("SHA1").let {
            it.reset()
            it.update(data.toByteArray(charset("UTF-8")))
            it.digest()
        }
    } catch (e: Exception) {
        "".toByteArray()
    }

    fun bytesToHexString(data: ByteArray): String {
        val sb = StringBuilder()
        for (n in data.indices) {
            // Masking with 0xFF stops sign extension, so byte -1 becomes "ff" rather than
            // "ffffffff". A single digit gets a leading zero, so 0x0A becomes "0a" and is
            // upper-cased to "0A".
            val hex = Integer.toHexString(data[n].toInt() and 0xFF)
            if (hex.length == 1) {
                sb.append("0")
            }
            sb.append(hex)
        }
        return sb.toString().uppercase(Locale.CHINA)
    }

    /**
     * 该值是一个 64 位数字，在首次设置系统的时候，由设备的一个根密钥、应用签名密钥、设备的用户和应用的程序包生成。
     * 除非是根密钥改变，否则不会改变。
     * 在一些罕见的情况下，值可能会改变，比如恢复出厂设置。
     */
    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context) = try {
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /**
     * 获取设备序列号，获取失败时返回 null
     */
    @SuppressLint("MissingPermission")
    fun getSerialNumber() = try {
        // Build.getSerial throws SecurityException when the caller lacks the required permission,
        // and that path yields null.
        Build.getSerial()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /**
     * 由设备硬件信息生成UUID
     */
    fun getDeviceUuid(): String {
        val serial = Build.SERIAL
        val dev = "100001" + Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE +
                Build.ID + Build.MODEL + Build.PRODUCT + serial
        // Two String hashCodes, each an Int widened to Long, fill the UUID's two 64-bit halves.
        // Identical Build fields therefore always give the same UUID.
        return UUID(dev.hashCode().toLong(), serial.hashCode().toLong()).toString()
    }

    /**
     * 获取设备唯一标示，经过 sha1 算法加密
     */
    fun getDeviceId(context: Context): String =
            StringBuilder().run {
                // Android ID - unreliable
                (getAndroidId(context))?.let {
                    if (it.isNotEmpty()) {
                        append(it)
                        append("|")
                    }
                }

                // Serial Number - unreliable
                getSerialNumber()?.let {
                    if (it.isNotEmpty()) {
                        append(it)
                        append("|")
                    }
                }

                // 硬件信息生成的 UUID
                getDeviceUuid().replace("-", "").let {
                    if (it.isNotEmpty()) {
                        append(it)
                    }
                }

                // 对拼接结果做 sha1 并转为十六进制
                if (isNotEmpty()) {
                    try {
                        // This return exits getDeviceId itself, because run is inline, and gives
                        // 40 hex characters. The trailing empty string is reached only when
                        // nothing was appended or hashing produced no bytes.
                        val deviceId = bytesToHexString(sha1(toString()))
                        if (deviceId.isNotEmpty()) {
                            return deviceId
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                ""
            }
}
