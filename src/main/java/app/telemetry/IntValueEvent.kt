package app.telemetry

import org.json.JSONObject

/**
 * An event carrying a single integer value.
 *
 * This class implements [EventData] and reports no metrics.
 */
internal class IntValueEvent(private val value: Int) : EventData {

    /**
     * Returns the value associated with this event.
     *
     * @return The integer value of the event.
     */
    override fun getValue(): Any {
        return value
    }

    override fun getCategory(): String {
        return StringDecoder.decode("", "")
    }

    override fun getType(): String {
        return StringDecoder.decode("", "")
    }

    /**
     * @return An empty list of metrics.
     */
    override fun getMetrics(): List<Number> {
        return emptyList()
    }

    override fun writeTo(json: JSONObject) {
        Payload.Serializer.validate(json)
    }

    override fun getFieldNames(): MutableList<String> {
        return JsonUtils2.getDefaultKeys()
    }

    override fun getVersion(): Int {
        return 7
    }

    override fun toJson(): JSONObject {
        return Payload.Serializer.serialize(this)
    }
}
