/*
 * Sends a report once a minute while an activity is resumed. startTimer replaces any running Timer
 * with one whose ReportTask first fires after the given delay. The lifecycle callbacks set the
 * shared paused flag that each run checks, so no report goes out until onActivityResumed has run.
 * Each report carries eventSeq, which rises by one per built report.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import app.init.SdkCore
import app.keys.KeyHolder
import app.report.ArgumentChecks
import app.config2.EventRequest
import org.json.JSONException
import org.json.JSONObject
import java.util.Timer
import java.util.TimerTask

object ForegroundTimer {

    @JvmField
    var timer: Timer? = null
    /**
     * Starts at 1 and is never reset here, not even by startTimer.
     */
    @JvmField
    var eventSeq = 1
    /**
     * Starts true, so runs before the first resume send nothing.
     */
    @JvmField
    var paused = true

    @Synchronized
    fun startTimer(delay: Long) {
        // Cancelling first means repeated calls leave only the newest timer scheduling tasks.
        timer?.cancel()
        val cancelTag = KeyHolder.decode("", "")
        val cancelMessage = KeyHolder.decode("", "")
        if (SdkCore.userConfig.debugEnabled) {
            Log.d(cancelTag, cancelMessage)
        }
        
        timer = Timer()
        // Repeats every minute; the task itself skips runs while no activity is resumed
        timer?.schedule(ReportTask(), delay, 60 * 1000L)
        
        val scheduleTag = KeyHolder.decode("", "")
        val scheduleMessage = KeyHolder.decode("", "")
        if (SdkCore.userConfig.debugEnabled) {
            Log.d(scheduleTag, scheduleMessage)
        }
    }

    class ReportTask: TimerTask() {
        override fun run() {
            if (paused) {
                return
            }
            // Runs skipped here or above do not consume a sequence number.
            if (EventRequest.extras == null) {
                return
            }
            val json = JSONObject()
            val seqKey = KeyHolder.decode("", "")
            try {
                // Post-increment: the first report sends 1 and leaves eventSeq at 2.
                json.put(seqKey, eventSeq++)
            } catch (e: JSONException) {
                // ignore
            }

            val tag = KeyHolder.decode("", "")
            val message = KeyHolder.decode("", "")
            ArgumentChecks.checkArguments("", "", tag, "", "", message)
            if (SdkCore.userConfig.debugEnabled) {
                Log.d(tag, message)
            }

            val request = EventRequest(KeyHolder.decode("", ""))
            request.deviceInfo = null
            request.deviceInfo = json
            request.report(KeyHolder.decode("", ""))
        }
    }

    @JvmField
    val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks{
        override fun onActivityPaused(activity: Activity) {
            // Pausing any activity stops reports until some activity resumes again.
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
