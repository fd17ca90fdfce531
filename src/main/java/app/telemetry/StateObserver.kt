package app.telemetry

/** Holds the engine for the state checks made on its main handler. */
class StateObserver(@JvmField val engine: EventManager)
