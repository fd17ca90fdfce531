package app.metrics.store

/** Receives the metrics drained from a [MetricsCache]. */
interface Listener {
    fun onUpdate(list: List<Metric>)

    fun onDrain(list: List<Metric?>) = onUpdate(list.filterNotNull())
}
