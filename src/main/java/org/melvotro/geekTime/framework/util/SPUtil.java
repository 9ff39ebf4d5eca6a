/*
 * Static shortcuts to a named preference cache from CacheCoreFactory. Each overload without a file
 * name uses FILE_NAME. Each method fetches the cache by context and file name and forwards a
 * single call to it.
 */
package org.melvotro.geekTime.framework.util;

import android.content.Context;

import com.core.cache.core.CacheCoreFactory;

import org.melvotro.geekTime.framework.application.MyApplication;

public class SPUtil {

    /**
     * Default file used by every overload that omits a file name.
     */
    public static final String FILE_NAME = "share_data";

    public static void put(Context context, String key, Object object) {
        put(context, FILE_NAME, key, object);
    }

    public static void put(Context context,
                           String fileName, String key, Object object) {
        // Only put falls back to the application context when context is null; the other methods
        // pass the context on as given.
        if (context == null) {
            context = MyApplication.getContext();
        }
        CacheCoreFactory.getPreferenceCache(context, fileName).save(key, object);
    }

    public static Object get(Context context, String key,
                             Object defaultObject) {
        return get(context, FILE_NAME, key, defaultObject);
    }

    public static Object get(Context context,
                             String fileName, String key, Object defaultObject) {
        // The type of the default picks the class to load: 0 gives Integer, 0L gives Long and
        // false gives Boolean. Any other non-null default uses its own class, and a null default
        // means String.
        Class<?> clazz = String.class;
        if (defaultObject instanceof String) {
            clazz = String.class;
        } else if (defaultObject instanceof Integer) {
            clazz = Integer.class;
        } else if (defaultObject instanceof Boolean) {
            clazz = Boolean.class;
        } else if (defaultObject instanceof Float) {
            clazz = Float.class;
        } else if (defaultObject instanceof Long) {
            clazz = Long.class;
        } else if (defaultObject != null) {
            clazz = defaultObject.getClass();
        }
        return CacheCoreFactory.getPreferenceCache(context, fileName).load(clazz, key, defaultObject);
    }

    public static void remove(Context context, String key) {
        remove(context, FILE_NAME, key);
    }

    public static void remove(Context context, String fileName, String key) {
        CacheCoreFactory.getPreferenceCache(context, fileName).remove(key);
    }

    public static void clear(Context context) {
        clear(context, FILE_NAME);
    }

    public static void clear(Context context, String fileName) {
        CacheCoreFactory.getPreferenceCache(context, fileName).clear();
    }

    public static boolean contains(Context context, String key) {
        return contains(context, FILE_NAME, key);
    }

    public static boolean contains(Context context, String fileName, String key) {
        return CacheCoreFactory.getPreferenceCache(context, fileName).containsKey(key);
    }
}
