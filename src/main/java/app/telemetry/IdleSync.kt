package app.telemetry

import org.json.JSONObject

/**
 * The "active" report: once the app has launched, posts the header to the active address (retrying on failure);
 * once it goes through, the device counts as activated.
 */
class IdleSync(engine: EventManager) : BaseSync(engine) {
    override fun doSync(): Boolean {
        val url = manager.getAppConfig().getSecret() ?: return true
        val body = JSONObject()
        body.put("header", JsonUtils2.copyOf(manager.deviceManager.header))
        if (manager.appContext.dispatcher.decode(url, body) == null) return false
        manager.deviceManager.activated = true
        return true
    }

    override fun getTag(): String = "active"

    override fun getRetryIntervals(): LongArray = longArrayOf(5_000L, 30_000L, 60_000L)

    override fun getIntervalMillis(): Long = 12 * 60 * 60 * 1000L

    override fun isRepeating(): Boolean = false
}
