package app.telemetry

import org.json.JSONObject

/** The query parameters of a debug request, as JSON. */
class QueryParams : JsonEntity() {
    @JvmField
    var params: JSONObject = JSONObject()

    override fun fillFrom(json: JSONObject?) {
        params = json ?: JSONObject()
    }

    override fun toJson(): JSONObject = params
}
