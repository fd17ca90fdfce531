/*
 * Shows a web page inside a fragment, with a progress bar and a no-connection layout. init
 * configures the WebView settings and clients once, then calls load, which reads the URL and
 * layout flags from the arguments and starts loading. The WebChromeClient's progress callback
 * decides what is visible. Below 100 the progress bar shows; at 100 either the WebView or the
 * error layout appears, depending on hasError. hasError is set by the WebViewClient for main-frame
 * errors and cleared by the reload button, which calls load again.
 */
package com.dorlarex.libui.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.core.web.base.BaseWebViewClient
import com.dorlarex.libui.R
import com.dorlarex.libui.databinding.FragmentWebviewLibBinding
import decoder.KeyHolder

/**
 * @description 正常网页
 */
class WebViewFragment : AppBaseFragment<FragmentWebviewLibBinding>() {
    // 是否有错误
    private var hasError: Boolean = false

    /**
     * Argument keys; callers put these values into the fragment's arguments Bundle.
     */
    companion object {
        private val TAG = KeyHolder.decode("", "")

        // 网络地址参数
        @JvmField
        val WEB_URL = KeyHolder.decode("", "")

        // 是否不需要标题
        @JvmField
        val IS_FULL_SCREEN = KeyHolder.decode("", "")

        // 增加margin_bottom
        @JvmField
        val ADD_MARGIN_BOTTOM = KeyHolder.decode("", "")
    }

    /**
     * 显示网页
     */
    private fun load() {
        // Returns early when there are no arguments or the view has already been destroyed.
        val bundle = arguments
        bundle ?: return
        binding ?: return
        // 才加载数据
        //父view是否需要标题
        val isFull = bundle.getBoolean(IS_FULL_SCREEN, false)
        binding?.myTitle?.visibility = if (isFull) GONE else VISIBLE
        //底部信息栏大小加入margin
        val addMarginBottom = bundle.getBoolean(ADD_MARGIN_BOTTOM, true)
        (binding!!.webView.layoutParams as ConstraintLayout.LayoutParams).let {
            // When the flag is true, which is the default if the key is absent, the layout's own
            // bottom margin is kept; when false it becomes 0. For example, a margin of 56 stays 56
            // or becomes 0.
            it.bottomMargin = if (addMarginBottom) it.bottomMargin else 0
            // Reassigning layoutParams makes the view lay itself out again with the new margin.
            binding!!.webView.layoutParams = it
        }
        binding!!.myTitle.visibility = if (isFull) View.GONE else View.VISIBLE

        // Without a URL argument nothing is loaded.
        val url = bundle.getString(WEB_URL)
        url?.let {
            binding?.webView?.loadUrl(it)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun init() {
        // binding is set at this point because init is called from onViewCreated.
        binding?.webView?.let {
            val webSettings = it.settings
            //支持javascript
            webSettings.javaScriptEnabled = true
            //设置是否允许webview使用localStorage,默认是false
            webSettings.domStorageEnabled = true
            //设置是否使用 WebView 推荐使用的窗口，默认为 false
            webSettings.loadWithOverviewMode = true
            //设置是否支持viewport的宽度
            webSettings.useWideViewPort = true
            //设置是否支持缩放，默认为 true
            webSettings.setSupportZoom(true)
            //设置是否使用其内置的变焦机制，该机制集合屏幕缩放控件使用，默认是 false，不可缩放
            webSettings.builtInZoomControls = true
            //设置是否显示 WebView 自带的缩放比例控件
            webSettings.displayZoomControls = false
            //设置webview缓存模式
            webSettings.cacheMode = WebSettings.LOAD_NO_CACHE

            //混合请求模式：https 页面不加载 http 资源
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            it.webViewClient =
                object : BaseWebViewClient() {
                    override fun onReceivedError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        error: WebResourceError?,
                    ) {
                        super.onReceivedError(view, request, error)
                        Log.d(KeyHolder.decode("", ""), "${KeyHolder.decode("", "")}${error?.description}${KeyHolder.decode("", "")}${error?.errorCode}")
                        // Only main-frame errors count, so a failed image or script does not
                        // replace the page with the error layout. An error code of -1
                        // (ERROR_UNKNOWN) leaves hasError false.
                        if (request?.isForMainFrame == true) hasError = error?.errorCode != -1
                    }

                    override fun onPageStarted(
                        view: WebView,
                        url: String,
                        favicon: Bitmap?
                    ) {
                        super.onPageStarted(view, url, favicon)
                    }

                    // Each navigation is loaded in this same WebView, and returning true tells
                    // WebView the app has handled it.
                    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                        view.loadUrl(url)
                        return true
                    }
                }
            //进度
            it.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    val done = newProgress == 100
                    binding?.let {
                        it.progressBar.progress = newProgress
                        // Worked cases: at progress 40 only the progress bar shows; at 100 with no
                        // error the WebView shows; at 100 with hasError the error layout shows and
                        // the WebView is gone.
                        it.webView.visibility = if (done&&!hasError) VISIBLE else GONE
                        it.progressBar.visibility = if (done) GONE else VISIBLE
                        it.noInternetLayout.visibility =
                            if (done && hasError) VISIBLE else GONE
                        // The reload click clears hasError before calling load, so the next page
                        // is judged on its own errors only.
                        it.tvReload.setOnClickListener {
                            hasError = false
                            load()
                        }
                    }
                    if (done && hasError) {
                        //错误且没有标题
                        arguments?.let {
                            val isFull =
                                it.getBoolean(KeyHolder.decode("", ""), false)
                            if (isFull) {
                                //没有标题
                                binding?.let {
                                    it.title.setBackgroundColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.my_title_color_variant
                                        )
                                    )
                                    // INVISIBLE keeps the title's space in the layout while hiding
                                    // its content, whereas GONE would collapse it.
                                    it.title.visibility = INVISIBLE //占位不显示
                                }

                            }
                        }
                    }
                }
            }
        }
        // Called after both clients are attached, so the first load already reports progress and
        // errors to them.
        load()
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWebviewLibBinding {
        // Inflated without the container as parent; the returned root is what onCreateView hands
        // back to the fragment.
        return FragmentWebviewLibBinding.inflate(inflater)
    }

}
