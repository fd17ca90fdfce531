/*
 * Event whose value is its mutable timestamp; toJson runs Payload.Serializer, which calls back
 * into fillJson, so JsonUtils2.validateParams receives the object after id, name and value are
 * written.
 */
package app.telemetry

import app.strings.StringDecoder
import org.json.JSONObject

class Event2(var timestamp: Long) : EventParams {
  override val name: String
    get() = StringDecoder.decode("", "")

  override val id: String
    get() = StringDecoder.decode("", "")

  override val value: Any
    get() = timestamp

  override val tags: List<String>
    get() = JsonUtils2.getDefaultKeys()

  /**
   * Eight delays in milliseconds, from 0 up to 21600000, which is six hours.
   */
  override val retryIntervals: List<Int>
    get() = listOf(0, 1000, 10000, 60000, 300000, 1200000, 3600000, 21600000)

  override val eventType: Int
    get() = 23

  override fun fillJson(json: JSONObject) {
    JsonUtils2.validateParams(this, json)
  }

  override fun toJson(): JSONObject {
    return Payload.Serializer.serialize(this)
  }
}
