/*
 * Tracks which views of each activity are on screen and reports an exposure event when a view
 * becomes visible enough for long enough. trackView or trackViewWithData registers a view under
 * its activity. The per-view settings are merged over the global ExposureConfig, and a fresh
 * SessionOptions state is stored in a nested weak map. checkVisibility walks that activity's views
 * and measures how much of each is visible. When a view has come into view and stayed for the stay
 * time, it advances the exposure status and sends the event through reportExposure. RecyclerView
 * and ViewPager tracking is handed to a separate tracker that is built lazily.
 */
package app.exposure

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.exposure2.ScrollExposureConfig
import app.telemetry.ActivityStateReset
import app.telemetry.ActivityTracker as ActivityTracker2
import app.telemetry.AppLogInstance
import app.telemetry.ExposureController
import app.telemetry.ExposureStatus
import app.telemetry.HighlightDrawable
import app.telemetry.ExposureCheckAction as ManagerCallback
import app.telemetry.ExposureTracker as ScrollExposureTracker
import app.telemetry.SessionOptions
import app.telemetry.buildViewInfo
import app.telemetry.clearHighlighted
import app.telemetry.getActivity
import app.telemetry.isIgnoredView
import app.telemetry.isViewShown
import app.telemetry.mergeJson
import app.telemetry.setHighlighted
import com.bytedance.applog.exposure.ExposureCheckType
import com.bytedance.applog.exposure.ViewExposureParam
import android.app.Application
import java.util.WeakHashMap
import org.json.JSONArray
import org.json.JSONObject

class ExposureTracker(private val config: AppLogInstance) {
    private val activityTracker: ActivityTracker2
    /**
     * Global defaults used to fill any field a view's own config leaves null. Views tracked
     * earlier keep their merged copy, so setExposureConfig mostly affects views tracked after it.
     */
    private var exposureConfig = defaultConfig
    /**
     * Maps each activity to its tracked views and each view's exposure state. Both levels are
     * WeakHashMaps, so an activity or view that is no longer referenced elsewhere drops out
     * without untrackView.
     */
    private val viewMap = WeakHashMap<Activity, WeakHashMap<View, SessionOptions>>()
    private var initialized = false
    /**
     * Built only on first use, which is checkExposure or getExposureChecker.
     */
    private val exposureCheckerValue: ExposureController by lazy {
        ExposureController(
            this
        )
    }
    /**
     * Built on the first trackRecyclerView or trackViewPager call, including when a default
     * argument reads its defaultParam.
     */
    internal val exposureManagerValue: ScrollExposureTracker by lazy {
        ScrollExposureTracker(
            config
        )
    }

    /**
     * Null when the activity tracker holds no activity.
     */
    internal val currentActivity:Activity?
        get() = activityTracker.activityRef.get()

    companion object {
        private val defaultConfig = ExposureConfig(1f)

        @JvmStatic
        fun getViewMap(tracker: ExposureTracker) = tracker.viewMap

        @JvmStatic
        internal fun getExposureChecker(tracker: ExposureTracker) = tracker.exposureCheckerValue
    }

    /**
     * The check and reset callbacks are installed only when auto-tracking is enabled in the init
     * config. Otherwise only a log line is written.
     */
    init {
        activityTracker = ActivityTracker2(config.application as Application)
        if (config.getInitConfig()?.isAutoTrackEnabled() == true) {
            if (!initialized) {
                activityTracker.setManagerCallback(ManagerCallback(this))
                activityTracker.setStateResetCallback(ActivityStateReset(this))
                initialized = true
            }
        } else {
            config.logger.info(f4.a_2.a("", ""))
        }
    }

