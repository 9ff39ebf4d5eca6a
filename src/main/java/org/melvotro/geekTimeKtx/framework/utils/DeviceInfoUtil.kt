/*
 * Derives a device identifier once, on first read, preferring the Android ID. When that is null or
 * empty, it joins the hardware serial and a UUID built from build-property hash codes, hashes the
 * result with SHA-1 and renders it as uppercase hex. The Android ID, serial and hash helpers catch
 * their exceptions and return null or an empty array instead of throwing.
 */
package org.melvotro.geekTimeKtx.framework.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.Locale
import java.util.UUID

object DeviceInfoUtil {

    /**
     * Cached after the first read, and Kotlin's default lazy mode synchronizes that first
     * computation.
     */
    val deviceId: String by lazy {
        var deviceId = getAndroidId(ApplicationProvider.appContext)
        if(deviceId.isNullOrEmpty()){
            val builder = StringBuilder()
            val serial = getSerial()
            // Dashes are removed so the UUID part is plain hex before hashing.
            val uuid = getDeviceUUID().replace("-", "")
            // A missing serial drops its separator too, so the hash input is either serial|uuid or
            // just uuid.
            if(!serial.isNullOrEmpty()){
                builder.append(serial).append("|")
            }
            if(uuid.isNotEmpty()){
                builder.append(uuid)
            }
            val string = builder.toString()
            val hashByString = getHashByString(string)
            deviceId = bytesToHex(hashByString)
        }
        deviceId!!
    }

    internal fun bytesToHex(data: ByteArray): String {
        val stringBuilder = StringBuilder()
        for (i in data.indices) {
            // Masking with 0xFF turns a byte such as -1 into 255, giving "ff" instead of a
            // sign-extended value. A single digit such as "a" gets a leading zero, so each byte
            // yields two characters.
            val toHexString = Integer.toHexString(data[i].toInt() and 0xFF)
            if (toHexString.length == 1) {
                stringBuilder.append("0")
            }
            stringBuilder.append(toHexString)
        }
        return stringBuilder.toString().uppercase(Locale.CHINA)
    }



    @SuppressLint("HardwareIds")
    internal fun getAndroidId(context: Context): String? {
        var id: String? = null
        try {
            id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return id
    }

    internal fun getDeviceUUID(): String {
        val id =
            "1000" + "01" + Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE + Build.ID + Build.MODEL + Build.PRODUCT + Build.SERIAL;
        // Both halves come from 32-bit String hash codes widened to Long.
        val uuid = UUID(id.hashCode().toLong(), Build.SERIAL.hashCode().toLong());
        return uuid.toString();
    }

    internal fun getHashByString(info: String): ByteArray {
        var digest: ByteArray
        try {
            val sha = MessageDigest.getInstance("SHA1")
            sha.reset()
            sha.update(info.toByteArray(Charset.forName("UTF-8")))
            digest = sha.digest()
        } catch (e: Exception) {
            digest = "".toByteArray()
        }

        return digest
    }


    @SuppressLint("MissingPermission")
    internal fun getSerial(): String? {
        var serial:String? = null
        try {
            serial = Build.getSerial()
        } catch (e: Exception) {
            e.printStackTrace();
        }
        return serial
    }
}
