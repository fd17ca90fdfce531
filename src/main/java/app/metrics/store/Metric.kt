package app.metrics.store

import org.json.JSONArray
import org.json.JSONObject

/**
 * A stored metric which keeps track of record [values] along
 * with some general statistics about the stored [values].
 */
class Metric(
    val name: String,
    val groupId: String,
    val types: Int,
    val startTime: Long,
    val params: JSONObject?,
    val interval: String?,
) {
    var count: Int = 0
        private set
    var sum: Double = 0.0
        private set
    var values: JSONArray? = null
    var updatedAt: Long = startTime

    /**
     * Records a single [value], updating the stored statistics.
     */
    fun record(value: Any?) {
        // Update stored values
        count++;
        if (types and Metrics.SUM > 0 && value is Number) {
            sum += value.toDouble();
        }
        // Store values in an array of values
        if (types and Metrics.VALUES > 0) {
            if (values == null) {
                values = JSONArray();
            }
            values?.put(value);
        }

        updatedAt = System.currentTimeMillis()
    }

    /**
     * Restore existing stored values, if any.
     */
    fun restore(count: Int, sum: Double, endTime: Long, values: JSONArray?) {
        this.count = count
        this.sum = sum
        this.updatedAt = endTime
        this.values = values
    }

    fun toJson(): JSONObject {
        val metric = JSONObject().mergeInto(params);

        metric.put(f4.a_2.a("", ""), startTime);
        metric.put(f4.a_2.a("", ""), updatedAt);
        metric.put(f4.a_2.a("", ""), types);
        metric.put(f4.a_2.a("", ""), count);

        // Set optional sum, average, values and interval
        if ((types and Metrics.SUM) > 0) {
            metric.put(f4.a_2.a("", ""), sum);
        }
        if ((types and Metrics.AVERAGE) > 0) {
            metric.put(f4.a_2.a("", ""), sum / count);
        }
        if ((types and Metrics.VALUES) > 0) {
            metric.put(f4.a_2.a("", ""), values);
        }
        if ((types and Metrics.INTERVAL) > 0) {
            metric.put(f4.a_2.a("", ""), interval);
        }

        return metric;
    }
}
