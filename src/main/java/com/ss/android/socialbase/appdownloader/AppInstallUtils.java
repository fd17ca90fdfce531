package com.ss.android.socialbase.appdownloader;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.ss.android.socialbase.appdownloader.callback.DownloadStatusListener;
import com.ss.android.socialbase.appdownloader.callback.InstallCallback;
import com.ss.android.socialbase.appdownloader.callback.InstallDispatcher;
import com.ss.android.socialbase.appdownloader.callback.InstallInterceptor;
import com.ss.android.socialbase.appdownloader.callback.UriResolver;
import com.ss.android.socialbase.appdownloader.device.RomHelper;
import com.ss.android.socialbase.appdownloader.device.parser.PackageInfoReader;
import com.ss.android.socialbase.downloader.constants.DownloadStatus;
import com.ss.android.socialbase.downloader.depend.DownloadNotificationListener;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.Downloader2;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.notification.NotificationCache;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;
import com.ss.android.socialbase.downloader.util.DownloadUtils;
import com.ss.android.socialbase.downloader.util.PermissionHelper;

import decoder.StringDecoder;

import text.KeyBuilder;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AppInstallUtils - 安装相关的工具方法
 *
 * 包含安装协调器入口、intent 构建、文件安装、包信息解析等功能
 */
public class AppInstallUtils {

    private static int installResult = 0;
    private static NotificationChannel notificationChannel;

    public static int setInstallResult(int installResult) {
        AppInstallUtils.installResult = installResult;
        return installResult;
    }

    private static int installApp(Context context, int downloadId, boolean isSilent) {
        if (DownloadSettings.getInstance(downloadId).getInt(StringDecoder.decode("", "")) == 1) {
            NotificationCache.getInstance().cancelById(downloadId);
        }
        finishActivitySafely(UnknownSourcePromptQueue.getInstance().takeActivity());
        if (DownloadSettings.getInstance(downloadId).getInt(StringDecoder.decode("", ""), 0) == 1) {
            return UnknownSourcePromptQueue.getInstance().enqueue(context, downloadId, isSilent);
        }
        return installDownloadedFile(context, downloadId, isSilent);
    }

    public static int installDownload(Context context, int downloadId, boolean isSilent) {
        return installApp(context, downloadId, isSilent);
    }

    public static void reportInstallStatus(DownloadInfo downloadInfo, boolean isSilent, int status) {
        sendInstallStatus(downloadInfo, isSilent, status);
    }

    public static String formatBytes(long bytes) {
        long[] unitSizes = new long[]{1099511627776L, 1073741824, 1048576, 1024, 1};
        String[] unitNames = new String[]{
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        };
        if (bytes < 1) {
            return StringDecoder.decode("", "") + unitNames[4];
        }
        for (int i = 0; i < 5; i++) {
            if (bytes >= unitSizes[i]) {
                return formatBytesUnit(bytes, unitSizes[i], unitNames[i]);
            }
        }
        return null;
    }

    public static boolean canInstallDownload(Context context, DownloadInfo downloadInfo) {
        if (context == null || downloadInfo == null || TextUtils.isEmpty(downloadInfo.getSavePath()) || TextUtils.isEmpty(downloadInfo.getName())) {
            return false;
        }
        return isPackageInstallable(context, downloadInfo, getApkPackageInfo(context, downloadInfo, downloadInfo.getSavePath(), downloadInfo.getName()));
    }

    private static String formatBytesWithUnit(long bytes, long unitSize, String unitName, boolean withDecimals) {
        double value = unitSize > 1 ? ((double) bytes) / ((double) unitSize) : (double) bytes;
        if (withDecimals || StringDecoder.decode("", "").equals(unitName) || StringDecoder.decode("", "").equals(unitName)) {
            return new DecimalFormat(StringDecoder.decode("", "")).format(value) + " " + unitName;
        }
        return new DecimalFormat(StringDecoder.decode("", "")).format(value) + " " + unitName;
    }

    public static boolean isApkMimeType(String mimeType) {
        return !TextUtils.isEmpty(mimeType) && mimeType.equals(StringDecoder.decode("", ""));
    }

