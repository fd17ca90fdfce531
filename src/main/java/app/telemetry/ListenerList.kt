/*
 * Fans id callbacks out to every DataListener in listeners, in insertion order. The list is
 * copy-on-write, so a listener added or removed during a callback does not disturb the loop
 * already running.
 */
package app.telemetry

import app.api.DataListener
import java.util.concurrent.CopyOnWriteArrayList

/** The id listeners of one instance; tells each of them when ids load or change. */
class ListenerList : DataListener {
    @JvmField
    val listeners = CopyOnWriteArrayList<DataListener>()

    fun add(listener: DataListener?) {
        // Null listeners are skipped and duplicates are not added, so each listener gets one call
        // per event.
        if (listener != null) listeners.addIfAbsent(listener)
    }

    fun remove(listener: DataListener?) {
        listeners.remove(listener)
    }

    override fun onIdLoaded(udid: String?, channel: String?, did: String?) {
        for (l in listeners) l.onIdLoaded(udid, channel, did)
    }

    override fun onRemoteIdChanged(
        changed: Boolean, oldDid: String?, newDid: String?, oldIid: String?, newIid: String?,
        oldSsid: String?, newSsid: String?
    ) {
        for (l in listeners) l.onRemoteIdChanged(changed, oldDid, newDid, oldIid, newIid, oldSsid, newSsid)
    }

    override fun onSetChanged(ids: String?, externalIds: String?) {
        for (l in listeners) l.onSetChanged(ids, externalIds)
    }
}
