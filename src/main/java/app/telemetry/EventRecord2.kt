/*
 * A Payload event of type 23 that carries a page path, an event name, a code, a timestamp and a
 * sequence, and that Payload.Serializer turns into JSON. fillJson adds the constant 2003, the name
 * and the code only when eventName is set, and it adds the sequence in every case.
 */
package app.telemetry

import java.util.Arrays
import org.json.JSONException
import org.json.JSONObject

class EventRecord2 : Payload {
    var pagePath: String? = null
    var eventName: String? = null
    var code: Int? = null
    var timestamp = 0L
    var sequence = 0

    @Throws(JSONException::class)
    override
    fun fillJson(obj: JSONObject) {
        if (eventName != null) {
            obj.put(Strings.decodeObfuscated("", ""), 2003)
            obj.put(Strings.decodeObfuscated("", ""), eventName)
            // A null code leaves its key out, because JSONObject.put with a null value removes the
            // mapping.
            obj.put(Strings.decodeObfuscated("", ""), code)
        }
        obj.put(Strings.decodeObfuscated("", ""), sequence)
    }

    override val eventType: Int
        get() = 23

    override fun toJson(): JSONObject = Payload.Serializer.serialize(this)

    override val id: String
        get() = Strings.decodeObfuscated("", "")

    override val name: String
        get() {
            // A null pagePath gives an empty name; otherwise the name is the path up to the first
            // marker, or the whole path if the marker is absent.
            var path = pagePath
            if (path != null) {
                // Cut the path off at the first occurrence of the marker
                if (path.contains(Strings.decodeObfuscated("", ""))) {
                    path = path.substring(0, path.indexOf(Strings.decodeObfuscated("", "")))
                }
                return path
            }
            return ""
        }

    /**
     * Seven entries: they rise by 500 from 0 to 2500, then jump to 5000.
     */
    override val retryIntervals: List<Int>
        get() = Arrays.asList(0, 500, 1000, 1500, 2000, 2500, 5000)

    /**
     * Only whether code is set matters here: a null code gives the default keys, and any code
     * gives the fixed three-key list.
     */
    override val tags: List<String> get() =
        if (code == null) {
            JsonUtils2.getDefaultKeys()
        } else Arrays.asList(Strings.decodeObfuscated("", ""), Strings.decodeObfuscated("", ""), Strings.decodeObfuscated("", ""))

    /**
     * This is the boxed timestamp, so it stays 0 until timestamp is assigned.
     */
    override val value: Any
        get() = timestamp
}