    public static String formatBytesDefault(long bytes) {
        return formatBytesWithMode(bytes, true);
    }

    public static List<String> getRequiredPermissions() {
        ArrayList<String> permissions = new ArrayList<>(2);
        permissions.add(StringDecoder.decode("", ""));
        permissions.add(StringDecoder.decode("", ""));
        return permissions;
    }

    public static String formatBytesWithMode(long bytes, boolean withDecimals) {
        long[] unitSizes = new long[]{1099511627776L, 1073741824, 1048576, 1024, 1};
        String[] unitNames = new String[]{
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        };
        if (bytes < 1) {
            return StringDecoder.decode("", "") + unitNames[4];
        }
        for (int i = 0; i < 5; i++) {
            if (bytes >= unitSizes[i]) {
                return formatBytesWithUnit(bytes, unitSizes[i], unitNames[i], withDecimals);
            }
        }
        return null;
    }

    public static int installDownloadedFile(final Context context, final int downloadId, final boolean isSilent) {
        final DownloadInfo downloadInfo = Downloader.getInstance(context).getDownloadInfo(downloadId);
        if (downloadInfo == null || !StringDecoder.decode("", "").equals(downloadInfo.getMimeType()) || TextUtils.isEmpty(downloadInfo.getSavePath()) || TextUtils.isEmpty(downloadInfo.getName())) {
            sendInstallStatus(downloadInfo, isSilent, 2);
            return 2;
        }
        final File file = new File(downloadInfo.getSavePath(), downloadInfo.getName());
        if (!file.exists()) {
            sendInstallStatus(downloadInfo, isSilent, 2);
            return 2;
        }
        Downloader2.execute(new Runnable() {
            @Override
            public void run() {
                AppDownloadManager.getInstance().registerSchemeReceiver();
                int installApkFile = AppInstallUtils.installApkFile(context, downloadId, isSilent, downloadInfo, file);
                if (installApkFile == 1) {
                    if (AppDownloadManager.getInstance().getDepend() != null) {
                        AppDownloadManager.getInstance().getDepend().onInstallLaunched(downloadInfo, null);
                    }
                }
                AppInstallUtils.reportInstallStatus(downloadInfo, isSilent, installApkFile);
            }
        });
        return 1;
    }

