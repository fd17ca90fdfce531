package app.telemetry

/** A crash inside the SDK's own code, reported to the self-monitoring like any [ThrowableEvent]. */
internal class ExceptionEvent(exception: Throwable) : ThrowableEvent(exception)
