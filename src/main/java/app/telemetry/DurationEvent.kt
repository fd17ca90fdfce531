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

    override fun getType(): String {
        return StringDecoder.decode("", "")
    }

    override fun getFieldNames(): MutableList<String> {
        return JsonUtils2.getDefaultKeys()
    }

    override fun getValue(): Any {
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

    override fun writeTo(json: JSONObject) {
        JsonUtils2.validateParams(this, json)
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
}
