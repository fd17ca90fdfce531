/*
 * An EventParams payload of type 7 that fillJson writes as a token and a last time. Its value is
 * the fixed version 1, and it has no retry intervals.
 */
package app.telemetry

import android.text.TextUtils
import java.util.Arrays
import org.json.JSONException
import org.json.JSONObject

class TimedValue(var token: String?, var lastTime: Long) : EventParams {
    @JvmField
    val version: Long = 1

    /**
     * A null or empty token selects the default keys; any other token selects the fixed three-key
     * list.
     */
    override val tags: List<String> get() = if (TextUtils.isEmpty(token)) {
        JsonUtils2.getDefaultKeys()
    } else Arrays.asList(Strings.decodeObfuscated("", ""), Strings.decodeObfuscated("", ""), Strings.decodeObfuscated("", ""))

    override val value: Any
        get() = version

    fun getVersion(): Long {
        return version
    }

    @Throws(JSONException::class)
    override fun fillJson(obj: JSONObject) {
        // A null token leaves its key out, because JSONObject.put removes the mapping for a null
        // value.
        obj.put(Strings.decodeObfuscated("", ""), token)
        obj.put(Strings.decodeObfuscated("", ""), lastTime)
    }

    override val name: String
        get() = Strings.decodeObfuscated("", "")

    override val eventType: Int
        get() = 7

    override fun toJson(): JSONObject {
        return Payload.Serializer.serialize(this)
    }

    override val id: String
        get() = Strings.decodeObfuscated("", "")

    override val retryIntervals: List<Number>
        get() = emptyList()
}
