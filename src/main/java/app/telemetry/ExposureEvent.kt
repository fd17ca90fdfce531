package app.telemetry

import org.json.JSONObject
import sampling.SamplingGate

class ExposureEvent(
    val time: Long,
    val eventName: String?,
    private val value: Long
) : TrackableEvent {
    var tag = -1

    override fun getCategory(): String {
        return Strings.StringDecoder.decode("","")
    }

    override fun getType(): String {
        return Strings.StringDecoder.decode("","")
    }

    override fun getVersion(): Int {
        return 7
    }

    override fun getFieldNames(): List<String> {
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

    override fun getMetrics(): List<Number?> {
        return listOf()
    }

    override fun getValue(): Any {
        return value
    }

    override fun toJson(): JSONObject {
        return Serializer.serialize(this)
    }

    override fun writeTo(json: JSONObject) {
        json.put(Strings.StringDecoder.decode("",""), time)
        json.put(Strings.StringDecoder.decode("",""), eventName)
        json.put(Strings.StringDecoder.decode("",""), SamplingGate.sessionId)
        if (time == 13L) {
            json.put(Strings.StringDecoder.decode("",""), tag)
        }
    }
}
