/*
 * Makes asynchronous HTTP calls through one shared OkHttpClient and reports each outcome through a
 * ResultCallback. fetchLocation loads an IP profile, parses it with Gson and clears its org field
 * through cleanText. It then sends country, region, city and org to fetchTexts in one request, and
 * the translated list is used to rebuild an IpLocation. If translation fails, the caller gets the
 * untranslated profile instead. fetchTranslation handles a single text the same way. onStart runs
 * on the calling thread before the call is enqueued, while onResult and onError arrive later on
 * OkHttp's callback thread.
 */
package app.network

import android.support.v4.media.e_2
import android.util.Log
import androidx.appcompat.view.a_2
import codec.StringDecoder
import com.dorlarex.libui.utils.ResultCallback
import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

object ApiClient {
    @JvmField
    val httpClient: OkHttpClient = OkHttpClient()

    /**
     * 获取IP信息
     * @param ipAddress IP地址
     * @param callback 结果回调
     */
    fun fetchLocation(
        ipAddress: String,
        callback: ResultCallback<IpLocation>
    ) {
        val url = e_2.a("", "", StringBuilder(), ipAddress, "", "")
        val request = Request.Builder()
            .url(url)
            .get()
            .build()
        // The caller's onStart runs before enqueue, so it always comes before any result or error
        // for this request.
        val httpCallback = ProfileCallback(callback)
        callback.onStart()
        httpClient.newCall(request).enqueue(httpCallback)
    }

