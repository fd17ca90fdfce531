/*
 * Exposes two JavaScript-callable methods that both finish the hosting activity. getLabel lacks
 * @JavascriptInterface, so page scripts cannot call it.
 */
package web.bridge

import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import com.core.web.Callback
import text.StringDecoder

/** JavaScript interface that lets web content close the hosting activity. */
class JsBridge(@JvmField val activity: FragmentActivity) {

  lateinit var callback: Callback

  fun getLabel(): String = StringDecoder.decode("", "")

  /**
   * Interface methods run on the WebView's own background thread, not the main thread.
   */
  @JavascriptInterface
  fun onBackClick() {
    activity.finish()
  }

  @JavascriptInterface
  fun finishOnBackClick() {
    activity.finish()
  }

  companion object {
    @JvmField
    val tag: String = StringDecoder.decode("", "")
  }
}
