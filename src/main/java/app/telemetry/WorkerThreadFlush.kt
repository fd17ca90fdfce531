package app.telemetry

/** Marks a call that flushes on the engine's worker thread (it returns before the upload). */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION)
annotation class WorkerThreadFlush
