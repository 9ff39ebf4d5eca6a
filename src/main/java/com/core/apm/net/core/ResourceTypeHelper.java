/*
 * Content-type prefixes are checked first, in a fixed order, and then the extension of the last
 * path segment. The input is trimmed and lowercased first, so IMAGE/PNG and .JPG match as well.
 */
package com.core.apm.net.core;

import java.util.Locale;

/**
 * Judges a resource type from a content type ("image/png") or, failing that, from the file
 * extension of a URL ("https://host/a/b.webp?x=1").
 */
public class ResourceTypeHelper {

    public ResourceType determineResourceType(String urlOrContentType) {
        if (urlOrContentType == null) {
            return ResourceType.OTHER;
        }
        String value = urlOrContentType.trim().toLowerCase(Locale.US);
        if (value.startsWith("image/")) {
            return ResourceType.IMAGE;
        }
        if (value.startsWith("text/css")) {
            return ResourceType.STYLESHEET;
        }
        if (value.startsWith("text/html")) {
            return ResourceType.DOCUMENT;
        }
        // Uses contains rather than startsWith, so both application/javascript and text/javascript
        // count as scripts. This check must stay before the text/ test below, which would
        // otherwise classify them as XHR.
        if (value.contains("javascript")) {
            return ResourceType.SCRIPT;
        }
        if (value.startsWith("font/") || value.startsWith("application/font") || value.startsWith("application/x-font")) {
            return ResourceType.FONT;
        }
        // Any other text/ type, such as text/plain, counts as XHR.
        if (value.startsWith("application/json") || value.startsWith("text/")) {
            return ResourceType.XHR;
        }
        // The query and fragment are cut off before looking for the extension: a/b.webp?x=1 gives
        // webp.
        String path = value;
        int cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        cut = path.indexOf('#');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        int dot = path.lastIndexOf('.');
        int slash = path.lastIndexOf('/');
        // A dot that comes before the last slash belongs to a host or directory name. For example,
        // in cdn.host/img the only dot is in the host, so the result is OTHER.
        if (dot < 0 || dot < slash) {
            return ResourceType.OTHER;
        }
        // Only the text after the last dot counts, so b.tar.gz gives gz and therefore OTHER.
        String ext = path.substring(dot + 1);
        switch (ext) {
            case "png":
            case "jpg":
            case "jpeg":
            case "gif":
            case "webp":
            case "bmp":
            case "ico":
            case "svg":
                return ResourceType.IMAGE;
            case "css":
                return ResourceType.STYLESHEET;
            case "js":
                return ResourceType.SCRIPT;
            case "html":
            case "htm":
                return ResourceType.DOCUMENT;
            case "ttf":
            case "otf":
            case "woff":
            case "woff2":
                return ResourceType.FONT;
            case "json":
                return ResourceType.XHR;
            default:
                return ResourceType.OTHER;
        }
    }
}