    private static JSONObject parseJsonObject(String json) {
        JSONObject jsonObject = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                jsonObject = new JSONObject(json);
            } catch (Throwable e) {
            }
        }
        return jsonObject;
    }

    private static String formatBytesUnit(long bytes, long unitSize, String unitName) {
        double value = unitSize > 1 ? ((double) bytes) / ((double) unitSize) : (double) bytes;
        return StringDecoder.decode("", "").equals(unitName) ? new DecimalFormat(StringDecoder.decode("", "")).format(value) + unitName : new DecimalFormat(StringDecoder.decode("", "")).format(value) + unitName;
    }

    private static void sendInstallStatus(DownloadInfo downloadInfo, boolean isSilent, int status) {
        if (downloadInfo != null) {
            JSONObject statusJson = new JSONObject();
            try {
                statusJson.put(StringDecoder.decode("", ""), isSilent ? 1 : 2);
                statusJson.put(StringDecoder.decode("", ""), status);
                statusJson.put(StringDecoder.decode("", ""), downloadInfo.getFilePackageName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            Downloader2.getEventMonitor().record(downloadInfo.getId(), StringDecoder.decode("", ""), statusJson);
        }
    }

    public static int installWithCallback(final Context context, final int downloadId, final boolean isSilent) {
        InstallDispatcher installHandler = AppDownloadManager.getInstance().getHandler();
        if (installHandler == null) {
            return installApp(context, downloadId, isSilent);
        }
        DownloadInfo downloadInfo = Downloader.getInstance(context).getDownloadInfo(downloadId);
        installResult = 1;
        installHandler.dispatch(downloadInfo, new InstallCallback() {
            @Override
            public void onReady() {
                AppInstallUtils.setInstallResult(AppInstallUtils.installDownload(context, downloadId, isSilent));
            }
        });
        return installResult;
    }

    public static boolean isPackageInstallable(Context context, DownloadInfo downloadInfo, PackageInfo packageInfo) {
        return isVersionUpgrade(context, downloadInfo, packageInfo, false);
    }

    public static int getApkVersionCode(Context context, DownloadInfo downloadInfo) {
        if (context == null || downloadInfo == null || TextUtils.isEmpty(downloadInfo.getSavePath()) || TextUtils.isEmpty(downloadInfo.getName())) {
            return 0;
        }
        int appVersionCode = downloadInfo.getAppVersionCode();
        if (appVersionCode > 0) {
            return appVersionCode;
        }

        try {
            PackageInfo apkPackageInfo = getApkPackageInfo(context, downloadInfo, downloadInfo.getSavePath(), downloadInfo.getName());
            if (apkPackageInfo != null) {
                int versionCode = apkPackageInfo.versionCode;
                downloadInfo.setAppVersionCode(versionCode);
                return versionCode;
            }
        } catch (Throwable e) {
        }
        return 0;
    }

    public static int installApkFile(Context context, int downloadInfoId, boolean isSilent, DownloadInfo downloadInfo, File file) {
        if (file.getPath().startsWith(Environment.getDataDirectory().getAbsolutePath())) {
            Process process = null;
            try {
                String command = StringDecoder.decode("", "") + file.getAbsolutePath();
                process = Runtime.getRuntime().exec(command);
                process.waitFor();
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                if (process != null) {
                    process.destroy();
                }
            }
        }

        Throwable parseError;
        PackageInfo packageInfo = null;
        try {
            packageInfo = getPackageInfoCached(downloadInfo, file);
            if (packageInfo != null) {
                downloadInfo.setFilePackageName(packageInfo.packageName);
            }
            parseError = null;
        } catch (Throwable e) {
            parseError = e;
        }
        if (AppDownloadManager.getInstance().getDownloadCallback() != null) {
            if (packageInfo == null) {
                BaseException exception = new BaseException(2001, parseError);
                AppDownloadManager.getInstance().getDownloadCallback().onInstallEvent(
                    downloadInfo,
                    exception,
                    exception.getErrorCode()
                );
            } else {
                AppDownloadManager.getInstance().getDownloadCallback().onInstallEvent(downloadInfo, null, 11);
            }
        }
        if (notifyPackageNameMismatch(context, downloadInfo, packageInfo)) {
            return 2;
        }
        if (packageInfo != null && DownloadSettings.getInstance(downloadInfo.getId()).getBoolean(StringDecoder.decode("", ""))) {
            downloadInfo.getTempCacheData().put(StringDecoder.decode("", ""), packageInfo.packageName);
            downloadInfo.getTempCacheData().put(StringDecoder.decode("", ""), packageInfo.versionCode);
        }
        int[] interceptState = new int[]{0};
        Intent launchIntent;
        if (isPackageInstallable(context, downloadInfo, packageInfo)) {
            launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageInfo.packageName);
        } else {
            if (!isSilent && startInstallService(context, downloadInfoId, file)) {
                downloadInfo.getTempCacheData().put(StringDecoder.decode("", ""), Boolean.TRUE);
                return 1;
            }
            launchIntent = buildInstallIntent(context, downloadInfo, file, isSilent, interceptState);
        }
        if (launchIntent == null) {
            return interceptState[0] == 1 ? 2 : 0;
        }
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (downloadInfo.getLinkMode() > 0 && DownloadSettings.getInstance(downloadInfo.getId()).getInt(StringDecoder.decode("", ""), 0) == 1) {
            launchIntent.putExtra(StringDecoder.decode("", ""), true);
        }
        if (interceptState[0] == 0 && InstallPermissionHelper.tryInstallWithRecords(context, downloadInfo, launchIntent, isSilent)) {
            return 1;
        }
        return startIntentSafely(context, launchIntent);
    }

    public static String getDownloadRootPath() {
        return DownloadUtils.getCurrentProcessName();
    }

    public static boolean isInstallBlocked(String json) {
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.optBoolean(StringDecoder.decode("", ""), false)) {
                return true;
            }
            return !jsonObject.optBoolean(StringDecoder.decode("", ""), true);
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    @TargetApi(26)
    public static String ensureNotificationChannel(@NonNull Context context) {
        try {
            if (notificationChannel == null) {
                notificationChannel = new NotificationChannel(StringDecoder.decode("", ""), StringDecoder.decode("", ""), 3);
                notificationChannel.setSound(null, null);
                notificationChannel.setShowBadge(false);
                ((NotificationManager) context.getSystemService(StringDecoder.decode("", ""))).createNotificationChannel(notificationChannel);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return StringDecoder.decode("", "");
    }

    public static int startIntentSafely(Context context, Intent intent) {
        try {
            if (AppDownloadManager.getInstance().getIntentHandler() != null && AppDownloadManager.getInstance().getIntentHandler().handleIntent(intent)) {
                return 1;
            }
        } catch (Throwable e) {
        }
        try {
            context.startActivity(intent);
            return 1;
        } catch (Throwable e) {
            return 0;
        }
    }

    public static boolean notifyPackageNameMismatch(Context context, DownloadInfo downloadInfo, PackageInfo packageInfo) {
        if (packageInfo != null && !packageInfo.packageName.equals(downloadInfo.getPackageName())) {
            DownloadStatusListener statusHandle = AppDownloadManager.getInstance().getStatusHandler();
            if (statusHandle != null) {
                statusHandle.onStatusChanged(downloadInfo.getId(), 8, downloadInfo.getPackageName(), packageInfo.packageName, "");
                if (statusHandle.isIntercepted()) {
                    return true;
                }
            }
            DownloadNotificationListener notificationListener = Downloader.getInstance(context).getDownloadNotificationEventListener(downloadInfo.getId());
            if (notificationListener != null) {
                notificationListener.onNotificationEvent(8, downloadInfo, packageInfo.packageName, "");
                if ((AppDownloadManager.getInstance().getConfig() instanceof InstallInterceptor) && ((InstallInterceptor) AppDownloadManager.getInstance().getConfig()).isHandled()) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean startInstallService(Context context, int id, File file) {
        if (DownloadSettings.getInstance(id).getInt(StringDecoder.decode("", ""), 1) == 1) {
            return false;
        }
        if (!RomHelper.isVendorRom() && !RomHelper.isVendorRomVariant()) {
            return false;
        }
        if (PermissionHelper.isServiceAvailable(context,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""))) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")));
            Bundle bundle = new Bundle();
            bundle.putInt(StringDecoder.decode("", ""), 0);
            bundle.putInt(StringDecoder.decode("", ""), 256);
            bundle.putString(StringDecoder.decode("", ""), file.getPath());
            bundle.putString(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
            intent.putExtras(bundle);
            try {
                context.startService(intent);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    public static int getPackageInfoFlags() {
        return AppDownloadManager.getInstance().isConfigEnabled() ? 16384 : 0;
    }

    public static Uri getFileUri(int downloadId, IDownloadFileUriProvider uriProvider, Context context, String authority, File file) {
        Uri uri = null;
        if (uriProvider != null) {
            try {
                uri = uriProvider.getUriForFile(authority, file.getAbsolutePath());
            } catch (Throwable e) {
                uri = null;
            }
        } else {
            UriResolver resumeCallback = AppDownloadManager.getInstance().getResumeCallback();
            if (resumeCallback != null) {
                try {
                    uri = resumeCallback.resolveUri(downloadId, authority, file.getAbsolutePath());
                } catch (Throwable e) {
                    uri = null;
                }
            }
        }

        if (uri == null) {
            try {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || TextUtils.isEmpty(authority)) {
                    return Uri.fromFile(file);
                }
                return FileProvider.getUriForFile(context, authority, file);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return uri;
    }

    private static Intent buildInstallIntent(Context context, DownloadInfo downloadInfo, @NonNull File file, boolean isSilent, int[] interceptState) {
        IDownloadFileUriProvider downloadFileUriProvider = Downloader.getInstance(context).getDownloadFileUriProvider(downloadInfo.getId());
        String savePath = AppDownloadManager.getInstance().getSavePath();
        Uri fileUri = getFileUri(downloadInfo.getId(), downloadFileUriProvider, context, savePath, file);
        if (fileUri == null) {
            return null;
        }
        Intent intent = new Intent(StringDecoder.decode("", ""));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(1);
        }
        intent.setDataAndType(fileUri, StringDecoder.decode("", ""));
        boolean intercepted = false;
        DownloadStatusListener statusHandle = AppDownloadManager.getInstance().getStatusHandler();
        if (statusHandle != null) {
            intercepted = statusHandle.onInstallAttempt(downloadInfo.getId(), isSilent);
        }
        DownloadNotificationListener notificationListener = Downloader.getInstance(context).getDownloadNotificationEventListener(downloadInfo.getId());
        if (notificationListener != null) {
            intercepted = notificationListener.onInstallRequest(isSilent);
        }
        interceptState[0] = intercepted ? 1 : 0;
        return intercepted ? null : intent;
    }

    public static boolean isSamePackage(DownloadInfo downloadInfo, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        if (!(TextUtils.isEmpty(downloadInfo.getPackageName()) ? false : packageName.equals(downloadInfo.getPackageName()))) {
            return (TextUtils.isEmpty(downloadInfo.getName()) ? false : isDownloadedPackageInstalled(Downloader2.getContext(), downloadInfo, packageName)) ? true : false;
        } else {
            return true;
        }
    }

    public static boolean isDownloadedPackageInstalled(Context context, DownloadInfo downloadInfo, String packageName) {
        PackageInfo installedInfo = null;
        if (context == null) {
            return false;
        }
        try {
            File file = new File(downloadInfo.getSavePath(), downloadInfo.getName());
            if (file.exists()) {
                Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + downloadInfo.getName() + StringDecoder.decode("", "") + file.length() + StringDecoder.decode("", "") + downloadInfo.getUrl());
                PackageInfo apkInfo = getPackageInfoCached(downloadInfo, file);
                if (apkInfo == null) {
                    return false;
                }
                if (!apkInfo.packageName.equals(packageName)) {
                    return false;
                }
                int versionCode = apkInfo.versionCode;
                try {
                    installedInfo = context.getPackageManager().getPackageInfo(packageName, getPackageInfoFlags());
                } catch (PackageManager.NameNotFoundException e) {
                }
                return installedInfo != null && versionCode == installedInfo.versionCode;
            }
            if (!DownloadSettings.getInstance(downloadInfo.getId()).getBoolean(StringDecoder.decode("", ""))) {
                return false;
            }
            String cachedPackageName = DownloadUtils.castString(downloadInfo.getTempCacheData().get(StringDecoder.decode("", "")), null);
            int cachedVersionCode = DownloadUtils.castInt(downloadInfo.getTempCacheData().get(StringDecoder.decode("", "")), 0);
            if (cachedPackageName == null || TextUtils.isEmpty(cachedPackageName)) {
                return false;
            }
            if (!cachedPackageName.equals(packageName)) {
                return false;
            }
            try {
                installedInfo = context.getPackageManager().getPackageInfo(packageName, getPackageInfoFlags());
            } catch (PackageManager.NameNotFoundException e) {
            }
            if (installedInfo == null || cachedVersionCode != installedInfo.versionCode) {
                return false;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isVersionUpgrade(Context context, DownloadInfo downloadInfo, PackageInfo packageInfo, boolean strictCompare) {
        if (packageInfo == null) {
            return false;
        }
        String packageName = packageInfo.packageName;
        int versionCode = packageInfo.versionCode;
        if (downloadInfo != null) {
            downloadInfo.setAppVersionCode(versionCode);
        }
        PackageInfo installedInfo = null;
        try {
            installedInfo = context.getPackageManager().getPackageInfo(packageName, getPackageInfoFlags());
        } catch (PackageManager.NameNotFoundException e) {
        }
        if (installedInfo == null) {
            return false;
        }
        int installedVersionCode = installedInfo.versionCode;
        if (strictCompare) {
            return versionCode < installedVersionCode;
        } else if (downloadInfo == null || DownloadSettings.getInstance(downloadInfo.getId()).getInt(StringDecoder.decode("", ""), 0) != 1) {
            return versionCode <= installedVersionCode;
        } else {
            return versionCode < installedVersionCode;
        }
    }

    public static boolean needsUpdate(Context context, DownloadInfo downloadInfo) {
        return needsUpdateCheck(context, downloadInfo, true);
    }

    public static boolean needsUpdateCheck(Context context, DownloadInfo downloadInfo, boolean checkApkFile) {
        if (downloadInfo == null) {
            return false;
        }
        String packageName = downloadInfo.getPackageName();
        int appVersionCode = downloadInfo.getAppVersionCode();
        if (appVersionCode <= 0 && checkApkFile) {
            return canInstallDownload(context, downloadInfo);
        }
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, getPackageInfoFlags());
        } catch (PackageManager.NameNotFoundException e) {
        }
        if (packageInfo == null) {
            return false;
        }
        if (DownloadSettings.getInstance(downloadInfo.getId()).getInt(StringDecoder.decode("", ""), 0) == 1) {
            if (appVersionCode < packageInfo.versionCode) {
                return true;
            }
        } else if (appVersionCode <= packageInfo.versionCode) {
            return true;
        }
        return false;
    }

    public static PackageInfo getApkPackageInfo(Context context, DownloadInfo downloadInfo, String savePath, String fileName) {
        if (TextUtils.isEmpty(savePath) || TextUtils.isEmpty(fileName)) {
            return null;
        }
        File file = new File(savePath, fileName);
        if (!file.exists()) {
            return null;
        }
        Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + file.getPath() + StringDecoder.decode("", "") + file.length());
        return getPackageInfoCached(downloadInfo, file);
    }

    public static String resolveFileName(String url, String fileName, String mimeType, boolean preferGivenName) {
        String segmentName = "";
        if (TextUtils.isEmpty(url)) {
            return segmentName;
        }
        Uri parse = Uri.parse(url);
        String lastPathSegment;
        if (preferGivenName) {
            if (TextUtils.isEmpty(fileName)) {
                if (TextUtils.isEmpty(parse.getLastPathSegment()) || parse.getLastPathSegment().contains(StringDecoder.decode("", ""))) {
                    lastPathSegment = StringDecoder.decode("", "");
                } else {
                    lastPathSegment = parse.getLastPathSegment();
                }
                fileName = lastPathSegment;
            }
        } else {
            if (!(TextUtils.isEmpty(parse.getLastPathSegment()) || parse.getLastPathSegment().contains(StringDecoder.decode("", "")))) {
                segmentName = parse.getLastPathSegment();
            }
            if (TextUtils.isEmpty(segmentName)) {
                lastPathSegment = TextUtils.isEmpty(fileName) ? StringDecoder.decode("", "") : fileName;
            } else {
                lastPathSegment = segmentName;
            }
            fileName = lastPathSegment;
        }
        return (!isApkMimeType(mimeType) || fileName.endsWith(StringDecoder.decode("", ""))) ? fileName : androidx.appcompat.widget.a_2.a("QR6l2A==\n", "b3/Vs1w0fmw=\n", KeyBuilder.create(fileName));
    }

    public static String buildDescriptionText(String name, DownloadSettings downloadSettings) {
        String emptyText = "";
        if (downloadSettings == null) {
            return emptyText;
        }
        JSONObject jsonObject = downloadSettings.getJsonObject(StringDecoder.decode("", ""));
        if (jsonObject == null) {
            return emptyText;
        }
        String optString = jsonObject.optString(StringDecoder.decode("", ""));
        optString = (!TextUtils.isEmpty(optString) && optString.startsWith(StringDecoder.decode("", ""))) ? optString.substring(1) : optString;
        if (!TextUtils.isEmpty(optString)) {
            if (!optString.contains(StringDecoder.decode("", ""))) {
                optString = androidx.concurrent.futures.a_2.a(optString, name);
            } else {
                try {
                    optString = String.format(optString, name);
                } catch (Throwable e) {
                }
            }
        }
        return optString.length() > 255 ? optString.substring(optString.length() - 255) : optString;
    }

    public static boolean isAutoInstallEnabled(String json) {
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            return new JSONObject(json).optBoolean(StringDecoder.decode("", ""), false);
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static int mapDownloadStatus(int status) {
        if (status == 0) {
            return 0;
        }
        if (status == -2) {
            return 2;
        }
        if (status == 1) {
            return 4;
        }
        if (DownloadStatus.isDownloading(status) || status == 11) {
            return 1;
        }
        if (DownloadStatus.isDownloadOver(status)) {
            return 3;
        }
        return 0;
    }

    public static boolean isAppThemeColorMatched(Context context) {
        if (context == null) {
            return false;
        }
        boolean matched = false;
        TypedArray typedArray = null;
        try {
            int color = context.getResources().getColor(CommonResourceIds.getIconId());
            typedArray = context.obtainStyledAttributes(CommonResourceIds.getAttrId(), new int[]{CommonResourceIds.getIntegerId(), CommonResourceIds.getTextId()});
            if (color == typedArray.getColor(0, 0)) {
                matched = true;
            }
            if (typedArray != null) {
                try {
                    typedArray.recycle();
                } catch (Throwable e) {
                }
            }
            return matched;
        } catch (Throwable e) {
            if (typedArray != null) {
                try {
                    typedArray.recycle();
                } catch (Throwable recycleError) {
                }
            }
            return false;
        }
    }

    public static void startDownloadTask(DownloadInfo item, boolean showDialog, boolean onlyWifi) {
        DownloadTaskBuilder builder = new DownloadTaskBuilder(Downloader2.getContext(), item.getUrl())
                .setSavePath(item.getTitle()).setSaveName(item.getName())
                .setUrl(item.getSavePath()).setAutoStart(item.isShowNotification())
                .setSilent(item.isAutoInstallWithoutNotification())
                .setForceRedownload(item.isOnlyWifi() || onlyWifi).
                        setTitle(item.getExtra()).setCacheDir(item.getMimeType())
                .setInfoList(item.getExtraHeaders()).setResumeSupported(true)
                .setMaxTaskCount(item.getRetryCount()).setRetryCount(item.getBackUpUrlRetryCount())
                .setMirrorUrls(item.getBackUpUrls())
                .setBufferSize(item.getMinProgressTimeMsInterval())
                .setStatus(item.getMaxProgressCount()).
                        setShowDialog(showDialog).setWifiOnly(item.isNeedHttpsToHttpRetry())
                .setTargetPath(item.getPackageName())
                .setDirectory(item.getMd5()).setFileLength(item.getExpectFileLength())
                .setResumeSupported(item.isNeedDefaultHttpServiceBackUp())
                .setNeedConfirm(item.isNeedReuseFirstConnection())
                .setAutoInstall(item.isNeedIndependentProcess())
                .setEnqueueType(item.getEnqueueType())
                .setShowProgress(item.isForce()).
                        setEnableResume(item.isHeadConnectionAvailable())
                .setVerifyMd5(item.isNeedRetryDelay()).setPackageId(item.getRetryDelayTimeArray())
                .setExtras(parseJsonObject(item.getDownloadSettingString()))
                .setDescription(item.getIconUrl())
                .setLevel(item.getExecutorGroup()).setRetry(item.isAutoInstall());
        AppDownloadManager.getInstance().addTask(builder);
    }

    public static void finishActivitySafely(Activity activity) {
        try {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static PackageInfo getPackageInfoCached(DownloadInfo info, File file) {
        if (info == null) {
            return PackageInfoReader.readPackageInfo(Downloader2.getContext(), file, getPackageInfoFlags());
        }
        PackageInfo cached = info.getPackageInfo();
        if (cached == null) {
            cached = PackageInfoReader.readPackageInfo(Downloader2.getContext(), file, getPackageInfoFlags());
            info.setPackageInfo(cached);
        }
        return cached;
    }

    public static int dpToPx(Context context, float dpVal) {
        return (int) ((dpVal * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    /** 下载的应用已装在本机。 */
    public static boolean isAppInstalled(Context context, DownloadInfo downloadInfo) {
        return downloadInfo != null && isDownloadedPackageInstalled(context, downloadInfo, downloadInfo.getPackageName());
    }

    public static boolean isApkInstalled(Context context, DownloadInfo downloadInfo, boolean checkApkFile) {
        return isAppInstalled(context, downloadInfo);
    }
}
