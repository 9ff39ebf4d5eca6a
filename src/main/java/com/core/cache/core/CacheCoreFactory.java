package com.core.cache.core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out the app's caches: one PreferenceCache per preferences file, and the disk cache that
 * EasyHttp keeps its answers in.
 */
public class CacheCoreFactory {
    private static final String HTTP_CACHE_DIR = "easy_http_cache";
    private static final Map<String, PreferenceCache> PREFERENCE_CACHES = new HashMap<>();
    private static DiskCache httpCache;

    public static synchronized PreferenceCache getPreferenceCache(Context context, String fileName) {
        PreferenceCache cache = PREFERENCE_CACHES.get(fileName);
        if (cache == null) {
            cache = new PreferenceCache(context, fileName);
            PREFERENCE_CACHES.put(fileName, cache);
        }
        return cache;
    }

    public static synchronized DiskCache getHttpCache(Context context) {
        if (httpCache == null) {
            httpCache = new DiskCache(context, HTTP_CACHE_DIR);
        }
        return httpCache;
    }
}
