/*
 * Saves and reads values in one SharedPreferences file. On save, the typed put is chosen by the
 * value's class; on load, the typed get is chosen by the requested class. A value saved as one
 * type and read as another returns the given default. Writes go through apply, so the in-memory
 * preferences change at once and the disk write follows in the background.
 */
package com.core.cache.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Values by key in one SharedPreferences file. String, Integer, Boolean, Float and Long are kept
 * as such; any other object is kept as its JSON.
 */
public class PreferenceCache {
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public PreferenceCache(Context context, String fileName) {
        // Uses the application context when there is one, and falls back to the given context when
        // getApplicationContext returns null.
        this.preferences = context.getApplicationContext() != null
                ? context.getApplicationContext().getSharedPreferences(fileName, Context.MODE_PRIVATE)
                : context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * A null object removes the key.
     */
    public void save(String key, Object object) {
        SharedPreferences.Editor editor = preferences.edit();
        if (object == null) {
            editor.remove(key);
        } else if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Anything else, such as a list or a bean, is saved as a Gson JSON string. It reads
            // back only when load is given a class other than the five simple ones, and only if
            // that class is one Gson can build.
            editor.putString(key, gson.toJson(object));
        }
        editor.apply();
    }

    /**
     * The value saved under key read as clazz, or defaultObject when there is none or it was saved
     * as another type.
     */
    @SuppressWarnings("unchecked")
    public <T> T load(Class<T> clazz, String key, Object defaultObject) {
        // This check comes first, so a missing key returns defaultObject itself, even null,
        // without calling any typed getter.
        if (!preferences.contains(key)) {
            return (T) defaultObject;
        }
        try {
            Object value;
            if (clazz == String.class) {
                value = preferences.getString(key, (String) defaultObject);
            } else if (clazz == Integer.class) {
                // The typed getters throw ClassCastException when the key holds another type, and
                // that exception is caught below. For example, after save("n", 5),
                // load(Long.class, "n", 7L) returns 7L.
                value = preferences.getInt(key, defaultObject instanceof Integer ? (Integer) defaultObject : 0);
            } else if (clazz == Boolean.class) {
                value = preferences.getBoolean(key, defaultObject instanceof Boolean && (Boolean) defaultObject);
            } else if (clazz == Float.class) {
                value = preferences.getFloat(key, defaultObject instanceof Float ? (Float) defaultObject : 0F);
            } else if (clazz == Long.class) {
                value = preferences.getLong(key, defaultObject instanceof Long ? (Long) defaultObject : 0L);
            } else {
                // An object saved as JSON is parsed into clazz, and JSON that does not fit clazz
                // raises JsonParseException, which is caught below. Reading such a key with
                // String.class instead returns the raw JSON text.
                String json = preferences.getString(key, null);
                value = json == null ? defaultObject : gson.fromJson(json, clazz);
            }
            return (T) value;
        } catch (ClassCastException | com.google.gson.JsonParseException e) {
            // The cast to T is unchecked, so defaultObject must already be a T; otherwise the
            // failure shows up at the caller's assignment.
            return (T) defaultObject;
        }
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    public void clear() {
        preferences.edit().clear().apply();
    }

    public boolean containsKey(String key) {
        return preferences.contains(key);
    }
}
