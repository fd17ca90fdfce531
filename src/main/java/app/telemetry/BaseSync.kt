package app.telemetry

/**
 * A periodic task run on the engine's worker thread (register, settings, A/B, upload, header sync, "active"
 * ping). [execute] runs [doSync] when it is due or forced and returns the time it wants to run next: the normal
 * interval after a success, the next retry delay after a failure.
 */
abstract class BaseSync @JvmOverloads constructor(
    @JvmField val manager: EventManager,
    @JvmField var lastRun: Long = 0L
) {
    // the subclasses read the engine and the instance under these names
    @JvmField val appContext: EventManager = manager
    @JvmField val eventManager: EventManager = manager
    @JvmField val context: EventManager = manager
    @JvmField val codec: AppLogInstance = manager.appContext
    @JvmField val appConfig: AppLogInstance = manager.appContext
    @JvmField val appLogInstance: AppLogInstance = manager.appContext

    @Volatile @JvmField var forceRun = false
    @Volatile @JvmField var stopped = false
    @Volatile @JvmField var done = false
    @JvmField var failCount = 0
    private var nextTime = -1L

    /** Does the work once; true on success. */
    @Throws(Exception::class)
    abstract fun doSync(): Boolean

    abstract fun getTag(): String?

    /** Delays before each retry after a failure, the last one repeating. */
    abstract fun getRetryIntervals(): LongArray?

    /** The time between two successful runs. */
    abstract fun getIntervalMillis(): Long

    open fun isEnabled(): Boolean = true

    open fun isRepeating(): Boolean = true

    fun execute(): Long {
        val now = System.currentTimeMillis()
        if (nextTime < 0) {
            nextTime = lastRun + getIntervalMillis()
        }
        if (!isEnabled()) {
            nextTime = now + getIntervalMillis()
            return nextTime
        }
        if (forceRun || now >= nextTime) {
            forceRun = false
            val ok = try {
                doSync()
            } catch (t: Throwable) {
                manager.appContext.logger.error(getTag(), t)
                false
            }
            if (ok) {
                done = true
                failCount = 0
                lastRun = now
                nextTime = now + getIntervalMillis()
                if (!isRepeating()) {
                    stopped = true
                }
            } else {
                val retries = getRetryIntervals()
                nextTime = now + if (retries == null || retries.isEmpty()) {
                    getIntervalMillis()
                } else {
                    retries[minOf(failCount, retries.size - 1)]
                }
                failCount++
            }
        }
        return nextTime
    }
}
