/*
 * Wraps each updated metric in an EventRecord with a session header and the metric's JSON as
 * payload, then posts the batch to the owner's handler.
 */
package app.telemetry

import android.os.Handler
import app.metrics.store.Metric

class ResultDispatcher(
    val owner: EventDispatcher,
) : (List<Metric>) -> Unit {
    override fun invoke(updated: List<Metric>) {
        val persistedEvents = buildList {
            updated.forEach { metric ->
                val eventRecord = EventRecord()
                owner.core.sessionManager.fillHeader(
                    owner.core.appContext,
                    eventRecord
                )
                eventRecord.payload = metric.toJson()
                add(eventRecord)
            }
        }
        with<Handler, Unit>(owner.handler) {
            // Message 1 carries the list, then empty message 2 follows, even when the list is
            // empty.
            sendMessage(obtainMessage(1, persistedEvents))
            sendEmptyMessage(2)
        }
    }
}
