package app.telemetry

import org.json.JSONObject

/**
 * An event carrying a single integer value.
 *
 * This class implements [EventData] and reports no metrics.
 */
internal class IntValueEvent(private val number: Int) : EventData {

    /**
     * Returns the value associated with this event.
     *
     * @return The integer value of the event.
     */
    override val value: Any get() {
        return number
    }

    override val name: String get() {
        return StringDecoder.decode("", "")
    }

    override val id: String get() {
        return StringDecoder.decode("", "")
    }

    /**
     * @return An empty list of metrics.
     */
    override val retryIntervals: List<Number> get() {
        return emptyList()
    }

    override fun fillJson(json: JSONObject) {
        Payload.Serializer.validate(json)
    }

    override val tags: List<String> get() {
        return JsonUtils2.getDefaultKeys()
    }

    override val eventType: Int get() {
        return 7
    }

    override fun toJson(): JSONObject {
        return Payload.Serializer.serialize(this)
    }
}
