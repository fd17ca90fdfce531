package app.telemetry

import android.net.Uri
import app.api.ParamsCallback
import app.api.ParamsFilter
import org.json.JSONObject

/**
 * Reads typed values from the request header and turns the header into the common request parameters that
 * go on every request address (filtered by the app's [paramsFilter]); builds the event upload addresses.
 */
class JsonReader(private val appLog: AppLogInstance) {
    @Volatile
    @JvmField
    var paramsFilter: ParamsFilter? = null

    /** The header value under [key] if it has type [cls], else [fallback]. */
    fun <T> getValue(json: JSONObject?, key: String?, fallback: T, cls: Class<T>?): T {
        val value = if (json == null || key == null) null else json.opt(key)
        if (value != null && cls != null && cls.isInstance(value)) {
            return cls.cast(value) as T
        }
        return fallback
    }

    fun <T> read(json: JSONObject?, key: String?, fallback: T, cls: Class<T>?): T = getValue(json, key, fallback, cls)

    /** The plain (string, number, boolean) fields of the header, after the app's filter. */
    fun commonParams(header: JSONObject?): Map<String, String> {
        val params = LinkedHashMap<String, String>()
        if (header != null) {
            val keys = header.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val value = header.opt(key)
                if (key.isNotEmpty() && (value is String || value is Number || value is Boolean)) {
                    params[key] = value.toString()
                }
            }
        }
        return paramsFilter?.filter(params) ?: params
    }

    fun appendToMap(header: JSONObject?, encrypt: Boolean, map: Map<String, String>?, callback: ParamsCallback?) {
        val params = commonParams(header)
        if (map is MutableMap<String, String>) {
            map.putAll(params)
        }
        callback?.onParams(params)
    }

    fun appendToUrl(header: JSONObject?, url: String?, encrypt: Boolean, callback: ParamsCallback?): String? {
        if (url == null) return null
        val params = commonParams(header)
        callback?.onParams(params)
        val builder = Uri.parse(url).buildUpon()
        val present = Uri.parse(url).queryParameterNames
        for ((k, v) in params) {
            if (!present.contains(k)) builder.appendQueryParameter(k, v)
        }
        return builder.build().toString()
    }

    fun buildUrl(header: JSONObject?, url: String?, encrypt: Boolean, option: Any?): String? =
        appendToUrl(header, url, encrypt, null)

    fun buildRequestUrl(header: JSONObject?, url: String?, encrypt: Boolean, option: Any?): String? =
        appendToUrl(header, url, encrypt, null)

    fun encode(header: JSONObject?, url: String?, encrypt: Boolean, option: Any?): String? =
        appendToUrl(header, url, encrypt, null)

    /** The event upload addresses with the common parameters. */
    fun buildUrls(engine: EventManager, header: JSONObject?, category: String?): Array<String> {
        val urls = engine.getAppConfig().getSendUrls() ?: return arrayOf()
        return Array(urls.size) { appendToUrl(header, urls[it], true, null) ?: urls[it] }
    }
}
