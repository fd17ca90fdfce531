package app.metrics.store

/**
 * Keeps [Metric] records by group id. The two stores name their writes and
 * lookups differently ([store]/[put] in memory, [insert2]/[update2] in the
 * database), so each default hands on to the other name.
 */
interface MetricsCache {
    fun get(groupId: String): Metric?

    fun getAll(): List<Metric?>

    fun clear()

    fun store(groupId: String, metrics: Metric): Unit = insert2(groupId, metrics)

    fun put(groupId: String, metrics: Metric): Unit = store(groupId, metrics)

    fun insert2(groupId: String, metrics: Metric): Unit = store(groupId, metrics)

    fun update2(groupId: String, metrics: Metric): Unit = store(groupId, metrics)

    fun findByName(name: String): List<Metric?> = listByName(name)

    fun listByName(name: String): List<Metric?> = findByName(name)
}
