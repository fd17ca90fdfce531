/*
 * Keeps link navigation inside the same WebView: returning false from shouldOverrideUrlLoading
 * lets the WebView load the URL itself, and onPageStarted only forwards to the base class.
 */
package com.core.web.base;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 网页加载的公共处理：链接在当前 WebView 中打开
 */
public class BaseWebViewClient extends WebViewClient {

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
