package app.telemetry

/**
 * Joins the self-monitoring: drains the metrics store into a [ResultDispatcher], which stores the metrics as
 * events and has them uploaded; then runs again after [INTERVAL_MS] on the dispatcher's thread.
 */
class SessionSyncTask(private val dispatcher: EventDispatcher) : Runnable {
    override fun run() {
        dispatcher.tracker.addListener(ResultDispatcher(dispatcher))
        dispatcher.handler.postDelayed(this, INTERVAL_MS)
    }

    companion object {
        const val INTERVAL_MS = 60_000L
    }
}
