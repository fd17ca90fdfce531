package app.telemetry

/** Where the SDK's self-monitoring payloads go (the engine's [EventDispatcher]). */
interface EventSink {
    fun track(payload: Payload)
}
