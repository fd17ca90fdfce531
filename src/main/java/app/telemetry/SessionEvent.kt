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

    override val tags: List<String> get() {
        return JsonUtils2.getDefaultKeys()
    }


    override fun fillJson(json: JSONObject) {
        json.put(StringDecoder.decode("", ""), sessionId)
        json.put(StringDecoder.decode("", ""), timestamp)
    }

    override val id: String get() {
        return StringDecoder.decode("", "")
    }

    override val eventType: Int get() {
        return 7
    }

    override fun toJson(): JSONObject {
        return Payload.Serializer.serialize(this)
    }

    override val name: String get() {
        return StringDecoder.decode("", "")
    }

    override val retryIntervals: List<Number> get() {
        return emptyList()
    }

    override val value: Any get() {
        return version
    }
}
