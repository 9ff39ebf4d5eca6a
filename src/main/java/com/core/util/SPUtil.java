/*
 * Every call opens the named file through the application context in private mode, so callers
 * anywhere in the app share the same stored values. Writes go through apply, which updates the
 * in-memory values at once and saves to disk in the background, so a get right after a put already
 * sees the new value. For the basic types, a key read with a default of another type comes back as
 * that default.
 */
package com.core.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.Set;

/**
 * Typed access to SharedPreferences. The value's type (String, Integer, Boolean, Float, Long,
 * Set of String; any other object as its JSON, read back in the default's class) decides how it
 * is written; get returns the stored value in the type of the
 * default, or the default when nothing is stored. Without a file name the app-wide file is used.
 */
public class SPUtil {

    /**
     * Name of the app-wide file used by every overload without a file name.
     */
    public static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context, String fileName) {
        return context.getApplicationContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        put(context, FILE_NAME, key, value);
    }

    @SuppressWarnings("unchecked")
    public static void put(Context context, String fileName, String key, Object value) {
        SharedPreferences.Editor editor = sp(context, fileName).edit();
        // A null value removes the key instead of storing anything.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Double) {
            // Doubles are kept as floats, so a stored 0.1 reads back through get as
            // 0.10000000149011612.
            editor.putFloat(key, ((Double) value).floatValue());
        } else if (value instanceof Set) {
            // Unchecked cast: the set's elements must be strings.
            editor.putStringSet(key, (Set<String>) value);
        } else {
            // Any other object is stored as its JSON text from a fresh Gson.
            editor.putString(key, new Gson().toJson(value));
        }
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultObject) {
        return get(context, FILE_NAME, key, defaultObject);
    }

    @SuppressWarnings("unchecked")
    public static Object get(Context context, String fileName, String key, Object defaultObject) {
        SharedPreferences sp = sp(context, fileName);
        try {
            // The default's runtime type picks the getter; a key stored under another type throws
            // ClassCastException, which is caught below.
            if (defaultObject instanceof String) {
                return sp.getString(key, (String) defaultObject);
            } else if (defaultObject instanceof Integer) {
                return sp.getInt(key, (Integer) defaultObject);
            } else if (defaultObject instanceof Boolean) {
                return sp.getBoolean(key, (Boolean) defaultObject);
            } else if (defaultObject instanceof Float) {
                return sp.getFloat(key, (Float) defaultObject);
            } else if (defaultObject instanceof Long) {
                return sp.getLong(key, (Long) defaultObject);
            } else if (defaultObject instanceof Double) {
                // Read back as a float and widened, matching how put stores doubles.
                return (double) sp.getFloat(key, ((Double) defaultObject).floatValue());
            } else if (defaultObject instanceof Set) {
                return sp.getStringSet(key, (Set<String>) defaultObject);
            }
            // Reached for a null default or an object default: the raw stored value is looked up.
            Object value = sp.getAll().get(key);
            if (value instanceof String && defaultObject != null) {
                // A stored string is parsed as JSON into the default's class; malformed JSON gives
                // the default.
                return new Gson().fromJson((String) value, defaultObject.getClass());
            }
            // A stored non-string, or any value under a null default, comes back as stored;
            // nothing stored gives the default.
            return value == null ? defaultObject : value;
        } catch (ClassCastException | JsonSyntaxException e) {
            // Stored under another type: the caller gets its default.
            return defaultObject;
        }
    }

    public static void remove(Context context, String key) {
        remove(context, FILE_NAME, key);
    }

    public static void remove(Context context, String fileName, String key) {
        sp(context, fileName).edit().remove(key).apply();
    }

    public static boolean contains(Context context, String key) {
        return contains(context, FILE_NAME, key);
    }

    public static boolean contains(Context context, String fileName, String key) {
        return sp(context, fileName).contains(key);
    }

    public static void clear(Context context) {
        clear(context, FILE_NAME);
    }

    public static void clear(Context context, String fileName) {
        sp(context, fileName).edit().clear().apply();
    }
}