    /**
     * Builds the event properties from the view's info, then lets the exposure callback decide
     * whether to send them. It returns silently when buildViewInfo gives null. Any throw,
     * including a null sink, is logged rather than propagated.
     */
    private fun reportExposure(view: View, eventInfo: SessionOptions) {
        try {
            val trackEvent = eventInfo.sink!!
            var eventName = trackEvent.eventName
            if (eventName == null) {
                eventName = f4.a_2.a("", "")
            }
            val syncEvent = buildViewInfo(view, true) ?: return
            val properties = JSONObject()
            // A failure while filling properties is logged, but the callback still runs with
            // whatever was added so far.
            try {
                properties.put(f4.a_2.a("", ""), syncEvent.appId)
                properties.put(f4.a_2.a("", ""), syncEvent.sessionId)
                properties.put(f4.a_2.a("", ""), syncEvent.userId)
                properties.put(f4.a_2.a("", ""), syncEvent.eventType)
                properties.put(f4.a_2.a("", ""), syncEvent.priority)
                properties.put(f4.a_2.a("", ""), syncEvent.channel)
                properties.put(f4.a_2.a("", ""), syncEvent.deviceId)

                val abTestIds = syncEvent.abTestIds
                if (!abTestIds.isNullOrEmpty()) {
                    properties.put(f4.a_2.a("", ""), JSONArray(abTestIds))
                }
                val customTags = syncEvent.customTags
                if (!customTags.isNullOrEmpty()) {
                    properties.put(f4.a_2.a("", ""), JSONArray(customTags))
                }

                // The status value written here is the level as set by updateExposureState before
                // this call.
                properties.put(f4.a_2.a("", ""), eventInfo.level.value)
                trackEvent.properties?.let { it.mergeJson(properties) }
            } catch (e: Exception) {
                config.logger.error(
                    7,
                    f4.a_2.a("", ""),
                    e
                )
            }
            // The per-view callback wins. The global one is used only when the view has no config
            // or no callback.
            val exposureCallback =
                trackEvent.config?.exposureCallback ?: exposureConfig.exposureCallback
            if (exposureCallback(ViewExposureParam(properties))) {
                config.onEvent(eventName, properties, 0)
            } else {
                config.logger.info(f4.a_2.a("", "") + eventName + f4.a_2.a("", "") + properties)
            }
        } catch (t: Throwable) {
            config.logger.error(
                7,
                f4.a_2.a("", ""),
                t
            )
        }
    }

    // Reports the exposure and moves the view on to its next exposure status
    private fun updateExposureState(view: View, eventInfo: SessionOptions) {
        // INITIAL and FIRST are advanced before reporting, so their event carries the new level.
        // RESUMED and REFRESHED are reported first and then set to REPEATED.
        when (eventInfo.level) {
            ExposureStatus.INITIAL -> {
                eventInfo.level = ExposureStatus.FIRST
                reportExposure(view, eventInfo)
            }
            ExposureStatus.FIRST -> {
                eventInfo.level = ExposureStatus.REPEATED
                reportExposure(view, eventInfo)
            }
            ExposureStatus.RESUMED -> {
                reportExposure(view, eventInfo)
                eventInfo.level = ExposureStatus.REPEATED
            }
            ExposureStatus.REFRESHED -> {
                reportExposure(view, eventInfo)
                eventInfo.level = ExposureStatus.REPEATED
            }
            else -> {
                reportExposure(view, eventInfo)
            }
        }
        // Marks the view as currently exposed and clears the start stamp. The next visible check
        // restamps it with the current time.
        eventInfo.enabled = true
        eventInfo.delayMillis = 0L
    }

    fun checkVisibility(activity: Activity) {
        try {
            viewMap[activity]?.entries?.forEach {
                val view = it.key
                val eventInfo = it.value
                val trackEvent = eventInfo.sink!!
                val areaRatio = trackEvent.config?.areaRatio
                // A view counts as exposed when it is shown and its visible rect covers at least
                // areaRatio of its measured size. For example, with ratio 0.5 and a 100x200 view,
                // a visible 100x120 rect gives 12000, which is at least 10000. A null ratio
                // becomes 0, so any visible part counts.
                val exposured = if (isViewShown(view)) {
                    val viewRect = Rect()
                    if (view.getLocalVisibleRect(viewRect)) {
                        val visibleArea = (viewRect.height() * viewRect.width()).toFloat()
                        val totalArea = view.measuredWidth * view.measuredHeight
                        visibleArea >= totalArea * (areaRatio ?: 0f)
                    } else {
                        false
                    }
                } else {
                    false
                }
                // While exposed, an existing nonzero stamp is kept, so the stay time is measured
                // from the first visible check. Leaving view resets the stamp to 0.
                val exposureTime = if (exposured) {
                    eventInfo.delayMillis.takeIf { it != 0L } ?: System.currentTimeMillis()
                } else {
                    0L
                }
                eventInfo.delayMillis = exposureTime
                // Only changes between exposed and not exposed do anything. If stayTriggerTime is
                // 1000 and the view is first seen at 5000, a check at 5400 gives 400 and nothing
                // happens. A check at 6100 gives 1100 and the exposure is reported. Stay time is
                // only evaluated when this method is called again.
                if (eventInfo.enabled != exposured) {
                    if (!eventInfo.enabled) {
                        val stayTime = System.currentTimeMillis() - eventInfo.delayMillis
                        val triggerTime = trackEvent.config?.stayTriggerTime ?: 0L
                        if (stayTime >= triggerTime) {
                            updateExposureState(view, eventInfo)
                        }
                    } else {
                        // Leaving view only clears the flag. No event is sent for disappearance.
                        eventInfo.enabled = false
                    }
                    if (trackEvent.config?.visualDiagnosis == true) {
                        setHighlighted(view, eventInfo.enabled)
                    }
                    config.logger.debug(
                        7,
                        f4.a_2.a("", "") + eventInfo.enabled + f4.a_2.a("", "") + eventInfo.level +
                                f4.a_2.a("", "") + trackEvent.config + f4.a_2.a("", "") + view
                    )
                }
            }
        } catch (t: Throwable) {
            config.logger.error(7, f4.a_2.a("", ""), t)
        }
    }