    private class ProfileCallback(private val callback: ResultCallback<IpLocation>) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            e.printStackTrace()
            callback.onError(e.localizedMessage ?: StringDecoder.decode("", ""))
        }

        /**
         * Each branch ends in exactly one call to callback or a hand-off to fetchTexts. On the
         * success path, fetchTexts calls onStart on TranslatedLocationCallback, which forwards it,
         * so the caller's onStart runs a second time.
         */
        override fun onResponse(call: Call, response: Response) {
            if (response.isSuccessful) {
                val body = response.body?.string()
                if (!body.isNullOrBlank()) {
                    try {
                        // Only JsonParseException is caught here, and it is reported through
                        // onError.
                        val profile = parseProfileBody(body)
                        // cleanText turns a null org, or one that contains the marker text, into
                        // an empty string, so the org!! in the list below always gets a non-null
                        // value.
                        val orgName = cleanText(profile.org)
                        profile.org = orgName
                        // 翻译各字段后重新组装结果，翻译失败时返回原结果
                        fetchTexts(
                            listOf(
                                profile.country_name,
                                profile.region,
                                profile.city,
                                profile.org!!
                            ),
                            TranslatedLocationCallback(callback, profile)
                        )
                    } catch (e: JsonParseException) {
                        callback.onError(e.localizedMessage ?: StringDecoder.decode("", ""))
                    }
                } else {
                    callback.onError(StringDecoder.decode("", ""))
                }
            } else {
                callback.onError(StringDecoder.decode("", ""))
            }
            // The body is closed after every branch, including the error branches where it was
            // never read.
            response.body?.close()
        }

        private class TranslatedLocationCallback(
            private val callback: ResultCallback<IpLocation>,
            private val profile: IpLocation
        ) : ResultCallback<String> {
            override fun onResult(results: List<String>?) {
                // Four texts were sent in the order country, region, city, org, so at least four
                // items are needed. For example, a reply that splits into three parts falls back
                // to the untranslated profile, and any items past the fourth are ignored.
                if (results != null && results.size >= 4) {
                    Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + results)
                    callback.onResult(listOf(IpLocation(results[0], results[1], results[2], results[3])))
                } else {
                    callback.onResult(listOf(profile))
                }
            }

            /**
             * A translation error becomes a normal result carrying the original profile, so the
             * caller's onError is never called from this path.
             */
            override fun onError(message: String?) {
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + message)
                callback.onResult(listOf(profile))
            }

            override fun onStart() {
                callback.onStart()
            }
        }
    }

    /**
     * 解析IP信息
     * @param content IP信息内容
     * @return IP信息
     */
    private fun parseProfileBody(content: String): IpLocation {
        return Gson().fromJson(content, IpLocation::class.java)
    }

    /**
     * 批量文本翻译
     * @param texts 欲翻译的文本列表
     * @param callback 翻译结果回调
     */
    private fun fetchTexts(
        texts: List<String>,
        callback: ResultCallback<String>
    ) {
        // All texts are joined with one separator into a single string appended to the base URL,
        // so a single request carries all of them.
        val url = StringDecoder.decode("", "") + texts.joinToString(StringDecoder.decode("", ""))
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + url)
        val request = Request.Builder()
            .url(url)
            .header(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            .header(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            .build()
        val listCallback = TextListCallback(callback)
        callback.onStart()
        httpClient.newCall(request).enqueue(listCallback)
    }

    /**
     * Turns the reply into a list by reading one string from a nested object and splitting it. How
     * many items come back depends on that split, which is why TranslatedLocationCallback checks
     * the size.
     */
    private class TextListCallback(private val callback: ResultCallback<String>) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            e.printStackTrace()
            callback.onError(e.localizedMessage ?: StringDecoder.decode("", ""))
        }

        override fun onResponse(call: Call, response: Response) {
            if (response.isSuccessful) {
                val body = response.body?.string()
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + body)
                if (body != null) {
                    try {
                        // getJSONObject and getString throw JSONException when a key is missing or
                        // has the wrong type; that exception is caught below and passed to
                        // onError.
                        val json =
                            JSONObject(body).getJSONObject(StringDecoder.decode("", ""))
                                .getString(StringDecoder.decode("", ""))
                                .split(StringDecoder.decode("", ""))
                        callback.onResult(json)
                    } catch (e: JSONException) {
                        callback.onError(e.localizedMessage ?: StringDecoder.decode("", ""))
                    }
                } else {
                    callback.onError(StringDecoder.decode("", ""))
                }
            } else {
                callback.onError(StringDecoder.decode("", ""))
            }
            response.body?.close()
        }
    }

    /**
     * 翻译文本
     * @param text 欲翻译的文本
     * @param callback 翻译结果回调
     */
    fun fetchTranslation(
        text: String,
        callback: ResultCallback<String>
    ) {

        // The request URL is built from the given text.
        val url = a_2.a("", "", StringBuilder(), text)
        val request = Request.Builder()
            .url(url)
            .header(StringDecoder.decode("", "oJRLepaanuc=\n"), StringDecoder.decode("", ""))
            .header(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            .build()
        val listCallback = SingleTextCallback(callback)
        callback.onStart()
        httpClient.newCall(request).enqueue(listCallback)
    }

    /**
     * Reads one string from a nested object in the reply and delivers it as a one-item list.
     */
    private class SingleTextCallback(private val callback: ResultCallback<String>) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            e.printStackTrace()
            callback.onError(e.localizedMessage ?: StringDecoder.decode("", ""))
        }

        override fun onResponse(call: Call, response: Response) {
            if (response.isSuccessful) {
                val body = response.body?.string()
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + body)
                if (body != null) {
                    try {
                        val text =
                            JSONObject(body).getJSONObject(StringDecoder.decode("", ""))
                                .getString(StringDecoder.decode("", ""))
                        // Wrapping the text in a list fits the list-based ResultCallback
                        // signature; callers read item 0.
                        callback.onResult(listOf(text))
                    } catch (e: JSONException) {
                        callback.onError(e.localizedMessage ?: StringDecoder.decode("", ""))
                    }
                } else {
                    callback.onError(StringDecoder.decode("", ""))
                }
            } else {
                callback.onError(StringDecoder.decode("", ""))
            }
            response.body?.close()
        }
    }

    /**
     * 文本为空或包含指定内容时返回空串，否则原样返回
     */
    private fun cleanText(text: String?): String {
        // A null text or one that contains the marker gives an empty string; any other text is
        // returned unchanged, for example "abc" stays "abc".
        if (text?.contains(StringDecoder.decode("", "")) == true) return ""
        return text ?: ""
    }
}
