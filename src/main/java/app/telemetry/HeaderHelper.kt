/*
 * Runs header syncs and profile uploads on a HandlerThread of their own, named after the app id,
 * so the network calls stay off the caller's thread. Each of the five profile calls posts a
 * message whose what code, 1 to 5, indexes OPERATIONS. handleMessage maps the code back to the
 * operation name, e.g. what 3 gives OPERATIONS[2], "increment".
 */
package app.telemetry

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import org.json.JSONObject

/**
 * The engine's header and profile worker: message 106 syncs the header with the header address; the profile
 * calls post the header with one operation to the profile address and tell the instance's ProfileCallback.
 */
class HeaderHelper(private val engine: EventManager) : Handler.Callback {
    @JvmField
    val handler: Handler

    init {
        val thread = HandlerThread("profile_" + engine.appContext.appId)
        thread.start()
        handler = Handler(thread.looper, this)
    }

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            106 -> HeaderSync(engine).execute()
            in 1..5 -> send(OPERATIONS[msg.what - 1], msg.obj as JSONObject)
        }
        // Every message counts as handled. Codes outside 106 and 1..5 are dropped silently.
        return true
    }

    fun profileSet(json: JSONObject) = post(1, json)

    fun profileSetOnce(json: JSONObject) = post(2, json)

    fun profileIncrement(json: JSONObject) = post(3, json)

    fun profileAppend(json: JSONObject) = post(4, json)

    fun profileUnset(json: JSONObject) = post(5, json)

    private fun post(what: Int, json: JSONObject) {
        handler.sendMessage(handler.obtainMessage(what, JsonUtils2.copyOf(json)))
    }

    private fun send(operation: String, json: JSONObject) {
        val callback = engine.appContext.profileCallback
        val url = engine.getAppConfig().getProfileUrl()
        // A missing or empty profile address fails at once with code -1, while a null answer from
        // the dispatcher fails with -2, so callers can tell the two cases apart.
        if (url == null || url.isEmpty()) {
            callback?.onFail(-1)
            return
        }
        val body = JSONObject()
        body.put("header", JsonUtils2.copyOf(engine.deviceManager.header))
        body.put("operation", operation)
        body.put("profile", json)
        val answer = engine.appContext.dispatcher.decode(url, body)
        if (answer != null) callback?.onSuccess() else callback?.onFail(-2)
    }

    companion object {
        private val OPERATIONS = arrayOf("set", "set_once", "increment", "append", "unset")
    }
}
