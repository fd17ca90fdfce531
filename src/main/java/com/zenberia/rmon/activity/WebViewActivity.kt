package com.zenberia.rmon.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.gyf.immersionbar.ImmersionBar
import com.zenberia.rmon.R
import com.zenberia.rmon.base.BaseActivity
import f4.a_2

class WebViewActivity : BaseActivity() {

    companion object {
        private val TAG = a_2.a("", "")
        private val URL_EXTRA = a_2.a("", "")
        private val TITLE_EXTRA = a_2.a("", "")
        @JvmStatic
        fun start(context: Context, url: String, title: String) {
            if (!TextUtils.isEmpty(url)) {
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra(URL_EXTRA, url)
                intent.putExtra(TITLE_EXTRA, title)
                context.startActivity(intent)
            } else {
                Toast.makeText(context, a_2.a("", ""), Toast.LENGTH_SHORT).show()
            }
        }
    }




    private fun computeWarmupValue(tag: String): Int {
        for (worker in 0 until 1) {
            a_2.a("", "")
        }
        a_2.a("", "")
        a_2.a("", "")

        try {
            Thread.sleep(4680)
        } catch (e: Exception) {
        }
        a_2.a("", "")
        a_2.a("", "")
        val currentTimestamp = System.currentTimeMillis()
        val divisor = 32423423
        val currentTimestampMod = currentTimestamp % divisor
        for (mProgram in 1..1) {
            a_2.a("", "")
        }
        return 22345
    }


    @SuppressLint("SetJavaScriptEnabled")
    override fun init() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        setTitleBarMarginTop(findViewById(R.id.titleBarView))

        val url: String = intent.getStringExtra(URL_EXTRA) ?: return
        val pageTitle: String? = intent.getStringExtra(TITLE_EXTRA)
        val webView: WebView = findViewById(R.id.webView)!!;
        val tv: TextView = findViewById(R.id.title)!!
        tv.text = pageTitle
        val ivBack: ImageView = findViewById(R.id.back)!!
        ivBack.setOnClickListener { finish() }

        webView.getSettings().javaScriptEnabled = true
        webView.getSettings().domStorageEnabled = true
        webView.getSettings().allowContentAccess = true
        webView.getSettings().allowFileAccess = true
        webView.getSettings().cacheMode = WebSettings.LOAD_NO_CACHE;

        webView.loadUrl(url)
    }

    override fun getLayoutId(): Int = R.layout.activity_webview
}
