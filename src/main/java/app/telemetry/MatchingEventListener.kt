package app.telemetry

import app.api.EventListener
import app.api.EventMatcher
import org.json.JSONObject

/** An [EventListener] told only of the custom events its [matcher] accepts; equal for equal pairs, so it can be removed. */
data class MatchingEventListener(val listener: EventListener, val matcher: EventMatcher?) : EventListener {
    override fun onEventV1(data: String?) = listener.onEventV1(data)

    override fun onEventV2(data: String?) = listener.onEventV2(data)

    override fun onEventV3(event: String?, params: JSONObject?) {
        if (matcher == null || matcher.matches(event, params)) listener.onEventV3(event, params)
    }

    override fun onSessionEnd(data: String?) = listener.onSessionEnd(data)
}
