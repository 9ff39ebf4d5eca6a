/*
 * AES helpers, hex conversion and random string generation. The string methods use a
 * caller-supplied key and IV with CBC/PKCS5 padding and Base64 text, and return null on any
 * failure. The byte-array methods use the built-in IV and throw on failure. The file methods
 * stream through a cipher created from the bare algorithm name without a mode, so they only pair
 * with each other. Key strings are used as raw bytes, so they must be 16, 24 or 32 bytes long.
 */
package org.melvotro.geekTimeKtx.framework.utils

import android.util.Base64
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.charset.StandardCharsets
import java.security.Key
import java.security.SecureRandom
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.KeyGenerator
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import okhttp3.internal.and

object AESUtils {

    private const val KEY_SIZE = 128//AES算法安全密钥长度(bit)，java默认限制AES密钥长度最大128bit，
    //JCE Unlimited Strength Jurisdiction Policy Files完全解除密钥长度限制(bit)
    private const val CACHE_SIZE = 1024 //流加解密，数据缓冲区大小(byte)
    private const val IV = "0102030405060708"
    private const val ALGORITHM = "AES"//传入的密钥算法的名称
    private const val AES_CBC = "AES/CBC/PKCS5Padding"//AES是加密方式 CBC是工作模式 PKCS5Padding是填充模式

