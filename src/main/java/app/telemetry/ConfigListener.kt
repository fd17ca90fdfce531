package app.telemetry

import org.json.JSONObject

/** Told when the log settings or the A/B config change ([changed]: the new config differs from the cached one). */
interface ConfigListener {
    fun onConfigUpdated(changed: Boolean, config: JSONObject?)

    /** The A/B config was fetched (ConfigFetcher). */
    fun onConfigChanged(changed: Boolean, config: JSONObject?)
}
