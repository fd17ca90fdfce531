package app.telemetry

import java.util.LinkedList

/** Events (and raw event strings) received before the engine exists; the engine takes them on start. */
class EventCache {
    private val events = LinkedList<Event>()

    @JvmField
    val rawEvents: LinkedList<String> = LinkedList()

    @Synchronized
    fun add(event: Event) {
        if (events.size >= MAX) events.removeFirst()
        events.add(event)
    }

    @Synchronized
    fun setStringList(strings: Array<String>) {
        rawEvents.addAll(strings)
    }

    /** Moves the cached events into the engine's queue, tagged with the instance's app id. */
    @Synchronized
    fun restore(queue: MutableList<Event?>, appLog: AppLogInstance, sessionManager: SessionManager) {
        for (event in events) {
            event.appId = appLog.appId
            queue.add(event)
        }
        events.clear()
    }

    companion object {
        private const val MAX = 300
    }
}
