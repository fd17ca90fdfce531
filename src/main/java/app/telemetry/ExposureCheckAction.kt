package app.telemetry

import android.app.Activity
import app.exposure.ExposureTracker

/**
 * Internal class responsible for triggering exposure checks.
 *
 * This class implements the [Function1] interface to receive an [Activity]
 * and asks the tracker's exposure checker to schedule a check.
 */
internal class ExposureCheckAction(private val tracker: ExposureTracker) :
    Function1<Activity, Unit> {

    override operator fun invoke(activity: Activity) {
        ExposureTracker.getExposureChecker(tracker).checker.postDebounced()
    }
}
