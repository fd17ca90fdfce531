/*
 * Adds scroll-exposure reporting to RecyclerView and ViewPager for one AppLogInstance. A track
 * call registers a listener only when the engine's init config enables exposure, and hands it a
 * callback that forwards percent, offset and position to reportExposure. reportExposure builds the
 * event JSON from the view's base info, those numbers and the caller's properties. It then lets
 * the scroll callback veto the event, and sends accepted events through engine.onEvent.
 * defaultConfig supplies the callback when the TrackEvent's config gives none.
 */
package app.telemetry

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bytedance.applog.exposure.ViewExposureParam
import com.bytedance.bdtracker.x0_2
import com.bytedance.bdtracker.z0_2
import app.exposure.TrackEvent
import app.exposure2.ScrollExposureConfig
import org.json.JSONObject

/** RecyclerView / ViewPager 的滚动曝光上报 */
class ExposureTracker(
    val engine: AppLogInstance
) {
    val defaultConfig = ScrollExposureConfig()
    val defaultParam = TrackEvent<ScrollExposureConfig>(
        config = defaultConfig
    )

    /**
     * 上报曝光事件
     *
     * @param view 被曝光的View
     * @param trackEvent 曝光事件信息
     */
    private fun reportExposure(view: View, trackEvent: TrackEvent<ScrollExposureConfig>,
                               percent: Float, offset: Float, index: Int) {
        // Without an event name in the TrackEvent, a fixed decoded name is used.
        val eventName = trackEvent.eventName ?: Strings.StringDecoder.decode("", "")
        // A null base view info ends the report before the callback runs, so nothing is sent or
        // logged.
        val baseData = JsonUtils2.buildViewInfo(view, true) ?: return
        val data = JSONObject()
        try {
            data.put(Strings.StringDecoder.decode("", ""), baseData.appId)
            data.put(Strings.StringDecoder.decode("", ""), baseData.sessionId)
            data.put(Strings.StringDecoder.decode("", ""), baseData.userId)
            data.put(Strings.StringDecoder.decode("", ""), baseData.eventType)
            data.put(Strings.StringDecoder.decode("", ""), baseData.priority)
            data.put(Strings.StringDecoder.decode("", ""), baseData.channel)
            data.put(Strings.StringDecoder.decode("", ""), baseData.deviceId)

            data.put(Strings.StringDecoder.decode("", ""), percent)
            data.put(Strings.StringDecoder.decode("", ""), offset)
            data.put(Strings.StringDecoder.decode("", ""), index)

            val properties = trackEvent.properties
            if (properties != null) {
                JsonUtils2.mergeJson(properties, data)
            }
        } catch (e: Exception) {
            engine.logger.log(7, Strings.StringDecoder.decode("", ""), e)
        }
        val callback = trackEvent.config?.scrollCallback ?: defaultConfig.scrollCallback
        // True sends the event; false only writes a debug log of the name and data.
        if (callback(ViewExposureParam(data))) {
            engine.onEvent(eventName, data, 0)
        } else {
            engine.logger.debug(
                Strings.StringDecoder.decode("", "") + eventName + Strings.StringDecoder.decode("", "") + data
            )
        }
    }

    /**
     * 为[RecyclerView]添加滚动曝光
     */
    fun trackRecyclerView(recyclerView: RecyclerView, trackEvent: TrackEvent<ScrollExposureConfig>) {
        try {
            val settings = engine.getInitConfig()
            // A missing init config or disabled exposure only logs at debug level; no listener is
            // added.
            if (settings != null && settings.isExposureEnabled()) {
                // Falls back to 30 when the event has no config or the config has no minOffset.
                val minOffset = trackEvent.config?.minOffset ?: 30
                val scrollListener = x0_2(minOffset) { percent, offset, position ->
                    reportExposure(recyclerView, trackEvent, percent, offset, position)
                }
                // Each call adds another listener, so tracking the same RecyclerView twice
                // registers two.
                recyclerView.addOnScrollListener(scrollListener)
            } else {
                engine.logger.debug(Strings.StringDecoder.decode("", ""))
            }
        } catch (e: Throwable) {
            engine.logger.log(7, Strings.StringDecoder.decode("", ""), e)
        }
    }

    /**
     * 为[ViewPager]添加滑动曝光
     */
    fun trackViewPager(viewPager: ViewPager, trackEvent: TrackEvent<ScrollExposureConfig>) {
        try {
            val settings = engine.getInitConfig()
            if (settings != null && settings.isExposureEnabled()) {
                val minOffset = trackEvent.config?.minOffset ?: 30
                // Same flow as trackRecyclerView, with the listener attached as a page change
                // listener.
                val scrollListener = z0_2(minOffset) { percent, offset, position ->
                    reportExposure(viewPager, trackEvent, percent, offset, position)
                }
                viewPager.addOnPageChangeListener(scrollListener)
            } else {
                engine.logger.debug(Strings.StringDecoder.decode("", ""))
            }
        } catch (e: Throwable) {
            engine.logger.log(7, Strings.StringDecoder.decode("", ""), e)
        }
    }
}
