/*
 * Declares what each trackable payload exposes, plus a serializer that writes id, name and value
 * under decoded keys and then lets the payload add its own fields through fillJson. A failure at
 * any step is logged.
 */
package app.telemetry

import app.log.LoggerFactory
import app.strings.StringDecoder
import org.json.JSONException
import org.json.JSONObject

interface Payload : Trackable {
  val id: String
  val name: String
  val value: Any
  fun toJson(): JSONObject
  /**
   * serialize catches and logs anything thrown here instead of passing it on.
   */
  @Throws(JSONException::class)
  fun fillJson(jsonObject: JSONObject)
  object Serializer {
    // Stops at the first field that fails and returns what was written so far
    fun serialize(payload: Payload): JSONObject {
      val json = JSONObject()
      try {
        json.put(StringDecoder.decode("", ""), payload.id)
      } catch (e: Throwable) {
        LoggerFactory.getLogger().error(StringDecoder.decode("", ""), e)
        return json
      }
      try {
        json.put(StringDecoder.decode("", ""), payload.name)
      } catch (e: Throwable) {
        LoggerFactory.getLogger().error(StringDecoder.decode("", ""), e)
        return json
      }
      try {
        json.put(StringDecoder.decode("", ""), payload.value)
        // fillJson runs last and shares a try block with value, so it is skipped when value cannot
        // be written.
        payload.fillJson(json)
      } catch (e: Throwable) {
        LoggerFactory.getLogger().error(StringDecoder.decode("", ""), e)
      }
      return json
    }

    fun validate(json: JSONObject) {}
  }
}
