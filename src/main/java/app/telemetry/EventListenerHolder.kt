package app.telemetry

import app.api.EventListener
import org.json.JSONObject

/** Added as an event listener when event listening is on: hands each stored event to the app's EventProcessor. */
class EventListenerHolder(private val engine: EventManager) : EventListener {
    override fun onEventV1(data: String?) {
        engine.appContext.eventListener?.onEventV1(data)
    }

    override fun onEventV2(data: String?) {
        engine.appContext.eventListener?.onEventV2(data)
    }

    override fun onEventV3(event: String?, params: JSONObject?) {
        engine.appContext.eventListener?.onEventV3(event, params)
    }

    override fun onSessionEnd(data: String?) {
        engine.appContext.eventListener?.onSessionEnd(data)
    }
}
