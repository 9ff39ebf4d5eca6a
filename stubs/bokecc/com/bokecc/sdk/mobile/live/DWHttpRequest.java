// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The SDK's plain GET. The vendor's servers are reached only through the local server named by
 * the system property geektime.server (the host meant goes in X-Original-Host); without it, or on
 * any failure or a status other than 200, the answer is null.
 */
public class DWHttpRequest {
    public static String retrieve(String address, int timeoutMillis) {
        byte[] body = retrieveBytes(address, timeoutMillis);
        return body == null ? null : new String(body, StandardCharsets.UTF_8);
    }

    /** The body of a GET as bytes, or null. */
    public static byte[] retrieveBytes(String address, int timeoutMillis) {
        String server = System.getProperty("geektime.server");
        if (address == null || server == null || server.trim().isEmpty()) {
            return null;
        }
        HttpURLConnection connection = null;
        try {
            URL url = new URL(address);
            String base = server.trim().contains("://") ? server.trim() : "http://" + server.trim();
            connection = (HttpURLConnection) new URL(new URL(base), url.getFile()).openConnection();
            connection.setRequestProperty("X-Original-Host", url.getPort() < 0 ? url.getHost() : url.getHost() + ":" + url.getPort());
            connection.setRequestProperty("X-Original-Scheme", url.getProtocol());
            connection.setConnectTimeout(timeoutMillis);
            connection.setReadTimeout(timeoutMillis);
            if (connection.getResponseCode() != 200) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
