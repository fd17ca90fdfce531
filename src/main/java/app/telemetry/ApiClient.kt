package app.telemetry

import android.net.Uri
import android.text.TextUtils
import app.log.Tracker
import org.json.JSONObject
import java.net.HttpURLConnection
import java.nio.charset.StandardCharsets

/**
 * The SDK's request helper: posts JSON to the servers through the instance's network client, parses the
 * answers, sends the upload batches and keeps the last answer of each request for the diagnostics.
 */
class ApiClient(instance: AppLogInstance) {
    // the SDK's classes read the instance under these names
    @JvmField val appInstance: AppLogInstance = instance
    @JvmField val config: AppLogInstance = instance
    @JvmField val core: AppLogInstance = instance
    @JvmField val appConfig: AppLogInstance = instance

    /** Where the debug registration posts (set by UploadTask). */
    @JvmField var baseUrl: String? = null

    @JvmField val encryptor = Encryptor()
    @JvmField val urlProcessor = UrlProcessor()
    @JvmField val client = urlProcessor

    /** Encodes a request body as UrlParamEncryptor.compress does: gzip, then the configured encryptor. */
    inner class Encryptor {
        fun encrypt(body: String): ByteArray? = UrlParamEncryptor(appInstance).compress(body)
    }

    /** Adds the instance's URL parameters (its app id) to a request address. */
    inner class UrlProcessor {
        fun process(url: String?): String? = sign(url)

        fun sign(url: String?): String? {
            if (url == null || TextUtils.isEmpty(appInstance.appId)) return url
            val uri = Uri.parse(url)
            if (uri.getQueryParameter(APP_ID_PARAM) != null) return url
            return uri.buildUpon().appendQueryParameter(APP_ID_PARAM, appInstance.appId).build().toString()
        }
    }

    fun createHeaders(): HashMap<String, String> {
        val headers = HashMap<String, String>(2)
        headers["Content-Type"] = "application/json; charset=utf-8"
        return headers
    }

    fun getEncryptionKeys(): HashMap<String, String> = UrlParamEncryptor.addEncryptorInfo(createHeaders(), appInstance)

    fun buildHeaders(): HashMap<String, String> = createHeaders()

    fun getHeaders(): HashMap<String, String> = createHeaders()

    /** POSTs [body] to [url]; the answer as text, or null when nothing came back. */
    @Throws(Exception::class)
    fun post(body: JSONObject?, url: String?, headers: HashMap<String, String>?, timeoutMs: Int): String? {
        if (url == null || TextUtils.isEmpty(url)) return null
        val answer = appInstance.getNetworkClient()
            .request(1.toByte(), urlProcessor.process(url), body, headers, 0.toByte(), false, timeoutMs)
            ?: return null
        return String(answer, StandardCharsets.UTF_8)
    }

    fun parseResponse(text: String?): JSONObject? {
        if (text == null || TextUtils.isEmpty(text)) return null
        return try {
            JSONObject(text)
        } catch (e: Exception) {
            appInstance.logger.error(11, "unreadable answer", e)
            null
        }
    }

    fun parseJson(text: String?): JSONObject? = parseResponse(text)

    /** POSTs [body] to [url] and parses the answer. */
    fun decode(url: String?, body: JSONObject?): JSONObject? = try {
        parseResponse(post(body, url, createHeaders(), 60000))
    } catch (e: Exception) {
        appInstance.logger.error(11, "request failed", e)
        null
    }

    fun decodeQuiet(url: String?, body: JSONObject?): JSONObject? = try {
        parseResponse(post(body, url, createHeaders(), 60000))
    } catch (e: Exception) {
        null
    }

    /** Uploads one batch to the first of [urls] that answers; the HTTP status (200 = stored), or -1. */
    fun send(urls: Array<String>?, body: JSONObject, cfg: ConfigManager?): Int {
        if (urls == null) return -1
        var status = -1
        for (url in urls) {
            status = try {
                appInstance.getNetworkClient()
                    .request(1.toByte(), urlProcessor.process(url), body, createHeaders(), 0.toByte(), false, 60000)
                200
            } catch (e: http.HttpStatusException) {
                e.code
            } catch (e: Exception) {
                appInstance.logger.error(11, "upload failed", e)
                -1
            }
            if (status == 200) break
        }
        return status
    }

    /** Sends one event to the realtime channel the server opened. */
    fun dispatch(event: JSONObject?, channel: String?) {
        if (event == null || channel == null || TextUtils.isEmpty(channel)) return
        try {
            post(event, channel, createHeaders(), 10000)
        } catch (e: Exception) {
            appInstance.logger.error(11, "realtime send failed", e)
        }
    }

    fun reportResponse(id: String?, code: Int, body: ByteArray?, message: String?, time: Long, conn: HttpURLConnection?) {
        if (!Tracker.isDisabled()) {
            val json = JSONObject()
            json.put("id", id).put("code", code).put("message", message).put("time", time)
            Tracker.track("response", json)
        }
    }

    fun extractHeaders(conn: HttpURLConnection?): JSONObject {
        val json = JSONObject()
        conn?.headerFields?.forEach { (k, v) -> if (k != null && v != null && v.isNotEmpty()) json.put(k, v[0]) }
        return json
    }

    companion object {
        private const val APP_ID_PARAM = "aid"

        /** The body of a settings request: the header plus the request time. */
        @JvmStatic
        fun buildPayload(header: JSONObject?): JSONObject {
            val payload = JSONObject()
            payload.put("header", header ?: JSONObject())
            payload.put("time", System.currentTimeMillis() / 1000)
            return payload
        }

        /** A copy of [json] to send (the caller keeps its own). */
        @JvmStatic
        fun prepare(json: JSONObject?): JSONObject = if (json == null) JSONObject() else JSONObject(json.toString())

        @JvmStatic
        fun sign(json: JSONObject?): JSONObject = prepare(json)

        /** [url] with the given parameters moved into the query (none are added here). */
        @JvmStatic
        fun buildUrl(url: String?, names: Array<String>?): String? = url

        @JvmStatic
        fun encryptUrl(url: String?, names: Array<String>?): String? = url

        @JvmStatic
        fun buildRequestParams(appId: String?, version: String?): JSONObject {
            val params = JSONObject()
            params.put("aid", appId)
            params.put("version", version)
            return params
        }

        @JvmStatic
        fun appendParam(sb: StringBuilder, key: String?, value: String?) {
            if (key == null || value == null) return
            sb.append(if (sb.contains("?")) '&' else '?').append(Uri.encode(key)).append('=').append(Uri.encode(value))
        }
    }
}
