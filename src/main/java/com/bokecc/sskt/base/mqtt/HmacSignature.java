/*
 * Computes Base64-encoded HMAC-SHA1 signatures over UTF-8 text. signSorted sorts the given
 * strings, appends a newline after each, adds postkey at the end and signs the result. sign wraps
 * one value in a list and passes it to signSorted. hmacSign passes its arguments straight to
 * hmacSha1.
 */
package com.bokecc.sskt.base.mqtt;

import com.bokecc.sskt.base.common.util.base64.Base64;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 功能描述：签名算法 HmacSHA1
 */
public class HmacSignature {

    public static String signSorted(List<String> varsList, String postkey,
                                    String key) throws NoSuchAlgorithmException, InvalidKeyException {
        // Sorting happens in place, so the caller's list is reordered, and the same set of values
        // always signs the same. For example, ["b","a"] with postkey "k" becomes "a\nb\nk".
        Collections.sort(varsList);
        StringBuilder sb = new StringBuilder();
        for (String s : varsList) {
            sb.append(s).append("\n");
        }
        sb.append(postkey);
        return hmacSha1(sb.toString(), key);
    }

    public static String sign(String var,
                              String postkey, String key) throws NoSuchAlgorithmException, InvalidKeyException {
        // A fresh mutable list is needed because signSorted sorts its argument.
        List<String> varsList = new ArrayList<String>();
        varsList.add(var);
        return signSorted(varsList, postkey, key);
    }

    public static String hmacSha1(String value, String key)
            throws InvalidKeyException, NoSuchAlgorithmException {
        String type = "HmacSHA1";
        Charset charset = Charset.forName("UTF-8");

        Mac mac = Mac.getInstance(type);
        mac.init(new SecretKeySpec(key.getBytes(charset), type));
        // Both key and value are encoded as UTF-8, so non-ASCII input signs the same on every
        // platform; the raw SHA-1 MAC is 20 bytes.
        byte[] rawHmac = mac.doFinal(value.getBytes(charset));

        String result = new String(Base64.encodeBase64(rawHmac), charset);
        return result;
    }

    public static String hmacSign(String value, String signKey)
            throws NoSuchAlgorithmException, InvalidKeyException {
        String sign = hmacSha1(value, signKey);
        return sign;
    }
}
