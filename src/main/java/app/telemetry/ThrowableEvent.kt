package app.telemetry

import android.text.TextUtils
import java.io.PrintWriter
import java.io.StringWriter
import org.json.JSONObject

/**
 * Represents an event wrapping a `Throwable` (exception or error) in the application.
 *
 * This class is used to encapsulate an error event associated with a `Throwable`,
 * writing its message and stack trace into the event JSON.
 *
 * Implements the [EventData] interface to define consistent data and behavior for application events.
 *
 * @param throwable The `Throwable` instance representing the exception or error associated with this event.
 */
internal open class ThrowableEvent(val throwable: Throwable) : EventData {

    /**
     * Defines the list of event field names for tracking a `Throwable` event.
     *
     * If the exception message is empty, it returns the default field names.
     * Otherwise, it returns a fixed list of three field names.
     *
     * @return A `List` of `String` containing the field names used for `Throwable` event tracking.
     */
    override val tags: List<String> get() {
        return if (TextUtils.isEmpty(throwable.message)) {
            JsonUtils2.getDefaultKeys()
        } else {
            listOf(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
        }
    }


    override fun fillJson(json: JSONObject) {
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        throwable.printStackTrace(pw)

        json.put(
            StringDecoder.decode("", ""), throwable.message ?: StringDecoder.decode("", "")
        )
        json.put(
            StringDecoder.decode("", ""), sw.toString()
        )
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
        return 1
    }
}
