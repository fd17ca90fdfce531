/*
 * Decides whether the new-activity install guide applies to an ad event. It requires, checked in
 * this order and stopping at the first failure: a ROM identifier match, an SDK below Android 10, a
 * registered and enabled download listener, a model setting equal to 1, and the event's
 * new-activity flag.
 */
package com.ss.android.downloadlib.install;

import android.os.Build;

import androidx.annotation.NonNull;

import com.ss.android.downloadad.api.model.AdEventParams;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.util.DownloadSettingsHelper;
import com.ss.android.socialbase.appdownloader.device.RomHelper;

import f4.StringDecoder;

public class InstallGuideChecker {
    public static boolean isEligible(@NonNull AdEventParams p) {
        return RomHelper.isRomIdentifierMatch() && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && DownloadSdkConfig.getDownloadListener() != null
               && DownloadSdkConfig.getDownloadListener().isEnabled() &&
               DownloadSettingsHelper.getModelSettings(p).getInt(
                   StringDecoder.decode("", "")) == 1 &&
               p.isEnableNewActivity();
    }
}
