package app.metrics.store

/** Runs queued work for the metric recorders. */
interface TaskQueue {
    fun post(block: () -> Unit)
}
