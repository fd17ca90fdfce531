/*
 * Looks up download settings for a download id, a download model or ad event parameters, and reads
 * single keys from them with fixed fallbacks. Most switches count as on only when the stored
 * integer is exactly 1. getSettingsFor chooses the settings source for event parameters, and the
 * tracking and landing checks build on it.
 */
package com.ss.android.downloadlib.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.downloadad.api.model.AdEventParams;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;

import decoder.StringDecoder;

import org.json.JSONObject;

public class DownloadSettingsHelper {

    /**
     * Wraps the merged or model-only settings from getModelSettings in a DownloadSettings
     * instance.
     */
    public static @NonNull DownloadSettings getDownloadConfig(DownloadModel downloadModel) {
        return DownloadSettings.forSettings(getModelSettings(downloadModel));
    }

    public static boolean isDownloadSwitchOn(int downloadId) {
        DownloadSettings downloadSettings = DownloadSettings.forDownloadId(downloadId);
        // Only a stored value of exactly 1 enables the switch; a missing key reads as 0 and any
        // other number counts as off.
        return downloadSettings.optLong(StringDecoder.decode("", ""), 0L) == 1L;
    }

    public static int getModelConfigValue(@NonNull DownloadModel downloadModel) {
        return getConfigInt(getDownloadConfig(downloadModel));
    }

    public static boolean isInstallSwitchOn(int downloadId) {
        DownloadSettings downloadSettings = DownloadSettings.forDownloadId(downloadId);
        return downloadSettings.optLong(StringDecoder.decode("", ""), 0L) == 1L;
    }


    public static @Nullable JSONObject getAdSettings() {
        return DownloadSdkConfig.getSettings().optJSONObject(StringDecoder.decode("", ""));
    }

    public static boolean isAdTrackEnabled(AdEventParams adEventParams) {

        // Both the setting must equal 1 and the parameters must report themselves enabled.
        return getSettingsFor(adEventParams).optInt(StringDecoder.decode("", ""), 0) == 1 && adEventParams.isEnabled();

    }


    public static long getMaxWaitTime() {
        long waitTime = DownloadSdkConfig.getSettings().optLong(StringDecoder.decode("", ""));
        // A missing key or a stored 0 both yield the 300000 ms default; any other value, including
        // a negative one, is returned as is.
        return (waitTime == 0) ? 300000L : waitTime;
    }

    public static long getMinWaitTime() {
        long waitTime = DownloadSdkConfig.getSettings().optLong(StringDecoder.decode("", ""));
        // Same rule as the maximum, with a 10000 ms default.
        return (waitTime == 0) ? 10000L : waitTime;
    }

    public static JSONObject getModelSettings(DownloadModel downloadModel) {
        // A null model gives null, which getDownloadConfig passes on to
        // DownloadSettings.forSettings.
        if (downloadModel == null) {
            return null;
        }
        // Ad downloads combine the global settings with the model's own.
        if (downloadModel.isAd()) {
            // The global settings are passed first and the model's own settings second.
            return PackageUtils.mergeAllJson(new JSONObject[]{DownloadSdkConfig.getSettings(), downloadModel.getDownloadSettings()});
        }
        return downloadModel.getDownloadSettings();
    }

    public static @NonNull DownloadSettings getModelSettings(AdEventParams adEventParams) {
        return getSettingsFor(adEventParams);
    }

    public static boolean isLandingEnabled(AdEventParams adEventParams) {
        return getSettingsFor(adEventParams).optInt(StringDecoder.decode("", ""), 0) == 1 && adEventParams.isEnabled();
    }

    public static long getTimeoutConfig(int downloadId) {
        DownloadSettings downloadSettings = DownloadSettings.forDownloadId(downloadId);
        return downloadSettings.optLong(StringDecoder.decode("", ""), 0L);
    }

    public static boolean isSettingsEnabled(DownloadSettings downloadSettings) {
        if (downloadSettings == null) {
            return false;
        }
        // A null settings object is treated as disabled rather than falling back to global
        // settings.
        return downloadSettings.optInt(StringDecoder.decode("", ""), 0) == 1;
    }

    public static long getDefaultTimeout(int downloadId) {
        DownloadSettings downloadSettings = DownloadSettings.forDownloadId(downloadId);
        // Falls back to 800 when the key is absent.
        return downloadSettings.optLong(StringDecoder.decode("", ""), 800L);
    }

    // Settings source in order: download id, global ad settings, the params' own settings, else the global defaults.
    public static @NonNull DownloadSettings getSettingsFor(AdEventParams adEventParams) {
        if (adEventParams == null) {
            return DownloadSettings.global();
        }

        // A non-zero download id takes priority even for ad parameters. The id is cast to int, so
        // its high bits are dropped.
        if (adEventParams.getDownloadId() != 0) {
            return DownloadSettings.forDownloadId((int) adEventParams.getDownloadId());
        }

        if (adEventParams.isAd()) {
            return DownloadSettings.forSettings(getAdSettings());
        }

        if (adEventParams.getDownloadSettings() != null) {
            return DownloadSettings.forSettings(adEventParams.getDownloadSettings());
        }
        return DownloadSettings.global();
    }


    public static boolean isDefaultSwitchOn() {
        DownloadSettings downloadSettings = DownloadSettings.global();
        return downloadSettings.optBoolean(StringDecoder.decode("", ""));
    }

    public static boolean isOptInEnabled() {
        JSONObject downloadConfig = DownloadSdkConfig.getSettings();
        // Reads the global configuration directly, not through DownloadSettings, and counts only
        // the value 1 as enabled.
        return downloadConfig.optInt(StringDecoder.decode("", "")) == 1;
    }

    public static int getConfigInt(@NonNull DownloadSettings downloadSettings) {
        return downloadSettings.optInt(StringDecoder.decode("", ""), 0);
    }

    public static double getConfigDouble(int downloadId) {
        DownloadSettings downloadSettings = DownloadSettings.forDownloadId(downloadId);
        return downloadSettings.optDouble(StringDecoder.decode("", ""), 0.0);
    }

    /**
     * The argument is used as a download id to pick per-download settings.
     */
    public static boolean isFlagEnabled(int key) {
        DownloadSettings downloadSettings = DownloadSettings.forDownloadId(key);
        return downloadSettings.optInt(StringDecoder.decode("", ""), 0) == 1;
    }

    /**
     * Reads per-download settings for the given id in the same way as isFlagEnabled.
     */
    public static boolean isFlagSet(int key) {
        DownloadSettings downloadSettings = DownloadSettings.forDownloadId(key);
        return downloadSettings.optInt(StringDecoder.decode("", ""), 0) == 1;
    }
}
