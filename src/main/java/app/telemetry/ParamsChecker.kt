/*
 * Logs warnings about event names, event and profile params, and header values that aren't plain
 * values. It never changes or rejects the input.
 */
package app.telemetry

import app.log.Logger2
import org.json.JSONObject

/** Warns (without dropping anything) about event names, params and header values the servers would refuse. */
object ParamsChecker {
    private const val MAX_NAME = 128

    @JvmStatic
    fun checkEvent(logger: Logger2, name: String?, params: JSONObject?) {
        // A name is flagged when it is null, blank or longer than 128 characters, so a
        // 129-character name warns and a 128-character one does not.
        if (name == null || name.isBlank() || name.length > MAX_NAME) {
            logger.warn("event name is empty or longer than $MAX_NAME: $name")
        }
        checkValues(logger, params)
    }

    @JvmStatic
    fun checkProfile(logger: Logger2, params: JSONObject?) {
        checkValues(logger, params)
    }

    @JvmStatic
    fun checkHeader(logger: Logger2, map: Map<String, Any?>?) {
        map?.forEach { (k, v) ->
            if (v !is String && v !is Number && v !is Boolean) logger.warn("header value of $k is not a plain value")
        }
    }

    private fun checkValues(logger: Logger2, params: JSONObject?) {
        val keys = params?.keys() ?: return
        while (keys.hasNext()) {
            val key = keys.next()
            val v = params.opt(key)
            // Unlike header values, params may also be JSON arrays. JSONObject.NULL and nested
            // objects draw a warning.
            if (v !is String && v !is Number && v !is Boolean && v !is org.json.JSONArray) {
                logger.warn("param $key is not a plain value")
            }
        }
    }
}
