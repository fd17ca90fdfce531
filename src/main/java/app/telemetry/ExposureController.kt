package app.telemetry

import app.exposure.ExposureTracker
import com.bytedance.applog.exposure.ExposureCheckType

/**
 * Internal manager class for handling exposure-related tasks.
 *
 * This class holds the task that runs an exposure check on the tracker's current
 * activity and the checker that schedules it, chosen by the configured
 * [ExposureCheckType].
 */
internal class ExposureController(private val manager: ExposureTracker) {

    private val exposureTask: Runnable = object : Runnable {
        override fun run() {
            manager.currentActivity?.let { activity ->
                manager.checkVisibility(activity)
            }
        }
    }

    /**
     * The checker responsible for scheduling the exposure check.
     * The implementation of this object changes based on the configured
     * [ExposureCheckType].
     */
    var checker: ExposureChecker = DebouncedRunnable(exposureTask)

    /**
     * Configures the exposure check mechanism.
     *
     * For [ExposureCheckType.THROTTLE] the checker becomes a [DebouncedTask] running
     * `exposureTask`; for any other value, including null, it becomes a
     * [DebouncedRunnable] running `exposureTask`.
     *
     * @param type The type of exposure check to be performed, defined by [ExposureCheckType].
     */
    fun setChecker(type: ExposureCheckType?) {
        this.checker = when (type) {
            ExposureCheckType.THROTTLE -> DebouncedTask(exposureTask)
            else -> DebouncedRunnable(exposureTask)
        }
    }
}
