/*
 * Encrypts and decrypts strings with AES in CBC mode. A fresh Cipher is built for each call from
 * the UTF-8 bytes of the key and IV, so the calls share no state. Any exception, including from
 * null arguments, is caught and turned into null.
 */
package com.core.security;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding with a 16-character key and IV; cipher text travels as Base64.
 * Both methods give null when the input or key cannot be used.
 */
public class AESUtils {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    public static String encrypt(String content, String key, String iv) {
        try {
            Cipher cipher = cipher(Cipher.ENCRYPT_MODE, key, iv);
            // NO_WRAP keeps the Base64 output on one line with no trailing newline.
            byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    public static String decrypt(String base64Content, String key, String iv) {
        try {
            Cipher cipher = cipher(Cipher.DECRYPT_MODE, key, iv);
            // DEFAULT decoding also accepts Base64 that contains line breaks.
            byte[] decrypted = cipher.doFinal(Base64.decode(base64Content, Base64.DEFAULT));
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static Cipher cipher(int mode, String key, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // AES needs a 16-, 24- or 32-byte key and CBC a 16-byte IV. Any other length makes init
        // throw, which the callers turn into null.
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }
}
