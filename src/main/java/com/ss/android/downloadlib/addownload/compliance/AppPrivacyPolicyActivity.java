/*
 * Shows, in a WebView, the privacy policy page of an app whose details AdModelCache holds. launch
 * passes a model id. loadData finds the cached record and takes its privacy URL, falling back to a
 * settings value when that URL is empty; a missing record closes the screen. initViews configures
 * the WebView, lets it load only links of two schemes, removes some named JavaScript interfaces
 * and then loads the URL. Back presses and the back button are both reported with the download id
 * before the screen closes.
 */
package com.ss.android.downloadlib.addownload.compliance;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.bytedance.sdk.openadsdk.R;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.addownload.cache.DownloadRecord;
import com.ss.android.downloadlib.util.FileSizeUtils;
import com.ss.android.socialbase.appdownloader.AppInstallUtils;

import decoder.StringDecoder;

public class AppPrivacyPolicyActivity extends Activity {

    private ImageView backButton;
    private WebView webView;

    /**
     * Either the record's privacy URL or the settings fallback; it is not reassigned after
     * loadData.
     */
    private String url;
    private long downloadId;
    private long modelId;


    public static void launch(Activity activity, long modelId) {
        Intent intent = new Intent(activity, AppPrivacyPolicyActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), modelId);
        activity.startActivity(intent);
    }

    private boolean loadData(){
        modelId = getIntent().getLongExtra(StringDecoder.decode("", ""), 0L);
        DownloadRecord record = AdModelCache.getInstance().getAdRecord(modelId);
        if (record == null) {
            return false;
        }
        this.downloadId = record.downloadId;
        this.url = record.privacyUrl;
        // An empty record URL falls back to a settings string, which has its own default.
        if (TextUtils.isEmpty(url)) {
            this.url = DownloadSdkConfig.getSettings()
                    .optString(StringDecoder.decode("", ""), StringDecoder
                            .decode("", ""));
        }
        return true;
    }

    private void initViews() {
        backButton = (ImageView) findViewById(R.id.iv_privacy_back);
        webView = (WebView) findViewById(R.id.privacy_webview);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComplianceLogger.reportClick(StringDecoder.decode("", ""), downloadId);
                finish();
            }
        });
        // JavaScript and DOM storage are on, mixed content is allowed, a wide viewport with
        // overview mode fits the page to the screen width, and zoom gestures work while the
        // on-screen zoom controls stay hidden.
        WebSettings websetting = webView.getSettings();
        websetting.setDefaultFontSize(16);
        websetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        websetting.setJavaScriptEnabled(true);
        websetting.setDomStorageEnabled(true);
        websetting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        websetting.setLoadWithOverviewMode(true);
        websetting.setUseWideViewPort(true);
        websetting.setSupportZoom(true);
        websetting.setBuiltInZoomControls(true);
        websetting.setDisplayZoomControls(false);
        // Password saving and file access are turned off for this page.
        websetting.setSavePassword(false);
        websetting.setAllowFileAccess(false);
        webView.setWebViewClient(new WebViewClient() {
            // Newer WebView versions call the request overload and older ones the string overload;
            // both route through isExternalLink, so they give the same answer.
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                Uri uri = webResourceRequest.getUrl();
                return isExternalLink(uri);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                Uri uri = Uri.parse(url);
                return isExternalLink(uri);
            }

            // Returning false lets the WebView load a URL of the two allowed schemes itself. Any
            // other scheme, a null one included, returns true; nothing else is done with that
            // link, so it is not opened.
            private boolean isExternalLink(Uri uri) {
                String scheme = uri.getScheme();
                if (StringDecoder.decode("", "").equals(scheme) || StringDecoder.decode("", "").equals(scheme)) {
                    return false;
                }
                return true;
            }

            // Below API 26 this defers to the default handling. Otherwise the crash and non-crash
            // cases log different events, but both remove and destroy the WebView and return true,
            // telling the system the lost renderer was handled.
            @Override
            public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    return super.onRenderProcessGone(view, detail);
                }
                if (!detail.didCrash()) {
                    FileSizeUtils.logEvent(StringDecoder.decode("", ""));
                    if (view != null) {
                        ViewGroup parent = (ViewGroup) view.getParent();
                        parent.removeView(view);
                        view.destroy();
                    }
                    return true;
                }
                FileSizeUtils.logEvent(StringDecoder.decode("", ""));
                if (view != null) {
                    ViewGroup parent = (ViewGroup) view.getParent();
                    parent.removeView(view);
                    view.destroy();
                }
                return true;
            }
        });
        // Removes three named interfaces; any Throwable is ignored so the page still loads.
        removeJavascriptInterfaces(webView);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // The URL is loaded only after the client and settings are in place, so its first
        // navigation goes through them.
        webView.loadUrl(url);
    }

    private void removeJavascriptInterfaces(WebView webView) {
        try {
            webView.removeJavascriptInterface(StringDecoder.decode("", ""));
            webView.removeJavascriptInterface(StringDecoder.decode("", ""));
            webView.removeJavascriptInterface(StringDecoder.decode("", ""));
        } catch (Throwable e) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ttdownloader_activity_app_privacy_policy);
        // initViews needs url, so it runs only when loadData found a record.
        if (!loadData()) {
            AppInstallUtils.finishActivitySafely(this);
        } else {
            initViews();
        }
    }

    @Override
    public void onBackPressed() {
        ComplianceLogger.reportClick(StringDecoder.decode("", ""), downloadId);
        super.onBackPressed();
    }
}
