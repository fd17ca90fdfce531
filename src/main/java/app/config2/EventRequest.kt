/*
 * Builds a JSON event record and uploads it on a background thread. report reads shared companion
 * state (extras, sessionId, sessionStart, bootTime) and timing values from SdkCore and AppConfig,
 * may merge the active network snapshot into extras, then assembles the record and hands it to
 * UploadTask. UploadTask sends the record, encrypted by HybridEncryptor, over HttpURLConnection
 * and logs the response code. Debug logging is gated on SdkCore.userConfig.debugEnabled, and
 * failures are caught and logged rather than thrown.
 */
package app.config2

import app.config.AppConfig
import app.geo.lookup.NetworkStatus
import app.geo.lookup.Snapshot
import app.init.SdkCore
import app.lifecycle.HybridEncryptor
import app.report.ArgumentChecks
import app.report.LogFormatter
import app.text.StringDecoder
import android.util.Log
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.text.Charsets
import org.json.JSONException
import org.json.JSONObject

class EventRequest(val eventName: String) {
    val logTag = StringDecoder.decode("", "")

    var appId: String? = null
    var deviceInfo: JSONObject? = null

    /**
     * Returns as soon as the upload thread is started; tag is passed on to UploadTask as its log
     * tag.
     */
    fun report(tag: String) {
        val message = StringDecoder.decode("", "")
        ArgumentChecks.checkArguments("", "", logTag, "", "", message)
        SdkCore.userConfig.let {
            if (it.debugEnabled) Log.d(logTag, message)
        }
        // extras is shared companion state, so the session id is written into that same object and
        // appears in every later event; a null sessionId makes JSONObject.put remove the key
        // instead.
        if (null != extras) {
            try {
                extras?.put(StringDecoder.decode("", ""), sessionId)
            }catch (ex: JSONException){
                val message2 = StringDecoder.decode("", "") + ex.message
                ArgumentChecks.checkArguments("", "", logTag, "", "", message2)
                SdkCore.userConfig.let {
                    if (it.debugEnabled) Log.d(logTag, message2)
                }
            }
        }
        // The network lookup runs only when appId differs from the decoded value, and its failures
        // are caught inside, so the event is still built and sent.
        try {
            if (appId != StringDecoder.decode("", "")) {
                try {
                    val startInfo: Snapshot =
                        NetworkStatus.findActiveInfo()
                    // The snapshot goes into extras only when its key matches and extras exists;
                    // parsing it back from a string gives extras its own new JSONObject.
                    if (startInfo.key == StringDecoder.decode("", "") && null != extras) {
                        extras?.put(
                            StringDecoder.decode("", ""),
                            JSONObject(startInfo.toJson().toString())
                        )
                    }
                } catch (ex: Exception) {
                    val message2 = LogFormatter.format("", "", StringBuilder(), ex)
                    ArgumentChecks.checkArguments("", "", logTag, "", "", message2)
                    SdkCore.userConfig.let {
                        if (it.debugEnabled) Log.d(logTag, message2)
                    }
                }
            }
            // Times are stored as strings, so the -1 defaults of the companion fields are sent as
            // "-1" until they are set; a null extras, appId or deviceInfo leaves its key out,
            // because JSONObject.put with a null value removes the mapping.
            val data: JSONObject = JSONObject()
            data.put(StringDecoder.decode("", ""), extras)
            data.put(StringDecoder.decode("", ""), eventName)
            data.put(
                StringDecoder.decode("", ""),
                System.currentTimeMillis().toString()
            )
            data.put(
                StringDecoder.decode("", ""), 
                SdkCore.startTime.toString()
            )
            data.put(StringDecoder.decode("", ""), sessionStart.toString())
            data.put(StringDecoder.decode("", ""), bootTime.toString())
            data.put(StringDecoder.decode("", ""), AppConfig.lastFetchTime.toString())
            data.put(StringDecoder.decode("", ""), appId)
            data.put(StringDecoder.decode("", ""), deviceInfo?.toString())
            val msg = StringDecoder.decode("", "")
            SdkCore.userConfig.let {
                if (it.debugEnabled) Log.d(logTag, msg)
            }
            // Each event gets a new, unpooled thread, so report never waits on the network.
            Thread(UploadTask(data, tag)).start()
        } catch (ex: Exception) {
            ex.printStackTrace()
            val message2 = StringDecoder.decode("", "") + eventName + StringDecoder.decode("", "") + ex.message
            ArgumentChecks.checkArguments("", "", tag, "", "", message2)
            SdkCore.userConfig.let {
                if (it.debugEnabled) Log.d(tag, message2)
            }
        }
    }

    companion object {
        /**
         * Volatile, so values written on one thread are seen by report and the upload threads;
         * bootTime, extras and the time fields below are not volatile.
         */
        @Volatile
        var sessionStart: Long = -1L
        @Volatile
        var sessionId: String? = null
        var bootTime: Long = -1

        var extras: JSONObject? = null
        var sentTime: Long = -1L
        var pendingTime: Long = -1L
        const val sdkVersion: String = "1.0"
    }

    /**
     * Sends one payload per run. The connection is configured, then written, then read, in that
     * order, because HttpURLConnection needs the body written before the response stream is
     * requested.
     */
    class UploadTask(
        private val payload: JSONObject,
        private val tag: String
    ) : Runnable {
        override fun run() {
            var connection: HttpURLConnection? = null
            var writer: OutputStream? = null
            var reader: InputStream? = null
            var result = JSONObject()

            try {
                val url = StringDecoder.decode("", "")

                val s = StringDecoder.decode("", "")
                val s2 = StringDecoder.decode("", "")
                val message =
                    s + (System.currentTimeMillis() - SdkCore.startTime) + s2
                ArgumentChecks.checkArguments("", "", tag, "", "", message)
                SdkCore.userConfig.let {
                    if (it.debugEnabled) Log.d(tag, message)
                }
                connection = URL(url).openConnection() as HttpURLConnection
                connection!!.requestMethod = StringDecoder.decode("", "")
                connection!!.useCaches = false
                // Connect and read each time out after 5000 ms, so a stalled server ends the
                // upload with an exception.
                val timeout = 5000
                connection!!.connectTimeout = timeout
                connection!!.readTimeout = timeout
                connection!!.setRequestProperty(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
                connection!!.setRequestProperty(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
                connection!!.doOutput = true
                connection!!.doInput = true

                connection!!.connect()

                writer = connection!!.outputStream
                // The payload is encrypted with tag as the second argument, and the string form of
                // the result is sent as UTF-8 bytes.
                val encoded: String = HybridEncryptor.encrypt(payload, tag).toString()
                writer!!.write(encoded.toByteArray(Charsets.UTF_8))

                writer!!.close()

                // HttpURLConnection throws here for error status codes, so those responses end up
                // in the catch block.
                reader = connection!!.inputStream
                val bytes = reader!!.readBytes()
                val resText = String(bytes, Charsets.UTF_8)
                JSONObject(resText)
                reader!!.close()

                val message2 = StringDecoder.decode("", "") +
                        connection!!.responseCode.toString() + "\t" +
                        connection!!.getHeaderField(StringDecoder.decode("", ""))
                SdkCore.userConfig.let {
                    if (it.debugEnabled) Log.d(tag, message2)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                val message2 = StringDecoder.decode("", "") + ex.message
                SdkCore.userConfig.let {
                    if (it.debugEnabled) Log.d(tag, message2)
                }
                result.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                result.put(StringDecoder.decode("", ""), ex.message)
            } finally {
                connection?.disconnect()
                writer?.close()
                reader?.close()
            }
        }
    }
}
