package org.melvotro.geekTime.fuction.down.core.uitl;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import okhttp3.Response;

/**
 * Helpers of the download core for file names taken from urls and responses.
 */
public class HttpUtils {

    /** The last path segment of the url without query or fragment, e.g. "a.mp3" for "https://x/y/a.mp3?t=1". */
    public static String getUrlFileName(String url) {
        if (TextUtils.isEmpty(url)) return "";
        String path = url;
        int cut = path.indexOf('?');
        if (cut >= 0) path = path.substring(0, cut);
        cut = path.indexOf('#');
        if (cut >= 0) path = path.substring(0, cut);
        int slash = path.lastIndexOf('/');
        String name = slash >= 0 ? path.substring(slash + 1) : path;
        try {
            name = URLDecoder.decode(name, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException ignored) {
        }
        return name;
    }

    /** The file name from a Content-Disposition header, else from the url; a made-up name when both are empty. */
    public static String getNetFileName(Response response, String url) {
        String name = null;
        if (response != null) {
            String disposition = response.header("Content-Disposition");
            if (disposition != null) {
                int i = disposition.toLowerCase().indexOf("filename=");
                if (i >= 0) {
                    name = disposition.substring(i + "filename=".length()).replace("\"", "").trim();
                    int semi = name.indexOf(';');
                    if (semi >= 0) name = name.substring(0, semi).trim();
                }
            }
        }
        if (TextUtils.isEmpty(name)) name = getUrlFileName(url);
        if (TextUtils.isEmpty(name)) name = "unknownfile_" + System.currentTimeMillis();
        return name;
    }
}
