package app.metrics.store

import android.os.Handler
import android.os.Looper

/**
 * Implements basic management for recording and keeping track of
 * [Recorder]s with a [cache] and handler [looper].
 *
 * @param [cache] to use for persisting all [Metric]
 * information recorded by recorders obtained by calling the
 * [MetricsManager.newRecorder] factory method.
 * @param [looper] if given, all queued tasks are posted to a
 * handler on this looper; without one they run immediately
 * on the calling thread.
 */
class MetricsManager(
  private val cache: MetricsCache,
  looper: Looper?
) : Metrics, TaskQueue {
  // Use a handler to queue asynchronous tasks
  private val handler = if (looper == null) {
    null
  } else {
    Handler(looper)
  }

  // Keep track of assigned metric recorders
  private val recorders = mutableListOf<Recorder>()

  /**
   * Returns an `instance` of [Recorder] which can be used to record
   * metric information for a given [metricsName] with a set of
   * associated metric [types]. The recorder persists its values
   * to [cache].
   *
   * The optional [dimensions] are sorted before they are passed
   * to the created recorder.
   */
  override fun newRecorder(
    metricsName: String,
    types: Int,
    dimensions: List<String>?,
    interval: List<Number>?,
  ): Recorder {
    val sortedDimensions = dimensions?.sorted()

    val metric = MetricRecorder(metricsName, types, sortedDimensions, interval, cache, this);
    recorders.add(metric);
    return metric;
  }

  override fun post(block: () -> Unit) {
    handler?.post(block) ?: block.invoke()
  }

  override fun drain(callback: Listener) {
    post {
      val metricsList = cache.getAll();
      cache.clear();
      callback.onDrain(metricsList);
    }
  }
}
