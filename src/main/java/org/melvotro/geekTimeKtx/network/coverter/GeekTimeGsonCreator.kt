/*
 * Builds one shared Gson that tolerates loosely typed JSON. Non-array list values become empty
 * lists, and unreadable numbers, booleans and strings fall back to -1, false or "" instead of
 * throwing. The instance is created once when the object initializes, and both accessors return
 * it. createGeekTimeGson() returns a fresh builder per call, so callers can add settings before
 * create() without touching the shared instance.
 */
package org.melvotro.geekTimeKtx.network.coverter

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object GeekTimeGsonCreator {

    private val inner: Gson = createGeekTimeGson().create()

    fun getGsonInstance():Gson{
        return this.inner
    }

    val gsonInstance: Gson
        @JvmName("gsonInstanceProperty") get() = inner

    fun createGeekTimeGson() : GsonBuilder {
        // serializeNulls writes null properties as JSON null instead of omitting them.
        return GsonBuilder()
            .serializeNulls()
            .registerTypeAdapter(List::class.java, object : JsonDeserializer<List<*>> {
                // Registered with the raw List class, so it handles List-typed values whatever
                // their element type. Each element is deserialized separately, and elements that
                // come back null are dropped, so [{...}, null] gives a one-item list.
                override fun deserialize(
                    json: JsonElement?,
                    typeOfT: Type?,
                    context: JsonDeserializationContext?
                ): List<*> {
                    val isJsonArray = json != null && json.isJsonArray
                    val result: List<*>
                    if (isJsonArray) {
                        val asJsonArray = json!!.asJsonArray
                        val type = (typeOfT as ParameterizedType).actualTypeArguments[0]
                        val list = ArrayList<Any>()
                        for (each in asJsonArray) {
                            val entity = context?.deserialize<Any>(each, type)
                            entity?.let {
                                list.add(it)
                            }
                        }
                        result = list
                    } else {
                        // Any non-array input, such as an object, string or number, yields an
                        // empty list rather than an error.
                        result = emptyList<Any>()
                    }
                    return result
                }
            })
            .registerTypeHierarchyAdapter(Int::class.java, object : JsonDeserializer<Int> {
                // Unreadable input, such as the string "abc" or an object, yields -1. The number
                // 12.5 is narrowed to 12, while the string "12.5" fails Integer parsing and gives
                // -1.
                override fun deserialize(
                    json: JsonElement?,
                    typeOfT: Type?,
                    context: JsonDeserializationContext?
                ): Int {
                    var value = -1
                    // The empty catch discards read failures, leaving the fallback, so a -1 result
                    // may come from the payload or from a failed read.
                    try {
                        if (json != null) {
                            value = json.asInt
                        }
                    } catch (e: Exception) {

                    }
                    return value
                }
            })
            .registerTypeHierarchyAdapter(Long::class.java, object : JsonDeserializer<Long> {
                // Same scheme with -1L; a numeric string such as "42" still parses to 42.
                override fun deserialize(
                    json: JsonElement?,
                    typeOfT: Type?,
                    context: JsonDeserializationContext?
                ): Long {
                    var value = -1L
                    try {
                        if (json != null) {
                            value = json.asLong
                        }
                    } catch (e: Exception) {

                    }
                    return value
                }
            })
            .registerTypeHierarchyAdapter(Float::class.java, object : JsonDeserializer<Float> {
                // Falls back to -1f; the string "3.5" still parses to 3.5.
                override fun deserialize(
                    json: JsonElement?,
                    typeOfT: Type?,
                    context: JsonDeserializationContext?
                ): Float {
                    var value = -1f
                    try {
                        if (json != null) {
                            value = json.asFloat
                        }
                    } catch (e: Exception) {

                    }
                    return value
                }
            })
            .registerTypeHierarchyAdapter(Double::class.java, object : JsonDeserializer<Double> {
                // Falls back to -1.0, for example on an object or the string "n/a".
                override fun deserialize(
                    json: JsonElement?,
                    typeOfT: Type?,
                    context: JsonDeserializationContext?
                ): Double {
                    var value = -1.0
                    try {
                        if (json != null) {
                            value = json.asDouble
                        }
                    } catch (e: Exception) {

                    }
                    return value
                }
            })
            .registerTypeHierarchyAdapter(Byte::class.java, object : JsonDeserializer<Byte> {
                // Falls back to -1; the string "300" is outside the byte range, so Byte.parseByte
                // throws and -1 is returned.
                override fun deserialize(
                    json: JsonElement?,
                    typeOfT: Type?,
                    context: JsonDeserializationContext?
                ): Byte {
                    var value: Byte = -1
                    try {
                        if (json != null) {
                            value = json.asByte
                        }
                    } catch (e: Exception) {

                    }
                    return value
                }
            })
            .registerTypeHierarchyAdapter(Boolean::class.java, object : JsonDeserializer<Boolean> {
                // Only true booleans or text equal to "true", ignoring case, give true; the number
                // 1 is read as text "1" and gives false.
                override fun deserialize(
                    json: JsonElement?,
                    typeOfT: Type?,
                    context: JsonDeserializationContext?
                ): Boolean {
                    var value = false
                    try {
                        if (json != null) {
                            value = json.asBoolean
                        }
                    } catch (e: Exception) {

                    }
                    return value
                }
            })
            .registerTypeHierarchyAdapter(String::class.java, object : JsonDeserializer<String> {
                // Numbers and booleans come back as text, so 12 becomes "12"; an object yields "".
                override fun deserialize(
                    json: JsonElement?,
                    typeOfT: Type?,
                    context: JsonDeserializationContext?
                ): String {
                    var value: String? = null
                    try {
                        if (json != null) {
                            value = json.asString
                        }
                    } catch (e: Exception) {

                    }
                    // The elvis covers both null input and a failed read, so this never returns
                    // null.
                    return value ?: ""
                }
            })
    }
}