    /**
     * Removes the view's state from its activity's map and clears the highlight when its config
     * asked for visual diagnosis. Any failure is logged.
     */
    fun untrackView(view: View) {
        try {
            view.context.getActivity()?.let {
                viewMap[it]?.remove(view)?.let { eventInfo ->
                    if (eventInfo.sink!!.config?.visualDiagnosis == true) {
                        clearHighlighted(view)
                    }
                }
            }
        } catch (t: Throwable) {
            config.logger.error(7, f4.a_2.a("", ""), t)
        }
    }

    /**
     * Passes the check type to the lazily built checker.
     */
    fun checkExposure(exposureCheckType: ExposureCheckType?) {
        exposureCheckerValue.setChecker(exposureCheckType)
    }

    fun setExposureConfig(viewExposureConfig: ExposureConfig) {
        exposureConfig = viewExposureConfig
    }

    fun trackView(view: View) {
        trackViewWithData(view, null)
    }

    /**
     * The view is skipped with a warning when auto-tracking is off, when no activity is found from
     * its context, or when the view is ignored.
     */
    fun trackViewWithData(view: View, data: TrackEvent<ExposureConfig>?) {
        try {
            val autoTrack = config.getInitConfig()?.isAutoTrackEnabled() ?: false
            if (!autoTrack) {
                config.logger.warn(7, f4.a_2.a("", ""))
                return
            }
            val activity = view.context.getActivity() ?: run {
                config.logger.warn(7, f4.a_2.a("", ""))
                return
            }
            if (view.isIgnoredView()) {
                config.logger.warn(
                    7,
                    f4.a_2.a("", "")
                )
                return
            }
            val set = viewMap.getOrPut(activity) { WeakHashMap() }
            val viewConfig = data?.config
            val areaRatio = viewConfig?.areaRatio ?: exposureConfig.areaRatio
            val highlight = viewConfig?.visualDiagnosis ?: exposureConfig.visualDiagnosis
            val stayTriggerTime = viewConfig?.stayTriggerTime ?: exposureConfig.stayTriggerTime
            val exposureCallback = viewConfig?.exposureCallback ?: exposureConfig.exposureCallback
            // Each field falls back to the global config separately, so a partial per-view config
            // keeps the global values for the rest.
            val mergedConfig = ExposureConfig(areaRatio, highlight, stayTriggerTime, exposureCallback)
            val trackEvent = TrackEvent(data?.eventName, data?.properties, mergedConfig)
            // Registering the same view again replaces its state, which restarts its exposure
            // status.
            set[view] = SessionOptions(trackEvent)
            // With diagnosis on, the view's background is wrapped in a HighlightDrawable, and so
            // is the image for an ImageView, so checkVisibility can toggle the highlight.
            if (mergedConfig.visualDiagnosis == true) {
                if (view is ImageView) {
                    view.setImageDrawable(HighlightDrawable(view.drawable))
                }
                view.setBackground(HighlightDrawable(view.background))
            }
            // Checks the whole activity at once so the new view is evaluated right away, then asks
            // the activity tracker to observe it.
            checkVisibility(activity)
            activityTracker.observeView(view)
            config.logger.debug(
                7,
                f4.a_2.a("", "") + data + f4.a_2.a("", "") + view
            )
        } catch (t: Throwable) {
            config.logger.error(
                7,
                f4.a_2.a("", ""),
                t
            )
        }
    }

    /**
     * Delegates to the list tracker, which by default uses that tracker's own default parameter.
     */
    fun trackRecyclerView(
        view: RecyclerView,
        data: TrackEvent<ScrollExposureConfig> = exposureManagerValue.defaultParam
    ) {
        exposureManagerValue.trackRecyclerView(view, data)
    }

    /**
     * Delegates to the list tracker in the same way for pagers.
     */
    fun trackViewPager(
        view: ViewPager,
        data: TrackEvent<ScrollExposureConfig> = exposureManagerValue.defaultParam
    ) {
        exposureManagerValue.trackViewPager(view, data)
    }
}
