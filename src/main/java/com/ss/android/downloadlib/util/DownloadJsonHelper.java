/*
 * Collects download progress, timing, device and ad-record details into caller-supplied JSON
 * objects for event reporting. appendDownloadStats and appendAdInfo both begin with appendBaseInfo
 * and then add figures from the ad record that the cache holds for the download. appendAdModelInfo
 * adds record fields on its own, while the other helpers add installed-package versions, device
 * properties and ROM details. Each helper writes into the object it is given, and most catch their
 * own exceptions so that a failed field does not reach the caller.
 */
package com.ss.android.downloadlib.util;

import androidx.annotation.NonNull;

import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadad.api.model.AdEventParams;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.addownload.cache.AdModelCache;
import com.ss.android.downloadlib.addownload.cache.AdModelStore;
import com.ss.android.socialbase.appdownloader.InstallPermissionHelper;
import com.ss.android.socialbase.appdownloader.device.DeviceSecurityProps;
import com.ss.android.socialbase.appdownloader.device.RomHelper;
import com.ss.android.socialbase.appdownloader.device.RuleChecker;
import com.ss.android.socialbase.appdownloader.PackageUtils.AppInfo;
import com.ss.android.socialbase.appdownloader.notification.AppDownloadUtils;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import decoder.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadJsonHelper {

    /**
     * Does nothing unless the JSON is non-null and the cache holds an ad record for this download,
     * so the shared base fields are also skipped when no record exists.
     */
    public static void appendDownloadStats(DownloadInfo downloadInfo, JSONObject extraJson) {
        if (extraJson == null) {
            return;
        }
        AdDownloadRecord adModel = AdModelCache.getInstance().findByDownloadInfo(downloadInfo);
        if (adModel == null) {
            return;
        }
        try {
            appendBaseInfo(downloadInfo, extraJson);
            // Milliseconds since the record's pause time, measured at the moment of this call.
            extraJson.putOpt(StringDecoder.decode("", ""), System.currentTimeMillis() - adModel.getPauseTime());
            extraJson.putOpt(StringDecoder.decode("", ""), adModel.getLastShowTime());
            extraJson.putOpt(StringDecoder.decode("", ""), downloadInfo.getCurBytes());
            extraJson.putOpt(StringDecoder.decode("", ""), downloadInfo.getTotalBytes());
            // The open count is incremented and persisted before it is written, so the reported
            // value includes this call; calling the method twice for one event counts twice.
            adModel.incrementOpenCount();
            AdModelStore.getInstance().save(adModel);
            extraJson.put(StringDecoder.decode("", ""), adModel.getOpenCount());
            long totalBytes = downloadInfo.getTotalBytes();
            long curBytes = downloadInfo.getCurBytes();
            double percent = 0;
            // Fraction done, left at 0 when the total is unknown or not positive; for example 50
            // of 200 bytes gives 0.25.
            if (curBytes >= 0 && totalBytes > 0) {
                percent = curBytes / (double) totalBytes;
            }
            extraJson.put(StringDecoder.decode("", ""), percent);
            extraJson.put(StringDecoder.decode("", ""), downloadInfo.getRealStatus());
            long curTime = System.currentTimeMillis();
            long createTime = adModel.getCreateTime();
            // Age fields are written only when the stored timestamp is positive, so records
            // without that time omit the key instead of reporting the current epoch time.
            if (createTime > 0) {
                extraJson.put(StringDecoder.decode("", ""), curTime - createTime);
            }
            long overrideTime = adModel.getOverrideTime();
            if (overrideTime > 0) {
                extraJson.put(StringDecoder.decode("", ""), curTime - overrideTime);
            }
            extraJson.putOpt(StringDecoder.decode("", ""), adModel.getRetryCount());
            extraJson.putOpt(StringDecoder.decode("", ""), adModel.getEventTag());
            extraJson.put(StringDecoder.decode("", ""), adModel.getClickCount());
            // Boolean flags in this class are encoded as 1 for true and 2 for false.
            extraJson.put(StringDecoder.decode("", ""), AppDownloadUtils.isNotificationEnabled() ? 1 : 2);
            extraJson.put(StringDecoder.decode("", ""), downloadInfo.getFirstSpeedTime());
            extraJson.put(StringDecoder.decode("", ""), downloadInfo.getAllConnectTime());
            extraJson.put(StringDecoder.decode("", ""), downloadInfo.getDownloadPrepareTime());
            // Combined duration is real download time plus connection time plus preparation time;
            // for example 3000 + 200 + 100 gives 3300.
            extraJson.put(StringDecoder.decode("", ""), downloadInfo.getRealDownloadTime() + downloadInfo.getAllConnectTime() + downloadInfo.getDownloadPrepareTime());
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }


    /**
     * Download fields and the record's pause and last-show times are added only for a non-null
     * download, which is looked up here by id. The notification and network flags are written even
     * when the download is null.
     */
    public static void appendBaseInfo(DownloadInfo downloadInfo, JSONObject extraJson) {
        try {
            if (downloadInfo != null) {
                extraJson.putOpt(StringDecoder.decode("", ""), downloadInfo.getTotalBytes());
                extraJson.putOpt(StringDecoder.decode("", ""), downloadInfo.getCurBytes());
                extraJson.putOpt(StringDecoder.decode("", ""), downloadInfo.getChunkCount());
                extraJson.putOpt(StringDecoder.decode("", ""), downloadInfo.getTitle());
                extraJson.putOpt(StringDecoder.decode("", ""), downloadInfo.getNetworkQuality());
                extraJson.putOpt(StringDecoder.decode("", ""), downloadInfo.getSavePath());
                extraJson.putOpt(StringDecoder.decode("", ""), downloadInfo.getName());
                extraJson.putOpt(StringDecoder.decode("", ""), downloadInfo.getRealStatus());
                AdDownloadRecord adModel = AdModelCache.getInstance().findById(downloadInfo.getId());
                if (adModel != null) {
                    extraJson.putOpt(StringDecoder.decode("", ""), adModel.getPauseTime());
                    extraJson.putOpt(StringDecoder.decode("", ""), adModel.getLastShowTime());
                }
            }
            extraJson.putOpt(StringDecoder.decode("", ""), AppDownloadUtils.isNotificationEnabled() ? 1 : 2);
            extraJson.putOpt(StringDecoder.decode("", ""), DownloadUtils.isNetworkConnected(DownloadSdkConfig.getContext()) ? 1 : 2);
            extraJson.putOpt(StringDecoder.decode("", ""), DownloadUtils.isWifiConnected(DownloadSdkConfig.getContext()) ? 1 : 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The auto-open flag and the record fields are added only when the cache finds a record. The
     * base fields from appendBaseInfo are already present even when the method returns early.
     */
    public static void appendAdInfo(DownloadInfo downloadInfo, JSONObject extraJson) {
        try {
            appendBaseInfo(downloadInfo, extraJson);
            AdDownloadRecord adModel = AdModelCache.getInstance().findByDownloadInfo(downloadInfo);
            if (adModel == null) {
                return;
            }
            extraJson.put(StringDecoder.decode("", ""), adModel.isAutoOpen() ? 1 : 2);
            appendAdModelInfo(adModel, extraJson);

        } catch (Throwable th) {
            th.printStackTrace();
        }
    }


    /**
     * Writes whether a patch was applied (1 or 0, not the 1/2 scheme) and the MIME type. Null
     * arguments are a silent no-op.
     */
    public static void appendAdModelInfo(AdDownloadRecord adDownloadRecord, JSONObject extraJson) {
        if (extraJson == null) {
            return;
        }
        if (adDownloadRecord == null) {
            return;
        }
        try {
            extraJson.put(StringDecoder.decode("", ""), adDownloadRecord.isPatchApply() ? 1 : 0);
            extraJson.put(StringDecoder.decode("", ""), adDownloadRecord.getMimeType());
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static void appendInstalledAppInfo(JSONObject json, int downloadId) {
        if (json == null) {
            return;
        }
        // Package names listed in the settings; each installed one is reported with its version.
        JSONArray packageNames = DownloadSettings.forDownloadId(downloadId).optJSONArray(StringDecoder.decode("", ""));
        // If one entry fails, the loop stops and later packages are skipped. The
        // install-permission flag below is in its own try, so it is still written.
        if (packageNames != null) {
            int index = 0;
            try {
                while (index < packageNames.length()) {
                    String packageName = packageNames.getString(index);
                    AppInfo appInfo = com.ss.android.socialbase.appdownloader.PackageUtils.getAppInfo(packageName);
                    if (appInfo != null) {
                        // The key is the package name after a pattern replacement. The value is
                        // the version code and version name joined by a separator.
                        json.put(packageName.replaceAll(StringDecoder.decode("", ""), StringDecoder.decode("", "")), appInfo.getVersionCode() + StringDecoder.decode("", "") + appInfo.getVersionName());
                    }
                    index++;
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
        try {
            // Reads 1 when the install permission is granted, otherwise 2. Any failure here is
            // ignored and leaves the key absent.
            json.put(StringDecoder.decode("", ""), InstallPermissionHelper.isInstallPermissionGranted(Downloader.getContext()) ? 1 : 2);
        } catch (Throwable unused) {
        }
    }

    /**
     * Expects non-null params, since the label is read without a check. It stores the label joined
     * with a fixed suffix and returns the same object so calls can be chained.
     */
    public static JSONObject appendEventParams(@NonNull JSONObject json, AdEventParams adEventParams) {
        PackageUtils.putJsonSafely(json, StringDecoder.decode("", ""), PackageUtils.joinStrings(new String[]{adEventParams.getLabel(), StringDecoder.decode("", "")}));
        return json;
    }

    /**
     * Records device properties and security checks, each boolean as 1 or 2. An exception stops
     * the remaining keys but keeps those already written.
     */
    public static void appendDeviceSecurityInfo(@NonNull JSONObject json) {
        try {
            json.putOpt(StringDecoder.decode("", ""), DeviceSecurityProps.getSignatureProp());
            json.putOpt(StringDecoder.decode("", ""), DeviceSecurityProps.getModelProp());
            json.putOpt(StringDecoder.decode("", ""), DeviceSecurityProps.getVendorProp());
            json.putOpt(StringDecoder.decode("", ""), DeviceSecurityProps.isUnknownSourcesSafe(DownloadSdkConfig.getContext()) ? 1 : 2);
            json.putOpt(StringDecoder.decode("", ""), DeviceSecurityProps.checkEmulatorFlag() ? 1 : 2);
            json.putOpt(StringDecoder.decode("", ""), DeviceSecurityProps.getBuildProp());
            json.putOpt(StringDecoder.decode("", ""), DeviceSecurityProps.isDeviceSafe(DownloadSdkConfig.getContext()) ? 1 : 2);
            json.putOpt(StringDecoder.decode("", ""), DeviceSecurityProps.isProcessSafe() ? 1 : 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static JSONObject appendRomInfo(@NonNull JSONObject json, AdEventParams adEventParams) {
        // Both keys come from the ROM display name after a pattern replacement plus a suffix. The
        // values are the installed version code and the version name for the package with that
        // display name.
        PackageUtils.putJsonSafely(json, RomHelper.getRomDisplayName().replaceAll(StringDecoder.decode("", ""), StringDecoder.decode("", "")) + StringDecoder.decode("", ""), PackageUtils.getInstalledVersionCode(DownloadSdkConfig.getContext(), RomHelper.getRomDisplayName()));
        PackageUtils.putJsonSafely(json, RomHelper.getRomDisplayName().replaceAll(StringDecoder.decode("", ""), StringDecoder.decode("", "")) + StringDecoder.decode("", ""), PackageUtils.getVersionName(DownloadSdkConfig.getContext(), RomHelper.getRomDisplayName()));
        return json;
    }
}
