package app.exposure

/** The settings of a kind of exposure tracking (a view's, a list's), carried by a [TrackEvent]. */
interface Exposure
