/*
 * Trampoline activity that reads a deep-link target and a download id from its launch intent,
 * hands them to DeepLinkLauncher, then closes itself. A missing intent or missing data is reported
 * through ExceptionReporter and ends the activity. Otherwise it takes either the forward-URI
 * launch or the plain launch, and a settings switch decides whether the activity stays open
 * afterwards.
 */
package com.ss.android.downloadlib.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.exception.ExceptionReporter;
import com.ss.android.downloadlib.util.DeepLinkLauncher;
import com.ss.android.socialbase.appdownloader.AppInstallUtils;

import strings.StringDecoder;

public class JumpKllkActivity extends TTDelegateActivity {

    @Override
    public void onPause() {
        // Finishing on every pause means the activity never stays once anything covers it, which
        // is how the visible branch below is eventually closed.
        super.onPause();
        AppInstallUtils.finishActivitySafely(this);
    }

    @Override
    public void handleLaunchIntent() {
        Intent intent = getIntent();
        if (getIntent() == null) {
            ExceptionReporter.getInstance().logWarning(StringDecoder.decode("", ""));
            AppInstallUtils.finishActivitySafely(this);
            return ;
        }
        
        String deeplinkHost = intent.getStringExtra(StringDecoder.decode("", ""));
        long downloadId = intent.getLongExtra(StringDecoder.decode("", ""), 0L);
        // Both values are required: an empty or absent string, or an id of 0 (what getLongExtra
        // returns when the extra is absent), aborts.
        if (TextUtils.isEmpty(deeplinkHost) || (downloadId == 0L)) {
            ExceptionReporter.getInstance().logWarning(StringDecoder.decode("", ""));
            AppInstallUtils.finishActivitySafely(this);
            return ;
        }

        boolean forwardFlag = intent.getBooleanExtra(StringDecoder.decode("", ""), false);
        String forwardUri = intent.getStringExtra(StringDecoder.decode("", ""));
        // Forwarding needs the boolean extra to be true and the URI to be non-empty; a true flag
        // with an empty URI falls through to the plain launch.
        boolean needForward = forwardFlag & !TextUtils.isEmpty(forwardUri);
        if (needForward) {
            DeepLinkLauncher.startDeepLinkWithUri(this, deeplinkHost, downloadId,
                    forwardUri, true);
            AppInstallUtils.finishActivitySafely(this);
            return ;
        }
        // The setting must equal exactly 1. An absent key yields 0, so the activity finishes right
        // after launching; with 1 it stays open until onPause.
        boolean needVisible = DownloadSdkConfig.getSettings().optInt(StringDecoder.decode("",
                ""), 0) == 1;
        DeepLinkLauncher.startDeepLinkActivity(this, deeplinkHost, downloadId, needVisible);

        if (!needVisible) {
            AppInstallUtils.finishActivitySafely(this);
        }
    }
}
