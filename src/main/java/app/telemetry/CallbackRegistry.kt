package app.telemetry

import app.api.SessionObserver
import java.util.concurrent.CopyOnWriteArrayList

/** The session observers of one instance; tells each of them of a session start or end. */
class CallbackRegistry : SessionObserver {
    private val observers = CopyOnWriteArrayList<SessionObserver>()

    fun add(observer: SessionObserver?) {
        if (observer != null) observers.addIfAbsent(observer)
    }

    fun remove(observer: SessionObserver?) {
        observers.remove(observer)
    }

    override fun onSessionStart(id: Long, sessionId: String) {
        for (o in observers) o.onSessionStart(id, sessionId)
    }

    override fun onSessionTerminate(id: Long, sessionId: String) {
        for (o in observers) o.onSessionTerminate(id, sessionId)
    }
}
