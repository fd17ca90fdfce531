package app.telemetry

/** A value set before the engine exists, applied once it does. */
class PendingValue<T> {
    @Volatile
    @JvmField
    var value: T? = null

    @Volatile
    @JvmField
    var isSet = false
}
