/*
 * Small org.json helpers for copying, merging and parsing JSON. Errors are printed or turned into
 * null instead of being thrown.
 */
package app.metrics.store

import org.json.JSONArray
import org.json.JSONObject

/**
 * The copy is shallow: nested objects and arrays are shared with the source. If an error occurs,
 * the keys copied so far are returned.
 */
fun JSONObject.copyJson(): JSONObject {
    val json = JSONObject()
    try {
        val keys = keys()
        var key: String?
        while (keys.hasNext()) {
            key = keys.next()
            json.put(key, opt(key))
        }
        return json
    } catch (e: Throwable) {
        e.printStackTrace()
    }
    return json
}

/**
 * Keys from `from` overwrite the same keys in the receiver. A null `from` leaves the receiver
 * unchanged, and the receiver is returned for chaining.
 */
fun JSONObject.mergeInto(from: JSONObject?): JSONObject {
    try {
        if (from != null) {
            val keys = from.keys()
            var key: String?
            while (keys.hasNext()) {
                key = keys.next()
                put(key, from.opt(key))
            }
        }
    } catch (e: Throwable) {
        e.printStackTrace()
    }
    return this
}

/**
 * Returns null for text that is not a JSON array; for example, "{}" gives null.
 */
fun String.toJsonArray(): JSONArray? {
    return try {
        JSONArray(this)
    } catch (e: Exception) {
        null
    }
}

fun String.toJsonObject(): JSONObject? {
    return try {
        JSONObject(this)
    } catch (e: Exception) {
        null
    }
}
