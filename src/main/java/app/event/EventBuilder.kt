package app.event

import app.telemetry.AppLogInstance
import org.json.JSONObject

/** Builds one custom event param by param, then tracks it on its instance. */
class EventBuilder(private val appLog: AppLogInstance) {
    @JvmField
    var eventName: String? = null
    private val params = JSONObject()

    fun addParam(key: String, value: Any?): EventBuilder {
        params.put(key, value)
        return this
    }

    fun track() {
        val name = eventName ?: return
        appLog.onEventV3(name, params)
    }
}
