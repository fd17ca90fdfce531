package app.telemetry

/** A task class the app names for startTask; the engine runs it on its worker until it is cancelled. */
abstract class BaseUploadTask(@JvmField val engine: EventManager, @JvmField val name: String) : Runnable {
    @Volatile
    @JvmField
    var cancelled = false
}
