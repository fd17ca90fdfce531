/*
 * Describes one exposure count as a TrackableEvent of type 7 with no retry intervals, whose value
 * is the count. Its JSON gets the time, the event name and the current sampling session id. The
 * optional tag both adds a tag field and switches the tag list between two fixed sets.
 */
package app.telemetry

import org.json.JSONObject
import sampling.SamplingGate

class ExposureEvent(
    val time: Long,
    val eventName: String?,
    private val count: Long
) : TrackableEvent {
    /**
     * -1 means untagged: tags then has five entries and fillJson writes no tag field; any other
     * value gives six tags and is written.
     */
    var tag = -1

    override val name: String get() {
        return Strings.StringDecoder.decode("","")
    }

    override val id: String get() {
        return Strings.StringDecoder.decode("","")
    }

    override val eventType: Int get() {
        return 7
    }

    override val tags: List<String> get() {
        return if (tag == -1) {
            listOf(
                Strings.StringDecoder.decode("","")
                , Strings.StringDecoder.decode("","")
                , Strings.StringDecoder.decode("","")
                , Strings.StringDecoder.decode("","")
                , Strings.StringDecoder.decode("","")
            )
        } else {
            listOf(
                Strings.StringDecoder.decode("","")
                , Strings.StringDecoder.decode("","")
                , Strings.StringDecoder.decode("","")
                , Strings.StringDecoder.decode("","")
                , Strings.StringDecoder.decode("","")
                , Strings.StringDecoder.decode("","")
            )
        }
    }

    override val retryIntervals: List<Number> get() {
        return listOf()
    }

    override val value: Any get() {
        return count
    }

    override fun toJson(): JSONObject {
        return Payload.Serializer.serialize(this)
    }

    override fun fillJson(json: JSONObject) {
        json.put(Strings.StringDecoder.decode("",""), time)
        json.put(Strings.StringDecoder.decode("",""), eventName)
        // The session id is read from SamplingGate each time fillJson runs, not captured when the
        // event is built.
        json.put(Strings.StringDecoder.decode("",""), SamplingGate.sessionId)
        if (tag != -1) {
            json.put(Strings.StringDecoder.decode("",""), tag)
        }
    }
}
