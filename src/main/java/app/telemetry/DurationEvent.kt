package app.telemetry

import org.json.JSONObject

/**
 * DurationEvent class represents an event with a specific duration in milliseconds.
 *
 * This class implements [EventParams], allowing for event parameter configuration and serialization.
 *
 * Constructor:
 * @param duration The duration of the event in milliseconds.
 */
class DurationEvent(private val duration: Long) : EventParams {

    override val id: String get() {
        return StringDecoder.decode("", "")
    }

    override val tags: List<String> get() {
        return JsonUtils2.getDefaultKeys()
    }

    override val value: Any get() {
        return duration
    }

    /**
     * Retrieves the duration of the event in milliseconds.
     *
     * @return The duration in milliseconds.
     */
    fun getDuration(): Long {
        return duration
    }

    override fun fillJson(json: JSONObject) {
        JsonUtils2.validateParams(this, json)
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
}
