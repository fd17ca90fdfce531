/*
 * Fetches one riddle over HTTP and hands it to a callback. fetchRiddle builds a GET request whose
 * URL and two headers come from KeyHolder.decode, runs it on the IO dispatcher, and passes the
 * body to parseRiddle, which maps a nested JSON object onto Riddle. Non-2xx responses,
 * IOExceptions and unparseable bodies all reach the callback as null instead of throwing.
 */
package app.network

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject
import strings.KeyHolder

object RiddleRepository {
    /**
     * One client is shared across calls so its connection pool is reused.
     */
    private val client = OkHttpClient()

    suspend fun fetchRiddle(resultCallback: (Riddle?) -> Unit) {
        val request = Request.Builder()
            .url(KeyHolder.decode("", ""))
            .header(KeyHolder.decode("", ""), KeyHolder.decode("", ""))
            .header(KeyHolder.decode("", ""), KeyHolder.decode("", ""))
            .get()
            .build()

        // execute() blocks, so it runs on the IO dispatcher, and the callback is invoked on that
        // IO thread rather than the caller's.
        withContext(Dispatchers.IO) {
            try {
                val response = client.newCall(request).execute()

                if (response.isSuccessful) {
                    val responseBody = response.body?.string()
                    val riddle: Riddle? = parseRiddle(responseBody)
                    resultCallback(riddle)
                } else {
                    resultCallback(null)
                }
            } catch (e: IOException) {
                e.printStackTrace()
                resultCallback(null)
            }
        }
    }

    private fun parseRiddle(responseBody: String?): Riddle? {
        if (responseBody == null) return null

        return try {
            val jsonObject = JSONObject(responseBody)
            val riddleObject = jsonObject.optJSONObject(KeyHolder.decode("",""))
            // optString returns an empty string for a missing key, so these are null only when the
            // nested object is absent.
            val topic = riddleObject?.optString(KeyHolder.decode("",""))
            val type = riddleObject?.optString(KeyHolder.decode("",""))
            val tip = riddleObject?.optString(KeyHolder.decode("",""))
            val answer = riddleObject?.optString(KeyHolder.decode("",""))

            if (topic != null && type != null && tip != null && answer != null) {
                Riddle(topic, type, tip, answer)
            } else {
                null
            }
        } catch (e: JSONException) {
            null
        }
    }

    data class Riddle(
        val topic: String,
        val type: String,
        val tip: String,
        val answer: String
    )
}
