/*
 * Caches one Recorder per payload class and tag list, creating the metrics manager and the map
 * only on first use.
 */
package app.telemetry

import android.content.Context
import android.os.Looper
import app.metrics.store.DatabaseMetricsCache
import app.metrics.store.Listener
import app.metrics.store.Metric
import app.metrics.store.Metrics
import app.metrics.store.Recorder
import app.strings.StringDecoder

class TrackerRegistry(looper: Looper, appId: String, context: Context) {
  val storeLazy = lazy {
    Metrics.createManager(
      DatabaseMetricsCache(
        context,
        StringBuilder(StringDecoder.decode("", ""))
          .append((appId))
          .toString()
      ),
      looper
    )
  }
  val cacheLazy = lazy { HashMap<String?, Recorder> () }

  fun getOrCreateTracker(payload: Payload): Recorder {
    // The key joins the class simple name with the tags' toString, so Event2 with tags [a, b]
    // becomes "Event2[a, b]" and other tags get a separate recorder.
    val key = payload::class.simpleName + payload.tags
    var recorder = cacheLazy.value[key]
    if (recorder == null) {
      recorder = storeLazy.value.newRecorder(payload.javaClass.simpleName, payload.eventType, payload.tags, payload.retryIntervals)
      cacheLazy.value[key] = recorder
    }
    return recorder
  }

  fun addListener(function: (List<Metric>) -> Unit) {
    // 注册Listener
    storeLazy.value.drain(object : Listener {
      override fun onUpdate(list: List<Metric>) {
        function(list)
      }
    })
  }
}
