package app.metrics.store

import android.os.Looper

/**
 * Provides interfaces for both recording and fetching application
 * metrics. Metric recorded for a given [Metrics] interface
 * are persisted and [drained][drain] using the same interface.
 *
 * Instances can be obtained by calling the [createManager] method.
 */
interface Metrics {
  companion object Companion {
    /**
     * A `types` flag to record a `COUNT` record value
     * which stores the number of times a value has been recorded.
     */
    const val COUNT = 1 shl 0

    /**
     * A `types` flag to record a `SUM` record value
     * which stores the sum of all numeric values passed to the recorder.
     */
    const val SUM = 1 shl 1

    /**
     * A `types` flag to record an `AVERAGE` record
     * value, which stores the `average` of the recorded values.
     */
    const val AVERAGE = 1 shl 2

    /**
     * A `types` flag to record a `VALUES` record
     * value, which stores all raw values passed to [Recorder.record].
     */
    const val VALUES = 1 shl 3

    /**
     * A `types` flag to record an `INTERVAL` record
     * value, which stores the interval a record belongs to.
     */
    const val INTERVAL = 1 shl 4

    /**
     * Creates an `instance` of [MetricsManager] which can be used to
     * provide both a recording and fetching interface to all stored or
     * yet to be stored [Metric] instances.
     */
    @JvmOverloads
    fun createManager(cache: MetricsCache, looper: Looper? = null): Metrics {
      return MetricsManager(cache, looper)
    }

  }

  /**
   * Returns an `instance` of [Recorder] which can be used to record
   * metric information for a given [metricsName] with a set of associated
   * metric [types].
   *
   * A metric may have different types associated with a given set of
   * recorded values -- a [COUNT] type keeps track of the number of times
   * a value has been recorded. A [SUM] type tracks the total
   * sum of all recorded values. As opposed to the `SUM` metric type, an
   * [AVERAGE] type stores the average value of all recorded values.
   * [VALUES] keeps all raw recorded values while the [INTERVAL] type
   * stores the interval a record belongs to.
   *
   * The [types] param takes one flag or several flags combined by a bitwise or:
   *
   * @see COUNT
   * @see VALUES
   * @see INTERVAL
   * @see AVERAGE
   * @see SUM
   *
   * The [dimensions] and [interval] params are optional and may be `null`.
   */
  fun newRecorder(
    metricsName: String,
    types: Int,
    dimensions: List<String>?,
    interval: List<Number>?
  ): Recorder

  /**
   * Drains all records currently stored in the [Metrics] instance's
   * associated [metrics cache][MetricsCache] and passes them to the
   * [callback].
   */
  fun drain(callback: Listener)

}
