/*
 * Filters and records payloads and does database work on a dedicated background thread.
 * Construction starts a HandlerThread named from a decoded prefix plus the app id, and its looper
 * drives both handleMessage and the TrackerRegistry. track ignores every payload while the switch
 * is off. When sampling is off, it records only ExceptionEvent and ThrowableEvent but still logs
 * each payload.
 */
package app.telemetry

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import app.strings.StringDecoder
import sampling.SamplingGate

class EventDispatcher(val core: EventManager) : EventSink, Handler.Callback {
  var handler: Handler
  val tracker: TrackerRegistry

  init {
    // 有序事件转发器
    val handlerThread = HandlerThread(
      StringBuilder(StringDecoder.decode("", ""))
        .append((core.appContext.appId))
        .toString()
    )
    handlerThread.start()
    handler = Handler(handlerThread.looper, this)
    tracker = TrackerRegistry(handler.looper, core.appContext.appId, core.getContext())
  }

  override fun track(payload: Payload) {
    val recorder = core.appContext
    if (!recorder.isSwitchOn()) { return }
    if (SamplingGate.sampled) {
      core.appContext.logger.log(8, StringDecoder.decode("", ""), payload)
      tracker.getOrCreateTracker(payload).record(payload.value, payload.toJson())
    } else {
      // 未被采样时只记录这两类事件
      if (payload is ExceptionEvent || payload is ThrowableEvent) {
        tracker.getOrCreateTracker(payload).record(payload.value, payload.toJson())
      }
      core.appContext.logger.log(8, StringDecoder.decode("", ""), payload)
    }
  }

  override fun handleMessage(message: Message): Boolean {
    val what = message.what
    if (what != 1) {
      if (what == 2) {
        val deviceManager = core.deviceManager
        // Proceeds when there is no device manager or its id status is nonzero; only status 0
        // takes the delayed-retry branch.
        if (deviceManager == null || deviceManager.checkIdStatus() != 0) {
          core.appContext.logger.log(8, StringDecoder.decode("", ""))
          core.getDatabase().save(core.appContext.appId, core.deviceManager.headerIfLoaded)
          core.triggerTask(core.resumeTask)
        } else {
          // 状态为 0 时，500 毫秒后重试
          handler.sendEmptyMessageDelayed(2, 500)
        }
      }
    } else {
      // 记录事件
      core.appContext.logger.log(8, StringDecoder.decode("", ""), message.obj)
      // message.obj must be an ArrayList of events; any other object makes this cast throw.
      core.getDatabase().eventDao.insert(message.obj as ArrayList<Event?>)
    }
    return true
  }
}
