package app.telemetry

import org.json.JSONObject

/**
 * Represents a session event.
 *
 * This class holds a session ID and a timestamp. It implements the [EventData]
 * interface to allow for serialization into a JSON object.
 */
class SessionEvent : EventData {
    private var version: Int = 1

    /**
     * The identifier for the session.
     */
    var sessionId: String? = null

    /**
     * Timestamp of the event.
     */
    var timestamp = 0L

    override fun getFieldNames(): MutableList<String> {
        return JsonUtils2.getDefaultKeys()
    }


    override fun writeTo(json: JSONObject) {
        json.put(StringDecoder.decode("", ""), sessionId)
        json.put(StringDecoder.decode("", ""), timestamp)
    }

    override fun getType(): String {
        return StringDecoder.decode("", "")
    }

    override fun getVersion(): Int {
        return 7
    }

    override fun toJson(): JSONObject {
        return Payload.Serializer.serialize(this)
    }

    override fun getCategory(): String {
        return StringDecoder.decode("", "")
    }

    override fun getMetrics(): List<Number> {
        return emptyList()
    }

    override fun getValue(): Any {
        return version
    }
}
