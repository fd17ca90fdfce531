/*
 * Holds exposure session settings: sink, switch, level starting at INITIAL, and delay.
 */
package app.telemetry

import app.exposure.ExposureConfig
import app.exposure.TrackEvent

class SessionOptions(
  val sink: TrackEvent<ExposureConfig>,
  var enabled: Boolean = false,
  var level: ExposureStatus = ExposureStatus.INITIAL,
  var delayMillis: Long = 0
)
