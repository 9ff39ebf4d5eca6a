package com.core.http.model;

import android.os.Build;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Request headers in the order they were put, plus the app-wide Accept-Language and User-Agent
 * values.
 */
public class HttpHeaders implements Serializable {
    private static final long serialVersionUID = 1L;

    private static String acceptLanguage;
    private static String userAgent;

    public LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public HttpHeaders() {
    }

    /**
     * A null key is ignored; a null value is sent as an empty one, since OkHttp takes no null.
     */
    public void put(String key, String value) {
        if (key == null) {
            return;
        }
        headersMap.put(key, value == null ? "" : value);
    }

    public void put(HttpHeaders headers) {
        if (headers != null && headers.headersMap != null && !headers.headersMap.isEmpty()) {
            headersMap.putAll(headers.headersMap);
        }
    }

    /**
     * For example "zh-CN,zh;q=0.8" for a Chinese locale in China.
     */
    public static String getAcceptLanguage() {
        if (TextUtils.isEmpty(acceptLanguage)) {
            Locale locale = Locale.getDefault();
            String language = locale.getLanguage();
            String country = locale.getCountry();
            StringBuilder acceptLanguageBuilder = new StringBuilder(language);
            if (!TextUtils.isEmpty(country)) {
                acceptLanguageBuilder.append('-').append(country).append(',').append(language).append(";q=0.8");
            }
            acceptLanguage = acceptLanguageBuilder.toString();
        }
        return acceptLanguage;
    }

    /**
     * The system's http.agent when there is one, else one built from the Android version and the
     * device model. Characters a header can't carry are replaced by their \\u escape.
     */
    public static String getUserAgent() {
        if (TextUtils.isEmpty(userAgent)) {
            String agent = System.getProperty("http.agent");
            if (TextUtils.isEmpty(agent)) {
                agent = "Mozilla/5.0 (Linux; U; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL
                        + " Build/" + Build.ID + ") AppleWebKit/534.30 (KHTML, like Gecko) Version/4.0 Mobile Safari/534.30";
            }
            StringBuilder sb = new StringBuilder();
            for (int i = 0, length = agent.length(); i < length; i++) {
                char c = agent.charAt(i);
                if (c <= '\u001f' || c >= '\u007f') {
                    sb.append(String.format("\\u%04x", (int) c));
                } else {
                    sb.append(c);
                }
            }
            userAgent = sb.toString();
        }
        return userAgent;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        for (Map.Entry<String, String> entry : headersMap.entrySet()) {
            result.append(entry.getKey()).append(": ").append(entry.getValue()).append("\n");
        }
        return result.toString();
    }
}
