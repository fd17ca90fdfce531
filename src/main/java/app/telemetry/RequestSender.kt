/*
 * Posts the request to the given handler, so the network call and the callback both run on that
 * handler's thread.
 */
package app.telemetry

import android.os.Handler
import app.request.RequestCallback
import org.json.JSONObject

/** Sends an app request (0 query, 1 update) with the header to the profile address; answers on [handler]. */
object RequestSender {
    @JvmStatic
    fun send(engine: EventManager, type: Int, json: JSONObject?, callback: RequestCallback?, handler: Handler, encrypt: Boolean) {
        handler.post {
            val url = engine.getAppConfig().getProfileUrl()
            val body = JSONObject()
            body.put("header", JsonUtils2.copyOf(engine.deviceManager.header))
            // Any type other than 1 is sent as a query.
            body.put("type", if (type == 1) "update" else "query")
            body.put("data", json ?: JSONObject())
            // An empty or missing address skips the network call and reports failure -1, the same
            // way as a null answer.
            val answer = if (url.isNullOrEmpty()) null else engine.appContext.dispatcher.decode(url, body)
            if (answer != null) callback?.onSuccess(answer) else callback?.onFailure(-1, "no answer")
        }
    }
}
