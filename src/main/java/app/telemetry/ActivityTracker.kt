package app.telemetry

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap

/**
 * Follows the app's activities. The shared tracker ([getInstance]) keeps the current page: on resume it opens a
 * page event (duration -1) for every instance that tracks pages, on pause it closes it with the time spent.
 * Each exposure tracker makes its own tracker to be told (through its callbacks) when the visible activity or
 * an observed view changes, and when an activity pauses (false) or stops (true).
 */
class ActivityTracker(private val application: Application) : Application.ActivityLifecycleCallbacks {
    @JvmField
    var activityRef: WeakReference<Activity?> = WeakReference(null)
    private var tracksPages = false
    private var managerCallback: ((Activity) -> Unit)? = null
    private var stateResetCallback: ((Activity?, Boolean) -> Unit)? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    fun setManagerCallback(callback: (Activity) -> Unit) {
        managerCallback = callback
    }

    fun setStateResetCallback(callback: (Activity?, Boolean) -> Unit) {
        stateResetCallback = callback
    }

    /** Re-checks exposure whenever the view's tree lays out or scrolls. */
    fun observeView(view: View) {
        val observer = view.viewTreeObserver
        val check = ViewTreeObserver.OnGlobalLayoutListener { activityRef.get()?.let { managerCallback?.invoke(it) } }
        val scroll = ViewTreeObserver.OnScrollChangedListener { activityRef.get()?.let { managerCallback?.invoke(it) } }
        if (observer.isAlive) {
            observer.addOnGlobalLayoutListener(check)
            observer.addOnScrollChangedListener(scroll)
        }
    }

    /** Opens the page of [activity] as if it had just resumed (the app's own call for untracked activities). */
    fun resumeActivity(activity: Activity, hash: Int) {
        openPage(activity, hash)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        activityRef = WeakReference(activity)
        foreground = true
        if (tracksPages) openPage(activity, activity.hashCode())
        managerCallback?.invoke(activity)
    }

    override fun onActivityPaused(activity: Activity) = onActivityPaused(activity, false)

    /** A pause the app reports itself (the activity may be unknown). */
    fun onActivityPaused(activity: Activity?, manual: Boolean = true) {
        if (tracksPages || manual) closePage()
        stateResetCallback?.invoke(activity, false)
    }

    override fun onActivityStopped(activity: Activity) {
        if (activityRef.get() === activity) foreground = false
        stateResetCallback?.invoke(activity, true)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        activityStacks.remove(activity.hashCode())
    }

    private fun openPage(activity: Activity, hash: Int) {
        val now = System.currentTimeMillis()
        val page = TrackEvent()
        page.userId = activity.javaClass.name
        page.eventClass = activity.javaClass
        page.referrer = lastTrack?.userId
        page.isPrimary = true
        page.updateTime(now)
        page.duration = -1L
        current = page
        activityStacks.getOrPut(hash) { LinkedList() }.add(page)
        SessionFilters.applyCopyToMatching(page) { it.isAutoTrackEnabled() && !it.isPageIgnored(activity.javaClass) }
    }

    private fun closePage() {
        val page = current ?: return
        current = null
        lastTrack = page
        val closed = page.clone() as TrackEvent
        val now = System.currentTimeMillis()
        closed.updateTime(now)
        closed.duration = maxOf(0L, now - page.timestamp)
        SessionFilters.applyCopyToMatching(closed) { it.isAutoTrackEnabled() && !it.isPageIgnored(page.eventClass) }
    }

    /** A fragment (or other page object) whose view the click paths look into. */
    class ViewTracker(page: Any) {
        @JvmField
        val reference = WeakReference(page)
    }

    companion object {
        @Volatile
        private var instance: ActivityTracker? = null

        /** Whether an activity of the app is visible. */
        @Volatile
        @JvmField
        var foreground = false

        /** The open page, null between a pause and the next resume. */
        @Volatile
        @JvmField
        var current: TrackEvent? = null

        /** The page closed last. */
        @Volatile
        @JvmField
        var lastTrack: TrackEvent? = null

        @JvmField
        val viewTrackers: MutableMap<Int, ViewTracker?> = ConcurrentHashMap()

        /** The pages opened in each activity (by the activity's hash). */
        @JvmField
        val activityStacks: MutableMap<Int, LinkedList<TrackEvent>> = ConcurrentHashMap()

        @JvmStatic
        fun getInstance(application: Application): ActivityTracker {
            instance?.takeIf { it.application === application }?.let { return it }
            return synchronized(this) {
                instance?.takeIf { it.application === application } ?: ActivityTracker(application).also {
                    it.tracksPages = true
                    instance = it
                }
            }
        }

        @JvmStatic
        fun getCurrentPage(): TrackEvent? = current

        @JvmStatic
        fun currentTrack(): TrackEvent? = current
    }
}
