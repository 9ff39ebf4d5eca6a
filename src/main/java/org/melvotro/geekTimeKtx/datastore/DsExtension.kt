/*
 * Typed read and write helpers for a Preferences DataStore, keyed by plain strings. get turns the
 * reified type into the matching typed key and a default, then maps the data flow to that single
 * value. put picks the typed key from the runtime type of the value and writes it in one edit
 * transaction. Callers should use the same type for a key on both sides.
 */
package org.melvotro.geekTimeKtx.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import java.io.IOException

/**
 * The stored value of [key] as a flow; a key never written reads as false, 0 or "". A read
 * failure of the file reads as empty preferences.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T : Any> DataStore<Preferences>.get(key: String): Flow<T> {
    // Each branch of the when below assigns both values exactly once, which lets them be vals.
    val prefKey: Preferences.Key<*>
    val default: Any
    // T is reified, so its class is known at run time. For example, get<Int>("count") on a file
    // without that key emits 0.
    when (T::class) {
        Boolean::class -> { prefKey = booleanPreferencesKey(key); default = false }
        Int::class -> { prefKey = intPreferencesKey(key); default = 0 }
        Long::class -> { prefKey = longPreferencesKey(key); default = 0L }
        Float::class -> { prefKey = floatPreferencesKey(key); default = 0f }
        Double::class -> { prefKey = doublePreferencesKey(key); default = 0.0 }
        String::class -> { prefKey = stringPreferencesKey(key); default = "" }
        else -> throw IllegalArgumentException("unsupported type ${T::class}")
    }
    // Only an IOException, a failed read of the file, becomes empty preferences, so the flow emits
    // defaults. Any other error still reaches the collector.
    return data.catch { ex ->
        if (ex is IOException) emit(emptyPreferences()) else throw ex
    }.map { preferences -> (preferences[prefKey] ?: default) as T }
}

/**
 * Stores [value] under [key]; Boolean, Int, Long, Float, Double and String are supported.
 */
suspend fun <T : Any> DataStore<Preferences>.put(key: String, value: T) {
    // The type check runs inside edit. An unsupported type therefore throws inside the
    // transaction, and nothing is written.
    edit { preferences ->
        when (value) {
            is Boolean -> preferences[booleanPreferencesKey(key)] = value
            is Int -> preferences[intPreferencesKey(key)] = value
            is Long -> preferences[longPreferencesKey(key)] = value
            is Float -> preferences[floatPreferencesKey(key)] = value
            is Double -> preferences[doublePreferencesKey(key)] = value
            is String -> preferences[stringPreferencesKey(key)] = value
            else -> throw IllegalArgumentException("unsupported type ${value::class}")
        }
    }
}
