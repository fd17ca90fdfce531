package app.telemetry

import org.json.JSONObject

/** The answer of the debug event upload, kept as JSON. */
class ResponseData : JsonEntity() {
    @JvmField
    var data: JSONObject = JSONObject()

    override fun fillFrom(json: JSONObject?) {
        data = json ?: JSONObject()
    }

    override fun toJson(): JSONObject = data
}
