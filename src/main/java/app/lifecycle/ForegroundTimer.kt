package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import app.init.SdkCore
import app.keys.KeyHolder
import app.report.ArgumentChecks
import app.reflect.request.EventRequest
import org.json.JSONException
import org.json.JSONObject
import java.util.Timer
import java.util.TimerTask

object ForegroundTimer {

    @JvmField
    var timer: Timer? = null
    @JvmField
    var eventSeq = 1
    @JvmField
    var paused = true

    @Synchronized
    fun startTimer(delay: Long) {
        timer?.cancel()
        val cancelTag = KeyHolder.decode("", "")
        val cancelMessage = KeyHolder.decode("", "")
        if (SdkCore.config.logEnabled) {
            Log.d(cancelTag, cancelMessage)
        }
        
        timer = Timer()
        // Repeats every minute; the task itself skips runs while no activity is resumed
        timer?.schedule(ReportTask(), delay, 60 * 1000L)
        
        val scheduleTag = KeyHolder.decode("", "")
        val scheduleMessage = KeyHolder.decode("", "")
        if (SdkCore.config.logEnabled) {
            Log.d(scheduleTag, scheduleMessage)
        }
    }

    class ReportTask: TimerTask() {
        override fun run() {
            if (paused) {
                return
            }
            if (EventRequest.sharedInstance == null) {
                return
            }
            val json = JSONObject()
            val seqKey = KeyHolder.decode("", "")
            try {
                json.put(seqKey, eventSeq++)
            } catch (e: JSONException) {
                // ignore
            }

            val tag = KeyHolder.decode("", "")
            val message = KeyHolder.decode("", "")
            ArgumentChecks.verify("", "", tag, "", "", message)
            if (SdkCore.config.logEnabled) {
                Log.d(tag, message)
            }

            val request = EventRequest(KeyHolder.decode("", ""))
            request.extra = null
            request.payload = json
            request.send(KeyHolder.decode("", ""))
        }
    }

    @JvmField
    val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks{
        override fun onActivityPaused(activity: Activity) {
            paused = true
        }

        override fun onActivityResumed(activity: Activity) {
            paused = false
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }
    }
}
