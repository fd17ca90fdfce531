package app.metrics.store

/**
 * Keeps created [Metric] records in memory. The metrics are stored
 * in a [HashMap], mapped to their group ids.
 */
class InMemoryMetricStore : MetricsCache {
    private val metrics = HashMap<String, Metric>()

    /**
     * Returns all stored metrics with the matching [name].
     */
    override fun findByName(name: String): List<Metric> {
        val result = ArrayList<Metric>();
        metrics.values.forEach {
            if (it.name.equals(name)) {
                result.add(it);
            }
        }

        return result;
    }

    override fun put(groupId: String, metrics: Metric) {
        store(groupId, metrics);
    }

    /** Saves or replaces a [Metric] content for its [groupId]. */
    override fun store(groupId: String, metrics: Metric) {
        this.metrics[groupId] = metrics;
    }

    /** Clears all persisted metrics.  */
    override fun clear() {
        metrics.clear();
    }

    /** Returns the [Metric] instance of a provided [groupId]. */
    override fun get(groupId: String): Metric? {
        return metrics[groupId];
    }

    /** Returns a collection of all stored metrics. */
    override fun getAll(): List<Metric> {
        return metrics.values.toList();
    }
}
