/*
 * Bundles an optional event name and JSON properties with a replaceable Exposure config.
 */
package app.exposure

import org.json.JSONObject

data class TrackEvent<Config: Exposure>(
    val eventName: String? = null,
    val properties: JSONObject? = null,
    var config: Config? = null
)
