/*
 * Fans each stored-event callback out to every registered listener in the order they were added.
 * The registry is itself an EventListener, so it can be passed wherever a single listener is
 * expected.
 */
package app.telemetry

import app.api.EventListener
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

/** The event listeners of one instance; hands each stored event to all of them. */
class EventListenerRegistry : EventListener {
    /**
     * Being copy-on-write, the list lets a callback loop run over a snapshot while listeners are
     * added or removed.
     */
    private val listeners = CopyOnWriteArrayList<EventListener>()

    fun add(listener: EventListener?) {
        // Null is ignored and a listener already present is not added again, so each listener
        // hears an event once.
        if (listener != null) listeners.addIfAbsent(listener)
    }

    fun remove(listener: EventListener?) {
        listeners.remove(listener)
    }

    override fun onEventV1(data: String?) {
        for (l in listeners) l.onEventV1(data)
    }

    override fun onEventV2(data: String?) {
        for (l in listeners) l.onEventV2(data)
    }

    override fun onEventV3(event: String?, params: JSONObject?) {
        for (l in listeners) l.onEventV3(event, params)
    }

    override fun onSessionEnd(data: String?) {
        for (l in listeners) l.onSessionEnd(data)
    }
}
