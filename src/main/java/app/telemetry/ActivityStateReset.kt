/*
 * Marks every exposure entry recorded for one activity as disabled with zero delay; a null
 * activity, or one without a view map, leaves everything unchanged.
 */
package app.telemetry

import android.app.Activity
import app.exposure.ExposureTracker as ViewExposureManager

class ActivityStateReset(
    val tracker: ViewExposureManager,
) : (Activity?, Boolean) -> Unit {
    override fun invoke(activity: Activity?, includeBackground: Boolean) {
        if (activity == null) return

        val views = ViewExposureManager.getViewMap(tracker)[activity]

        views?.forEach { (_, state) ->
            if (state.level != ExposureStatus.FINISHED) {
                // FINISHED entries keep their level; any other entry becomes HIDDEN when
                // includeBackground is true, else PAUSED.
                state.level =
                    if (includeBackground) ExposureStatus.HIDDEN else ExposureStatus.PAUSED
            }
            state.enabled = false
            state.delayMillis = 0L
        }
    }
}
