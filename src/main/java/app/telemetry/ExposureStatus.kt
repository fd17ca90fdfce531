package app.telemetry

/** Where a tracked view is in its exposure life; [value] is what the exposure event reports. */
enum class ExposureStatus(val value: Int) {
    INITIAL(0),
    FIRST(1),
    REPEATED(2),
    RESUMED(3),
    REFRESHED(4),
    FINISHED(5),
    HIDDEN(6),
    PAUSED(7)
}
