package app.telemetry

import java.util.concurrent.atomic.AtomicBoolean

/** Process-wide switches of the SDK. */
object FeatureFlags {
    /** Whether the extra-info report uses the alternative key pair. */
    @JvmField
    val altKeys = AtomicBoolean(false)
}
