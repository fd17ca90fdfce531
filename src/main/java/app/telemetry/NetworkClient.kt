/*
 * Sends settings and event requests through the instance's network client and parses the replies.
 * Both calls turn the query params into URL parameters with buildUrl, sign the resulting URL and
 * attach the map from getCommonParams. fetchSettings sends no body and returns null on any
 * failure. postEvents sends the device header JSON and wraps failures in ParseResult.fromError, so
 * it never returns null.
 */
package app.telemetry

import android.net.Uri
import org.json.JSONObject

/**
 * 网络请求
 */
class NetworkClient(var config: AppLogInstance) {
    fun fetchSettings(url: String, params: QueryParams): ParseResult<ReportPayload>? {
        return try {
            config.getNetworkClient().request(
                0,
                // 签名
                config.dispatcher.client.sign(buildUrl(url, params.toJson())),
                null,
                getCommonParams(),
                0,
                true,
                60000
            ).let {
                ParseResult.parse(String(it), ReportPayload::class.java)
            }
        } catch (t: Throwable) {
            null
        }
    }

    // 同步发送请求
    fun postEvents(url: String, data: DeviceHeader, params: QueryParams): ParseResult<ResponseData> {
        return try {
            config.getNetworkClient().request(
                1,
                // 签名
                config.dispatcher.client.sign(buildUrl(url, params.toJson())),
                data.toJson(),
                getCommonParams(),
                0,
                true,
                60000
            ).let {
                ParseResult.parse(String(it), ResponseData::class.java)
            }
        } catch (t: Throwable) {
            ParseResult.fromError(t)
        }
    }

    fun buildUrl(url: String, jsonObject: JSONObject): String {
        val builder = Uri.parse(url).buildUpon()
        val iterator = jsonObject.keys()
        while (iterator.hasNext()) {
            val next = iterator.next()
            val string = jsonObject.optString(next)
            // Keys with an empty value are skipped, so params {"a":"1","b":""} add only a=1 to the
            // URL.
            if (string != null && !string.isEmpty()) builder.appendQueryParameter(
                next,
                jsonObject.optString(next)
            )
        }
        return builder.build().toString()
    }

    // 获取公共参数
    fun getCommonParams(): HashMap<String, String> {
        val hashMap: HashMap<String, String> = HashMap(2)
        var params: Map<String, String>? = null
        // A static supplier, when present, takes priority over abTestParams; with no provider,
        // only the encryptor info is added.
        config.abTestProvider?.apply {
            val supplier = staticParams
            params = if (supplier != null) supplier.get() else abTestParams
        }
        params?.let {
            if (it.isNotEmpty()) {
                hashMap.putAll(it)
            }
        }
        return UrlParamEncryptor.addEncryptorInfo(hashMap, config)
    }

}
