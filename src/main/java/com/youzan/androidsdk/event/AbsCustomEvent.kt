/*
 * A base for events subscribed under "customAction". call parses the incoming JSON, reads its
 * "action" field and hands the action and raw data to the subclass.
 */
package com.youzan.androidsdk.event

import android.content.Context
import android.text.TextUtils
import androidx.annotation.Keep
import org.json.JSONException
import org.json.JSONObject

@Keep
abstract class AbsCustomEvent : Event {
    override fun subscribe(): String {
        return "customAction"
    }

    private val KEY_ACTION = "action"
    val TAG = "AbsCustomEvent"

    abstract fun callAction(context: Context, action: String, data: String)

    override fun call(context: Context?, data: String?) {
        // A null context or data, malformed JSON, or a missing or empty action all end silently,
        // with no subclass call.
        if (context == null || data == null) {
            return
        }

        val jsonObject: JSONObject
        try {
            jsonObject = JSONObject(data)
        } catch (e: JSONException) {
            e.printStackTrace()
            return
        }

        val action = jsonObject.optString(KEY_ACTION) ?: ""

        if (TextUtils.isEmpty(action)) {
            return
        }

        // The original string is passed on rather than the parsed object, so a subclass parses it
        // again if it needs other fields.
        callAction(context, action, data)
    }
}
