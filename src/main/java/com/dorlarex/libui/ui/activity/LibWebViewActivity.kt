/*
 * Opens a web page in its own activity. Callers go through start, which rejects an empty URL and
 * otherwise packs the URL, title and full-screen flag into Intent extras before launching. init
 * reads those extras back under the same keys, hides or shows the title bar, wires the back button
 * to finish, registers a JsBridge on the WebView and loads the URL with JavaScript and DOM storage
 * on and caching off. The extra keys are built with KeyHolder.decode, so start and init must use
 * the same constants for the values to round-trip.
 */
package com.dorlarex.libui.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import android.webkit.WebSettings
import android.webkit.WebView
import web.bridge.JsBridge
import com.dorlarex.libui.R
import com.dorlarex.libui.databinding.ActivityWebviewLibBinding
import com.gyf.immersionbar.ImmersionBar
import decoder.KeyHolder
import kotlin.jvm.JvmStatic

/**
 * @Description 通用Webview
 *
 */
class LibWebViewActivity : BaseActivity<ActivityWebviewLibBinding>() {
    /**
     * Extra keys shared by start, which writes them, and init, which reads them back.
     */
    companion object {
        private val TAG = KeyHolder.decode("", "")

        // url参数
        private val URL_EXTRA = KeyHolder.decode("", "")

        /**
         * Key for the title extra; init puts its value straight into the title TextView.
         */
        private val TITLE_EXTRA = KeyHolder.decode("", "")

        //是否不需要标题
        @JvmField
        val IS_FULL_SCREEN = KeyHolder.decode("", "")

        /**
         * 跳转LibWebViewActivity
         * @param context Context
         * @param url String 网络地址
         * @param title String 标题
         *
         */
        @JvmStatic
        fun start(
            context: Context,
            url: String,
            title: String,
        ) {
            // This overload forwards with full screen off, so the title bar is shown.
            start(context, url, title, false)
        }

        /**
         * 跳转LibWebViewActivity
         * @param context Context
         * @param url String 网络地址
         * @param title String 标题
         * @param isFullScreen Boolean  是否不需要标题
         */
        @JvmStatic
        fun start(
            context: Context,
            url: String,
            title: String,
            isFullScreen: Boolean = false,
        ) {
            // An empty URL only shows a toast and starts nothing, so the activity is never opened
            // without a page.
            if (TextUtils.isEmpty(url)) {
                Toast.makeText(context, KeyHolder.decode("", ""), Toast.LENGTH_SHORT).show()
                return
            }
            // The extras below are the only input init reads.
            val intent = Intent(context, LibWebViewActivity::class.java)
            intent.putExtra(URL_EXTRA, url)
            intent.putExtra(TITLE_EXTRA, title)
            intent.putExtra(IS_FULL_SCREEN, isFullScreen)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in init just before it is registered with the WebView, so it must not be read
     * before init runs.
     */
    private lateinit var commonInterface: JsBridge

    /**
     * Suppresses the lint warning for enabling JavaScript below.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun init() {
        ImmersionBar.with(this).init()
        val url = intent.getStringExtra(URL_EXTRA)

        // If the activity was started without the URL extra, init stops here, leaving the title,
        // back button and WebView unconfigured.
        url ?: return
        // 标题
        val title = intent.getStringExtra(TITLE_EXTRA)
        // 是否不需要标题
        val isFullScreen = intent.getBooleanExtra(IS_FULL_SCREEN, false)
        // In full-screen mode the whole title bar is removed from the layout.
        binding.myTitle.visibility = if (isFullScreen) GONE else VISIBLE
        val webView: WebView = findViewById(R.id.webView)!!
        findViewById<TextView>(R.id.title)!!.text = title
        findViewById<ImageView>(R.id.back_img)!!.setOnClickListener { finish() }
        // 和js交互
        commonInterface = JsBridge(this)
        //和js交互
        webView.addJavascriptInterface(commonInterface, KeyHolder.decode("", ""))
        // These settings are applied before loadUrl, so the first page already runs with them.
        val webSettings = webView.settings
        //支持javascript
        webSettings.javaScriptEnabled = true
        //设置是否允许webview使用localStorage,默认是false
        webSettings.domStorageEnabled = true
        //设置是否允许webview访问内容提供者
        webSettings.allowContentAccess = true
        //设置是否允许 WebView 使用 File 协议
        webSettings.allowFileAccess = true
        //设置webview缓存模式
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.loadUrl(url!!)
    }

    /**
     * Inflates the layout binding for this activity without a parent view.
     */
    override fun getVB(): ActivityWebviewLibBinding = ActivityWebviewLibBinding.inflate(layoutInflater)
}