    /**
     * Key and IV strings become raw UTF-8 bytes, so a 16-character ASCII key gives AES-128. A
     * wrong key length, bad Base64 or bad padding from a wrong key is caught and returns null.
     */
    fun decrypt(data: String?, key: String, iv: String): String? = try {
        val ivSpec = IvParameterSpec(iv.toByteArray(StandardCharsets.UTF_8))
        val secretKey = SecretKeySpec(key.toByteArray(StandardCharsets.UTF_8), ALGORITHM)
        val cipher = Cipher.getInstance(AES_CBC)
        cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec)
        String(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)), StandardCharsets.UTF_8)
    } catch (e: Exception) {
        null
    }

    /**
     * NO_WRAP output has no line breaks, matching what the string decrypt expects.
     */
    fun encrypt(data: String, key: String, iv: String): String? = try {
        val ivSpec = IvParameterSpec(iv.toByteArray(StandardCharsets.UTF_8))
        val secretKey = SecretKeySpec(key.toByteArray(StandardCharsets.UTF_8), ALGORITHM)
        val cipher = Cipher.getInstance(AES_CBC)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec)
        Base64.encodeToString(cipher.doFinal(data.toByteArray(StandardCharsets.UTF_8)), Base64.NO_WRAP)
    } catch (e: Exception) {
        null
    }

    fun getSecretKey(): String {
        return getSecretKey(null)
    }

    /**
     * A null or empty seed falls back to an unseeded SecureRandom.
     */
    fun getSecretKey(seed: String?): String {
        val keyGenerator = KeyGenerator.getInstance(ALGORITHM)
        val random: SecureRandom = if (seed != null && "" != seed) {
            SecureRandom(seed.toByteArray())
        } else {
            SecureRandom()
        }
        keyGenerator.init(KEY_SIZE, random)
        val key = keyGenerator.generateKey()
        // Turns the 16-byte key into 32 uppercase hex characters; used as a key string, those give
        // 32 UTF-8 bytes.
        return parseByte2HexStr(key.encoded)
    }


    /**
     * @param data 解密数据
     * @param key 解密密钥
     * @return ByteArray
     * @Title: 使用AES解密方式（字节数据）
     */
    fun decrypt(data: ByteArray?, key: String): ByteArray {
        // The key string's UTF-8 bytes are used directly as the AES key.
        val k = toKey(key.toByteArray())
        val enCodeFormat = k.encoded
        val sks = SecretKeySpec(enCodeFormat, ALGORITHM)

        val cipher = Cipher.getInstance(AES_CBC)
        // Uses the class IV constant, so only data from encrypt(ByteArray, String) with the same
        // key decrypts here; failures throw rather than returning null.
        cipher.init(Cipher.DECRYPT_MODE, sks, IvParameterSpec(IV.toByteArray()))
        return cipher.doFinal(data)
    }

    /**
     * @param data 加密数据
     * @param key  加密密钥
     * @Title: 使用AES加密方式（字节数据）
     */
    fun encrypt(data: ByteArray?, key: String): ByteArray {
        val k = toKey(key.toByteArray())
        val enCodeFormat = k.encoded
        val sks = SecretKeySpec(enCodeFormat, ALGORITHM)


        val cipher = Cipher.getInstance(AES_CBC)
        // The same IV constant is used on every call, which is what lets the byte-array decrypt
        // reverse this.
        cipher.init(Cipher.ENCRYPT_MODE, sks, IvParameterSpec(IV.toByteArray()))
        return cipher.doFinal(data)
    }

    private fun toKey(key: ByteArray): Key {
        return SecretKeySpec(key, ALGORITHM)
    }

    /**
     * Does nothing unless the source exists and is a regular file. Creates missing parent
     * directories of the destination before writing.
     */
    fun decryptFile(key: String, sourceFilePath: String, destFilePath: String) {
        val sourceFile = File(sourceFilePath)
        val destFile = File(destFilePath)
        if (sourceFile.exists() && sourceFile.isFile) {
            if (destFile.parentFile != null && !destFile.parentFile.exists()) {
                destFile.parentFile.mkdirs()
            }
            destFile.createNewFile()
            FileInputStream(sourceFile).use { `in` ->
            FileOutputStream(destFile).use { out ->
            val k = toKey(key.toByteArray())
            val enCodeFormat = k.encoded

            val sks = SecretKeySpec(enCodeFormat, ALGORITHM)

            // Only the algorithm name is given here, so mode and padding come from the provider
            // default rather than AES_CBC.
            val cipher = Cipher.getInstance(ALGORITHM) //创建密码器
            cipher.init(Cipher.DECRYPT_MODE, sks) //初始化
            // Raw file bytes go into the CipherOutputStream, which decrypts them before writing to
            // the destination.
            val cipherOutputStream = CipherOutputStream(out, cipher)
            val cache = ByteArray(CACHE_SIZE)
            var nRead = 0
            while (`in`.read(cache).also{ nRead = it } != -1) {
                cipherOutputStream.write(cache, 0, nRead)
                cipherOutputStream.flush()
            }
            // Closing the cipher stream finishes the cipher and writes the last block, so it must
            // come before the file stream is closed.
            cipherOutputStream.close()
            out.close()
            `in`.close()
            }
            }
        }
    }

    /**
     * Mirrors decryptFile, but encrypts while reading through a CipherInputStream.
     */
    fun encryptFile(key: String, sourceFilePath: String, destFilePath: String) {
        val sourceFile = File(sourceFilePath)
        val destFile = File(destFilePath)
        if (sourceFile.exists() && sourceFile.isFile) {
            if (destFile.parentFile != null && !destFile.parentFile.exists()) {
                destFile.parentFile.mkdirs()
            }
            destFile.createNewFile()
            FileInputStream(sourceFile).use { `in` ->
            FileOutputStream(destFile).use { out ->
            val k = toKey(key.toByteArray())
            val enCodeFormat = k.encoded
            val sks = SecretKeySpec(enCodeFormat, ALGORITHM)

            val cipher = Cipher.getInstance(ALGORITHM)
            cipher.init(Cipher.ENCRYPT_MODE, sks)
            // Reads return encrypted bytes; -1 comes only after the final padded block has been
            // delivered.
            val cipherinputStream = CipherInputStream(`in`, cipher)
            val cache = ByteArray(CACHE_SIZE)
            var nRead = 0
            while (cipherinputStream.read(cache).also{ nRead = it } != -1) {
                out.write(cache, 0, nRead)
                out.flush()
            }
            out.close()
            cipherinputStream.close()
            `in`.close()
            }
            }
        }
    }

    /**
     * Each character is drawn from 26 lowercase letters and 10 digits; a length of zero or less
     * yields no characters.
     */
    fun getRandomString(length: Int): String {
        val base = "abcdefghijklmnopqrstuvwxyz0123456789"
        val random = SecureRandom()
        val sb = StringBuilder()
        for (i in 0 until length) {
            val number = random.nextInt(base.length).toInt()
            sb.append(base[number])
        }
        return sb.toString()
    }

    /**
     * byteArr转hexString
     *
     *
     * 例如：
     * parseByte2HexStr([ 0xF5 ]) = "F5"
     */
    fun parseByte2HexStr(buf: ByteArray): String {
        val sb = StringBuilder()
        for (i in buf.indices) {
            // Masking turns the signed byte into 0..255, e.g. -11 becomes 245, i.e. "f5".
            var hex = Integer.toHexString(buf[i] and 0xFF)
            // Pads single digits, so 0x0A gives "a", then "0a", then "0A".
            if (hex.length == 1) {
                hex = '0'.toString() + hex
            }
            sb.append(hex.uppercase(Locale.getDefault()))
        }
        return sb.toString()
    }

    /**
     * hexString转byteArr
     *
     *
     * 例如：
     * parseHexStr2Byte("F5CCB7") = [ 0xF5, 0xCC, 0xB7]
     */
    fun parseHexStr2Byte(hexStr: String): ByteArray? {
        // An odd length drops the last character, e.g. "F5C" gives [0xF5]; a non-hex character
        // throws NumberFormatException.
        if (hexStr.length == 0) {
            return null
        }

        val result = ByteArray(hexStr.length / 2)
        for (i in 0 until hexStr.length / 2) {
            val high = hexStr.substring(i * 2, i * 2 + 1).toInt(16)
            val low = hexStr.substring(i * 2 + 1, i * 2 + 2).toInt(16)
            // For "F5": 15 * 16 + 5 = 245, which toByte stores as -11, i.e. 0xF5.
            result[i] = (high * 16 + low).toByte()
        }
        return result
    }
}
