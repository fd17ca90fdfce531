/*
 * Sends a map of ID pairs to the configured base URL on a background executor and reports the
 * outcome to an IDBindCallback on the main thread. The request body joins the loaded device header
 * with the ids nested under one key. ApiClient.sign signs it, and it goes out through the
 * dispatcher's network client, URL processor and headers. A missing URL, a failed request or an
 * unparseable reply yields code -2. A reply code other than 200 is passed on with its message.
 * Otherwise an IDBindResult built from the reply's data object is delivered.
 */
package app.telemetry

import android.os.Handler
import android.os.Looper
import com.bytedance.applog.oneid.IDBindCallback
import com.bytedance.applog.oneid.IDBindResult
import org.json.JSONObject

class OneIdBinder(val config: EventManager) {
    val appContext: AppLogInstance = config.appContext
    /**
     * Callbacks are posted through this handler, so callers receive results on the main thread and
     * not on the executor thread.
     */
    val mainHandler: Handler = Handler(Looper.getMainLooper())
    val logger = appContext.logger
    fun bindIds(ids: Map<String, String>, callback: IDBindCallback?) {
        AppExecutors.executor.submit(Runnable {
            val reqJson = JSONObject()
            val header = config.deviceManager.headerIfLoaded
            // The header fields go into the body first, and the ids are added afterwards under
            // their own key.
            JsonUtils2.putAllJson(reqJson, header)
            logger.log(15, Strings.decodeObfuscated("", ""), ids)
            val idArray = JSONObject()
            for ((key, value) in ids) {
                idArray.put(key, value)
            }
            reqJson.put(Strings.decodeObfuscated("", ""), idArray)
            val signedData = ApiClient.sign(reqJson)
            val response = config.getAppConfig()
            val baseUrl = response.baseUrl
            var responseBody: JSONObject? = null
            if (baseUrl != null) {
                val dispatcher = appContext.dispatcher
                dispatcher.appConfig.logger.log(11, Strings.decodeObfuscated("", ""), baseUrl, signedData)
                val headers = dispatcher.buildHeaders()
                var responseText: String? = null
                try {
                    // Exceptions from the request are only logged, which leaves responseText null.
                    responseText = String(
                        dispatcher.appConfig.getNetworkClient().request(
                            1.toByte(), dispatcher.urlProcessor.process(baseUrl), signedData, headers, 0.toByte(), true, 60000
                        )
                    )
                    dispatcher.appConfig.logger.log(11, Strings.decodeObfuscated("", ""), responseText)
                } catch (e: Exception) {
                    dispatcher.appConfig.logger.error(11, Strings.decodeObfuscated("", ""), e)
                }
                // This runs even after a failed request; a null result from it is handled below as
                // a -2 failure.
                responseBody = dispatcher.parseResponse(responseText)
            }
            if (responseBody == null) {
                val errorMsg = StringBuilderFactory.concat(Strings.decodeObfuscated("", ""), baseUrl)
                logger.warn(
                    15,
                    errorMsg
                )
                if (callback != null) {
                    mainHandler.post(BindFailure(callback, -2, errorMsg))
                }
                return@Runnable
            }
            val code = responseBody.optInt(Strings.decodeObfuscated("", ""))
            // Example: a reply code of 401 posts BindFailure with 401 and the reply's message. A
            // missing code reads as 0 through optInt, so it fails too.
            if (code != 200) {
                val errMsg = responseBody.optString(Strings.decodeObfuscated("", ""))
                logger.warn(
                    15,
                    errMsg
                )
                if (callback != null) {
                    mainHandler.post(BindFailure(callback, code, errMsg))
                }
                return@Runnable
            }
            val value = run {
                val data = responseBody.optJSONObject(Strings.decodeObfuscated("", ""))
                // When the reply has no data object, both fields of the IDBindResult are null.
                IDBindResult(
                    data?.optString(Strings.decodeObfuscated("", "")),
                    data?.optString(Strings.decodeObfuscated("", ""))
                )
            }
            logger.log(15, Strings.decodeObfuscated("", ""), value)
            if (callback != null) {
                mainHandler.post(BindSuccess(callback, value))
            }
        })
    }
}
