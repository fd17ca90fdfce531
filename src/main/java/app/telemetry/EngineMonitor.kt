package app.telemetry

/** Holds the engine for the self-monitoring reports made about it. */
class EngineMonitor(@JvmField val engine: EventManager)
