package app.telemetry

import app.api.GlobalListener
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

/** The listeners told of the custom events of every instance in the process. */
object GlobalListeners {
    private val listeners = CopyOnWriteArrayList<GlobalListener>()

    @JvmStatic
    fun add(listener: GlobalListener?) {
        if (listener != null) listeners.addIfAbsent(listener)
    }

    @JvmStatic
    fun remove(listener: GlobalListener?) {
        listeners.remove(listener)
    }

    @JvmStatic
    fun dispatch(appId: String?, event: String?, params: JSONObject?) {
        for (l in listeners) l.onEvent(appId, event, params)
    }
}
