package app.telemetry

/** Printed when an SDK call needs the engine before init has made it. */
class NotInitializedError : IllegalStateException()
