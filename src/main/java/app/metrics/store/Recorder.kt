package app.metrics.store

import org.json.JSONObject

interface Recorder {
    /**
     * Records a single value, with optional [params].
     */
    fun record(value: Any?, params: JSONObject? = null)
}
