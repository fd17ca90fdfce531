package app.telemetry

/** The realtime channel the server opened: while it runs, tracked events are also sent to [channel]. */
class ParamTask(engine: EventManager, @JvmField val channel: String) : BaseSync(engine) {
    override fun doSync(): Boolean = true

    override fun getTag(): String = "realtime"

    override fun getRetryIntervals(): LongArray? = null

    override fun getIntervalMillis(): Long = 60_000L
}
