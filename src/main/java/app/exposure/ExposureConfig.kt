/*
 * Exposure settings with an optional area ratio, a stay time defaulting to 0, and a callback that
 * accepts every param by default.
 */
package app.exposure

import com.bytedance.applog.exposure.ViewExposureParam

data class ExposureConfig @JvmOverloads constructor(
    val areaRatio: Float? = null,
    val visualDiagnosis: Boolean? = false,
    val stayTriggerTime: Long = 0L,
    val exposureCallback: (ViewExposureParam) -> Boolean = { true }
): Exposure
