package app.telemetry

import android.os.Handler
import android.os.Looper

/** Schedules the exposure check on the main thread; subclasses choose how repeated requests are merged. */
abstract class ExposureChecker {
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    abstract fun postDebounced()
}
