package app.telemetry

/**
 * What the metrics store needs of a monitor payload: its dimension names ([tags]), the metric types flags
 * ([eventType]) and the interval buckets ([retryIntervals]). The payload classes name the one interface
 * [Payload] as EventParams, EventData or TrackableEvent.
 */
interface Trackable {
    val tags: List<String>
    val eventType: Int
    val retryIntervals: List<Number>
}

typealias EventParams = Payload
typealias EventData = Payload
typealias TrackableEvent = Payload
