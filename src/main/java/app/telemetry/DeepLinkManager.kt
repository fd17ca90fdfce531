/*
 * Keeps one instance's deep-link state: the activated link, a retry count, and the parameters
 * delivered as message 1 to a handler thread. That thread is named after the app id and started by
 * the first getHandler call.
 */
package app.telemetry

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import app.log.Logger2

/** Holds the deep link the app activated and the parameters read from it (message 1 of [getHandler]). */
class DeepLinkManager(private val engine: EventManager) : Handler.Callback {
    @Volatile @JvmField var enabled = false
    @Volatile @JvmField var deepLinkUrl: String? = null
    @Volatile @JvmField var retryCount = 0
    @Volatile @JvmField var linkParams: LinkParams? = null
    private val linkHandler: Handler by lazy {
        val thread = HandlerThread("deeplink_" + engine.appContext.appId)
        thread.start()
        Handler(thread.looper, this)
    }

    fun reset() {
        deepLinkUrl = null
        linkParams = null
        retryCount = 0
    }

    fun getLogger(): Logger2 = engine.appContext.logger

    fun getHandler(): Handler = linkHandler

    override fun handleMessage(msg: Message): Boolean {
        // Parameters are stored only while enabled; a payload that is not LinkParams stores null,
        // and every message counts as handled.
        if (msg.what == 1 && enabled) {
            linkParams = msg.obj as? LinkParams
        }
        return true
    }
}
