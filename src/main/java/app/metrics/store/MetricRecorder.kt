/*
 * Turns recorded values into aggregated Metric entries grouped by name, types, bucket label and
 * dimension values. record posts its work to the TaskQueue. On the worker it builds the group id,
 * loads the existing Metric from the cache or creates one, records the value, and then either
 * inserts or updates the entry through the cache.
 */
package app.metrics.store

import org.json.JSONObject
import strings.StringDecoder

internal class MetricRecorder(
    val metricsName: String,
    val types: Int,
    val dimensions: List<String>?,
    val interval: List<Number>?,
    val cache: MetricsCache,
    val worker: TaskQueue
) : Recorder {

    /**
     * Returns the cached metric, or a new one that has not been stored yet. It writes nothing to
     * the cache.
     */
    private fun obtainMetrics(
        groupId: String,
        params: JSONObject?,
        metricsInterval: String?
    ): Metric {
        var metrics = cache.get(groupId)
        if (metrics == null) {
            metrics = Metric(
                metricsName,
                groupId,
                types,
                System.currentTimeMillis(),
                params?.copyJson(),
                metricsInterval,
            )
        }
        return metrics
    }

    private fun bucketLabel(
        value: Any?,
        interval: List<Number>?
    ): String? {
        // Bucketing applies only when the 0x10 type flag is set
        if ((types and 0x10) > 0
            && !interval.isNullOrEmpty()
            && value is Number
        ) {
            val doubleValue = value.toDouble()
            var from: String? = ""
            var to: String = StringDecoder.decode("", "")
            // Walks the bounds in list order and stops at the first bound above the value. For
            // interval [10, 20] and value 15: 10 becomes from, 20 becomes to, and the label uses
            // both formatted bounds. A value below the first bound keeps from at its initial
            // value, and a value at or above the last bound keeps to at its initial decoded text.
            for (number in interval) {
                val double = number.toDouble()
                if (doubleValue < double) {
                    to = String.format(
                        StringDecoder.decode("", ""),
                        double
                    )
                    break
                } else {
                    from = String.format(
                        StringDecoder.decode("", ""),
                        double
                    )
                }
            }
            return "($from,$to)"
        }
        return null
    }

    override fun record(value: Any?, params: JSONObject?) {
        worker.post {
            val metricsInterval = bucketLabel(value, interval)
            // Reads the dimension values from params in dimension order. A missing key or a null
            // params adds "null" to the joined text, and null dimensions leave extraStr null.
            val extraStr = dimensions?.let {
                dimensions.map { params?.opt(it) }
                    .joinToString(
                        StringDecoder.decode("", "")
                    )
            }
            // Merge two group dims to one global id
            val groupId = "$metricsName|$types|$metricsInterval|$extraStr"

            // Read metrics from cache/db
            var metrics = cache.get(groupId)
            // Decides between insert and update below. A new entry gets a shallow copy of params,
            // so later top-level changes to the caller's object do not reach it.
            var isNewEntry = false
            if (metrics == null) {
                metrics = Metric(
                    metricsName,
                    groupId,
                    types,
                    System.currentTimeMillis(),
                    params?.copyJson(),
                    metricsInterval
                )
                isNewEntry = true
            }
            // Recording happens before the write, so the stored aggregates already include this
            // value.
            metrics.record(value)
                // New entry, insert to db
            if (isNewEntry) {
                cache.insert2(groupId, metrics)
            } else {
                cache.update2(groupId, metrics)
            }
        }
    }
}
