package com.ss.android.socialbase.appdownloader;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.e_2;

import com.ss.android.socialbase.appdownloader.intent.IntentCandidate;
import com.ss.android.socialbase.appdownloader.intents.IntentFactory;
import com.ss.android.socialbase.appdownloader.intent.IntentInstallResult;
import com.ss.android.socialbase.appdownloader.intents.SettingsIntent;
import com.ss.android.socialbase.appdownloader.intents.UnknownSourcesIntent;
import com.ss.android.socialbase.appdownloader.device.InstallPathResolver;
import com.ss.android.socialbase.appdownloader.device.RomHelper;
import com.ss.android.socialbase.appdownloader.device.RuleChecker;
import com.ss.android.socialbase.appdownloader.view.JumpUnknownSourceActivity;
import com.ss.android.socialbase.downloader.downloader.Downloader2;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.foreground.ForegroundMonitor;
import com.ss.android.socialbase.downloader.handler.DispatchHandler;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;

import codec.OdUtils;
import text.KeyBuilder;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONObject;

public class InstallPermissionHelper {

    private static final String TAG = "";

    public static boolean isUnknownSourceAllowed(Context context) {
        return isNonMarketInstallEnabled(context);
    }

    private static boolean isNonMarketInstallEnabled(Context context) {
        try {
            if (context == null) {
                return true;
            }
            return Settings.Secure.getInt(context.getContentResolver(), OdUtils.decrypt("", ""), 1) > 0;
        } catch (Throwable ignore) {
            // ignore
        }
        // 返回为 true 意味着是应该有权限的
        return true;
    }

    public static boolean canInstallPackages(Context context) {
        return checkRequestPackageInstalls(context);
    }

    private static PendingInstallTask installWaitHandler;

    public static PendingInstallTask setPendingInstallTask(PendingInstallTask foregroundTask) {
        installWaitHandler = foregroundTask;
        return installWaitHandler;
    }

    private static boolean installFromSavePath(Context context, @NonNull DownloadInfo downloadInfo, JSONObject rule, @NonNull ResumeRecord resumeRecord) {
        if (context == null || rule == null) {
            return false;
        }
        String savePath = downloadInfo.getSavePath();
        if (TextUtils.isEmpty(savePath)) {
            return false;
        }
        resumeRecord.fileName = OdUtils.decrypt("","");
        IntentInstallResult intentResponse = IntentFactory.createHandler(
                context, OdUtils.decrypt("",""), rule, downloadInfo
        );
        if (intentResponse == null || !intentResponse.isSuccess()) {
            resumeRecord.downloadId = 3;
            return false;
        }
        Intent installIntent = intentResponse.getIntent();
        if (installIntent == null) {
            return false;
        }

        if (prepareInstallMarkerFile(new File(savePath), downloadInfo, rule)) {
            if (startInstallActivity(context, installIntent)) {
                resumeRecord.downloadId = 0;
                return true;
            }
            resumeRecord.downloadId = 1;
        } else {
            resumeRecord.downloadId = 6;
        }
        return false;
    }

    private static void reportUnknownSourceStatus(int downloadId, JSONObject rule) {
        int hasPerm = rule.optInt(OdUtils.decrypt("", "")) == 1 ? 1 : 0;
        JSONObject json = new JSONObject();
        try {
            json.put(OdUtils.decrypt("", ""), hasPerm == 0 ? 2 : 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Downloader2.getEventMonitor().record(downloadId, OdUtils.decrypt("",""), json);
    }

    public static void reportInstallPermissionStatus(int downloadId, JSONObject rule) {
        int hasPerm = rule.optInt(OdUtils.decrypt("", "")) == 1 ? 1 : 0;
        JSONObject json = new JSONObject();
        try {
            json.put(OdUtils.decrypt("", ""), hasPerm == 0 ? 2 : 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Downloader2.getEventMonitor().record(downloadId, OdUtils.decrypt("",""), json);
    }

    public static void reportInstallFlags(int downloadId, boolean isIntentNull, boolean hasPermission) {
        buildAndReportInstallFlags(downloadId, isIntentNull, hasPermission);
    }

    public static boolean launchInstallIntent(Context context, Intent installIntent) {
        return startInstallActivity(context, installIntent);
    }

    public static boolean tryInstallWithRecords(
            Context context, DownloadInfo downloadInfo,
            Intent installIntent, boolean useGenericInstall) {
        DownloadSettings settings = DownloadSettings.getInstance(downloadInfo.getId());
        JSONArray records = settings.getJsonArray(OdUtils.decrypt("",""));
        if (records != null) {
            final int recordCount = records.length();
            for (int i = 0; i < recordCount; i++) {
                JSONObject rule = records.optJSONObject(i);
                if (!RuleChecker.isRuleAllowed(rule) ||
                        !tryInstallByType(context, downloadInfo, installIntent,
                                rule, useGenericInstall)) {
                    continue;
                }
                return true;
            }
        }
        return false;
    }

    private static boolean tryInstallByType(
            Context context, DownloadInfo downloadInfo, Intent installIntent,
            JSONObject rule, boolean useGenericInstall) {
        if (rule == null || downloadInfo == null) {
            return false;
        }

        boolean isSuccess = false;
        ResumeRecord record = new ResumeRecord();
        String type = rule.optString(OdUtils.decrypt("", ""));
        if (TextUtils.isEmpty(type)) {
            return false;
        }
        DownloadSettings settings = DownloadSettings.getInstance(downloadInfo);
        record.url = type;

        if (type.equals(OdUtils.decrypt("", "")) || type.equals(OdUtils.decrypt("", ""))) {
            if (!downloadInfo.isSavePathRedirected()) {
                record.downloadId = downloadInfo.getAntiHijackErrorCode(-1);
            } else {
                ResumeRecord checkRecord = resolveInstallCandidate(rule, settings);
                if (checkRecord.downloadId != 0) {
                    record = checkRecord;
                } else if (type.equals(OdUtils.decrypt("", ""))
                        && TextUtils.isEmpty(downloadInfo.getDBJsonString(OdUtils.decrypt("", "")))) {
                    record.downloadId = downloadInfo.getAntiHijackErrorCode(10);
                } else {
                    isSuccess = installFromCandidates(context, downloadInfo, rule, record);
                }
            }
        } else if (type.equals(OdUtils.decrypt("", ""))) {
            ResumeRecord checkRecord = resolveInstallCandidate(rule, settings);
            if (checkRecord.downloadId != 0) {
                record = checkRecord;
            } else if (!downloadInfo.isSavePathRedirected()) {
                record.downloadId = downloadInfo.getAntiHijackErrorCode(-1);
            } else {
                isSuccess = installFromSavePath(context, downloadInfo, rule, record);
            }
        } else if (type.equals(OdUtils.decrypt("", ""))) {
            ResumeRecord checkRecord = resolveInstallCandidate(rule, settings);
            if (checkRecord.downloadId != 0) {
                record = checkRecord;
            } else if (type.equals(OdUtils.decrypt("", ""))
                    && TextUtils.isEmpty(downloadInfo.getDBJsonString(OdUtils.decrypt("", "")))) {
                record.downloadId = downloadInfo.getAntiHijackErrorCode(10);
            } else {
                isSuccess = installFromCandidates(context, downloadInfo, rule, record);
            }
        } else if (type.equals(OdUtils.decrypt("", ""))) {
            ResumeRecord checkRecord = resolveInstallResult(rule, settings);
            if (checkRecord.downloadId != 0) {
                record = checkRecord;
            } else {
                isSuccess = installViaSingleIntent(context, downloadInfo, rule, record, settings);
            }
        } else if (type.equals(OdUtils.decrypt("", ""))) {
            record.url = OdUtils.decrypt("", "");
            if (!RomHelper.isAltRom()) {
                record.downloadId = 2;
            } else {
                try {
                    AppInstallUtils.startIntentSafely(context, installIntent);
                    record.downloadId = 0;
                    isSuccess = true;
                } catch (Throwable throwable) {
                    record.downloadId = 4;
                    record.savePath = throwable.toString();
                }
            }
        } else if (type.equals(OdUtils.decrypt("", ""))) {
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.O || RomHelper.isSpecialRom())
                    && (rule.optInt(OdUtils.decrypt("", ""), 0) == 1 || useGenericInstall)
                    && rule.optInt(OdUtils.decrypt("", "")) != 1) {
                isSuccess = tryLaunchWithCooldown(context, installIntent, rule, downloadInfo.getId(), record);
            }
        } else if (type.equals(OdUtils.decrypt("", ""))) {
            String installPath = InstallPathResolver.resolve(settings.getString(OdUtils.decrypt("","")),
                    settings.getString(OdUtils.decrypt("","")));
            ResumeRecord availability = evaluateInstallAvailability(rule, installPath, context, settings);
            if (availability.downloadId != 0) {
                record = availability;
            } else {
                String origin = context.getPackageName();
                if (RuleChecker.setContextField(DownloadSettings.getRuleSettings(), context, installPath)) {
                    try {
                        AppInstallUtils.startIntentSafely(context, installIntent);
                        record.downloadId = 0;
                        isSuccess = true;
                    } catch (Throwable throwable) {
                        record.downloadId = 1;
                        record.savePath = throwable.toString();
                    } finally {
                        RuleChecker.setContextField(DownloadSettings.getRuleSettings(), context, origin);
                    }
                } else {
                    record.downloadId = 11;
                }
            }
        }

        if (isSuccess) {
            downloadInfo.getTempCacheData().put(OdUtils.decrypt("",""), record.toJsonString());
        }
        if (installCallback != null) {
            downloadInfo.getTempCacheData().put(OdUtils.decrypt("",""), installIntent);
            installCallback.onInstallResult(downloadInfo, record);
        }
        return isSuccess;
    }

    public static ResumeRecord resolveInstallResult(JSONObject rule, DownloadSettings downloadSettings) {
        ResumeRecord record = new ResumeRecord();
        if (rule == null) {
            return record;
        }
        record.url = rule.optString(OdUtils.decrypt("", ""));
        record.md5 = OdUtils.decrypt("", "");
        if (IntentFactory.canHandle(Downloader2.getContext(), OdUtils.decrypt("", ""), rule, downloadSettings)) {
            record.downloadId = 0; //check success
        } else {
            appendResultCode(record, 3);
        }
        return record;
    }

    public static void reportInstallPermissionState(int downloadId, JSONObject rule) {
        int hasPermission = rule.optInt(OdUtils.decrypt("", "")) == 1 ? 1 : 0;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(OdUtils.decrypt("", ""), hasPermission == 0 ? 2 : 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Downloader2.getEventMonitor().record(downloadId, OdUtils.decrypt("", ""), jsonObject);
    }

    private static void buildAndReportInstallFlags(int downloadId, boolean isIntentNull, boolean hasPermission) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(OdUtils.decrypt("", ""),
                    isIntentNull ? 1 : 2);
            jsonObject.put(OdUtils.decrypt("", ""),
                    hasPermission ? 1 : 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Downloader2.getEventMonitor().record(downloadId, OdUtils.decrypt("", ""), jsonObject);
    }

    private static boolean startInstallActivity(Context context, Intent installIntent) {
        return startActivityForInstall(context, installIntent, true);
    }

    private static boolean installViaSingleIntent(
            Context context, @NonNull DownloadInfo downloadInfo,
            JSONObject rule, @NonNull ResumeRecord resumeRecord, DownloadSettings settings) {
        boolean isSuccess;
        StringBuilder exception = new StringBuilder();
        String packageName = resumeRecord.url = rule.optString(OdUtils.decrypt("",""));
        IntentInstallResult intentResponse = IntentFactory.createHandler(
                context, OdUtils.decrypt("",""), rule, downloadInfo
        );
        Intent installIntent = intentResponse.getIntent();
        // 前置判断有一次，这里就不判空了

        try {
            isSuccess = startInstallActivity(context, installIntent);
        } catch (Throwable throwable) {
            exception.append(packageName).append(OdUtils.decrypt("",""))
                    .append(describeThrowable(throwable));
            appendResultCode(resumeRecord, 1);
            isSuccess = false;
        }
        if (!isSuccess) {
            resumeRecord.savePath = exception.toString();
        } else {
            resumeRecord.downloadId = 0;
        }
        return isSuccess;
    }

    private static boolean installFromCandidates(
            Context context, DownloadInfo downloadInfo,
            JSONObject rule, ResumeRecord resumeRecord) {
        if (context == null || rule == null) {
            return false;
        }
        String patterns = rule.optString(OdUtils.decrypt("",""));
        resumeRecord.md5 = patterns;
        if (TextUtils.isEmpty(patterns)) {
            return false;
        }
        boolean matchedOne = false;
        String matchedPattern = null;
        StringBuilder exception = new StringBuilder();
        String[] candidates = patterns.split(OdUtils.decrypt("",""));
        String savePath = downloadInfo.getSavePath();
        if (TextUtils.isEmpty(savePath)) {
            return false;
        }
        File savedFile = new File(savePath);
        for (String candidate : candidates) {
            IntentCandidate intentResponse = IntentFactory.createHandler(
                    context, candidate, rule, downloadInfo
            );
            if (intentResponse != null) {
                Intent installIntent = intentResponse.getIntent();
                if (installIntent != null) {
                    if (prepareInstallMarkerFile(savedFile, downloadInfo, rule)) {
                        try {
                            startActivityForInstall(context, installIntent, false);
                            matchedOne = true;
                            matchedPattern = candidate;
                            break;
                        } catch (Throwable throwable) {
                            exception.append(candidate).append(OdUtils.decrypt("",""))
                                    .append(describeThrowable(throwable));
                            appendResultCode(resumeRecord, 1);
                        }
                    } else {
                        appendResultCode(resumeRecord, 6);
                        e_2.a(exception, candidate, "", "");
                    }
                } else {
                    appendResultCode(resumeRecord, 3);
                    e_2.a(exception, candidate, "", "");
                }
            }

            exception.append("  ");
        }
        if (!matchedOne) {
            resumeRecord.savePath = exception.toString();
        } else {
            resumeRecord.fileName = matchedPattern;
            resumeRecord.downloadId = 0;
        }
        return matchedOne;
    }

    public static int checkInstallPrecondition(@NonNull DownloadSettings settings) {
        JSONObject mergeInstallParams = settings.getJsonObject(OdUtils.decrypt("",""));
        if (mergeInstallParams == null || TextUtils.isEmpty(mergeInstallParams.optString(OdUtils.decrypt("",""))) ) {
            return 5;
        }
        int downloadId = -1;
        if (!DownloadSettings.getGlobalInstance().getBoolean(OdUtils.decrypt("", ""))) {
            return 4;
        }
        JSONArray records = settings.getJsonArray(OdUtils.decrypt("",""));
        if (records != null) {
            final int recordCount = records.length();
            for (int i = 0; i < recordCount; i++) {
                JSONObject rule = records.optJSONObject(i);
                if (!RuleChecker.isRuleAllowed(rule) ) {
                    continue;
                }
                String type = rule.optString(OdUtils.decrypt("", ""));
                if (OdUtils.decrypt("", "").equals(type)
                        || OdUtils.decrypt("", "").equals(type)
                        || OdUtils.decrypt("", "").equals(type)
                        || OdUtils.decrypt("", "").equals(type)) {
                    downloadId = resolveInstallCandidate(rule, settings).downloadId;
                    if (downloadId != 0) {
                        continue;
                    }
                    return 0;
                }
                if (OdUtils.decrypt("", "").equalsIgnoreCase(type)
                        || OdUtils.decrypt("", "").equalsIgnoreCase(type)) {
                    return 0;
                }
                if (OdUtils.decrypt("", "").equalsIgnoreCase(type)) {
                    downloadId = resolveInstallResult(rule, settings).downloadId;
                    if (downloadId == 0) {
                        return 0;
                    }
                }
            }
        }
        return downloadId;
    }

    @NonNull
    public static ResumeRecord resolveInstallCandidate(JSONObject rule, DownloadSettings settings) {
        ResumeRecord record = new ResumeRecord();
        if (rule == null) {
            return record;
        }
        String type = rule.optString(OdUtils.decrypt("", ""));
        record.url = type;
        if (OdUtils.decrypt("", "").equals(type)) {
            record.md5 = OdUtils.decrypt("", "");

            if (IntentFactory.canHandle(Downloader2.getContext(), OdUtils.decrypt("", ""), rule, settings)) {
                record.downloadId = 0; //check success
            } else {
                appendResultCode(record, 3);
            }
        } else {
            String patterns = rule.optString(OdUtils.decrypt("", ""));
            record.md5 = patterns;
            if (!TextUtils.isEmpty(patterns)) {
                String[] candidates = patterns.split(OdUtils.decrypt("", ""));
                for (String candidate : candidates) {
                    if (IntentFactory.canHandle(Downloader2.getContext(), candidate, rule, settings)) {
                        record.downloadId = 0; //check success
                        return record;
                    }
                    appendResultCode(record, 3);
                }
            }
        }
        return record;
    }

    public static ResumeRecord evaluateInstallAvailability(
            JSONObject rule, String savePath,
            Context context, DownloadSettings settings) {
        ResumeRecord record = new ResumeRecord();
        if (rule != null && RomHelper.isSpecialRom()) {
            record.url = rule.optString(OdUtils.decrypt("", ""));
            if (settings.getInt(OdUtils.decrypt("",""),0) == 1) {
                record.downloadId = 0;
                return record;
            }

            if (isInstallPermissionGranted(context)) {
                record.downloadId = 2;
            } else {
                record.downloadId = RuleChecker.getRuleByName(savePath) != null ? 0 : 9;
            }
        }
        return record;
    }

    private static void appendResultCode(ResumeRecord record, int code) {
        int current = record.downloadId;
        if (current != -1) {
            current = 10 * current + code;
        } else {
            current = code;
        }
        record.downloadId = current;
    }


    private static boolean prepareInstallMarkerFile(
            File apkFile, DownloadInfo downloadInfo,
            @NonNull JSONObject params) {
        if (apkFile == null) {
            return false;
        }

        String apkPath = apkFile.getPath();
        JSONObject configs = DownloadSettings.getInstance(downloadInfo.getId())
                .getJsonObject(OdUtils.decrypt("",""));
        String delimiter = null;
        if (configs != null) {
            delimiter = configs.optString(OdUtils.decrypt("",""));
        }
        File markerFile = null;
        if (!TextUtils.isEmpty(delimiter) && !TextUtils.isEmpty(delimiter)) {
            markerFile = new File(androidx.constraintlayout.core.motion.utils.a_2.a(
                    KeyBuilder.build(apkPath), File.separator, delimiter));
        }

        try {
            if (markerFile != null && markerFile.createNewFile()) {
                markerFile.deleteOnExit();
            }
        } catch (IOException e) {
            return false;
        }
        return true;
    }

    /**
     * @param resumeRecord 可能为null
     * @return 当返回tue时，有可能成功也有可能失败，所以这个也只能作为一个机会值
     */
    public static boolean tryLaunchWithCooldown(
            Context context,
            @Nullable Intent intent,
            JSONObject rule,
            int downloadId,
            @Nullable ResumeRecord resumeRecord) {
        if (context == null || rule == null) {
            return false;
        }
        long duration = rule.optLong(OdUtils.decrypt("",""), 0);
        if (duration <= 0) {
            return false;
        }
        SharedPreferences preferences = context.getSharedPreferences(OdUtils.decrypt("", ""), Context.MODE_PRIVATE);
        long triggerLastTime = preferences.getLong(OdUtils.decrypt("", ""), 0);
        long timeDelta = (System.currentTimeMillis() - triggerLastTime) / 60000;
        if (timeDelta < duration) {
            return false;
        }
        if (!isInstallPermissionGranted(context)) {
            preferences.edit().putLong(OdUtils.decrypt("", ""), System.currentTimeMillis()).apply();
            boolean launch;
            launch = rule.optInt(OdUtils.decrypt("",""), 0) == 1;
            if (launch) {
                Intent launchIntent = new Intent(context, JumpUnknownSourceActivity.class);
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                launchIntent.putExtra(OdUtils.decrypt("", ""), intent);
                launchIntent.putExtra(OdUtils.decrypt("", ""), rule.toString());
                launchIntent.putExtra(OdUtils.decrypt("", ""), downloadId);
                boolean isSuccess;
                try {
                    isSuccess = startActivityForInstall(context, launchIntent, false);
                    if (isSuccess) {
                        reportUnknownSourceStatus(downloadId, rule);
                    }
                    return true;
                } catch (Throwable throwable) {
                    if (resumeRecord != null) {
                        resumeRecord.downloadId = 1;
                        resumeRecord.savePath = OdUtils.decrypt("", "")
                                + describeThrowable(throwable);
                    }
                    return false;
                }
            } else {
                boolean sendReport = launchInstallForSdk(context, intent, downloadId, rule);
                if (sendReport) {
                    reportInstallPermissionStatus(downloadId, rule);
                }
            }
            return true;
        }
        return false;
    }

    public static boolean launchInstallForSdk(
            Context context,
            @Nullable Intent passDownIntent,
            int downloadId, JSONObject rule) {
        try {
            if (RomHelper.isSpecialRom() && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                if (!isNonMarketInstallEnabled(context)) {
                    SettingsIntent settingsIntent = new SettingsIntent(context);
                    if (settingsIntent.isAvailable()) {
                        startPermissionWatcher(context, passDownIntent, downloadId, rule,
                                new InstallPermissionChecker() {
                                    @Override
                                    public boolean isPermissionGranted(@NonNull Context context) {
                                        return InstallPermissionHelper.isUnknownSourceAllowed(context);
                                    }
                                });
                        return startInstallActivity(context, settingsIntent.buildIntent());
                    }
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (context.getApplicationInfo().targetSdkVersion >= 26) {
                    if (!checkRequestPackageInstalls(context)) {
                        UnknownSourcesIntent unknownSourcesIntent = new UnknownSourcesIntent(context);
                        if (unknownSourcesIntent.isAvailable()) {
                            startPermissionWatcher(context, passDownIntent, downloadId, rule,
                                    new InstallPermissionChecker() {
                                        @Override
                                        public boolean isPermissionGranted(@NonNull Context context) {
                                            return InstallPermissionHelper.canInstallPackages(context);
                                        }
                                    });
                            return startInstallActivity(context, unknownSourcesIntent.buildIntent());
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
            // ignore
        }

        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static boolean checkRequestPackageInstalls(Context context) {
        if (context == null) {
            // 返回为 true 意味着是应该有权限的
            return true;
        }
        try {
            return context.getPackageManager().canRequestPackageInstalls();
        } catch (Throwable ignore) {
            // ignore
        }
        // 返回为 true 意味着是应该有权限的
        return true;
    }

    public static boolean isInstallPermissionGranted(Context context) {
        if (context == null) {
            // 返回为 true 意味着是应该有权限的
            return true;
        }
        try {
            if (RomHelper.isSpecialRom() && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return isNonMarketInstallEnabled(context);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (context.getApplicationInfo().targetSdkVersion >= 26) {
                    return checkRequestPackageInstalls(context);
                }
            }
        } catch (Throwable ignore) {
            // ignore
        }
        // 返回为 true 意味着是应该有权限的
        return true;
    }

    public static boolean isInstallWaitPolling() {
        return InstallWaitHandler.pollState == 1;
    }

    public static void reportInstallGuideStatus(int downloadId, JSONObject rule) {
        int hasPermission = rule.optInt(OdUtils.decrypt("", "")) == 1 ? 1 : 0;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(OdUtils.decrypt("", ""), hasPermission == 0 ? 2 : 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Downloader2.getEventMonitor().record(downloadId, OdUtils.decrypt("", ""), jsonObject);
    }

    public interface InstallPermissionChecker {
        boolean isPermissionGranted(@NonNull Context context);
    }

    public static class InstallWaitHandler implements DispatchHandler.MessageListener {
        public static int pollState;
        private static int downloadId;
        private final Intent intent;
        private final long delayMillis;
        private final Context context;
        private final Handler handler;
        private boolean installHandled = false;
        private final InstallPermissionChecker checker;
        private Future<Boolean> pendingFuture;

        public static boolean isInstallHandled(InstallWaitHandler waitHandler) {
            return waitHandler.installHandled;
        }

        public static Handler getHandler(InstallWaitHandler waitHandler) {
            return waitHandler.handler;
        }

        @Override
        public void handleMsg(Message msg) {
            if (msg == null) {
                return;
            }
            if (msg.what == 1) {
                if (delayMillis > 0 && delayMillis <= 10 * 1000) {
                    pollState = 1;
                    PermissionPollTask command = new PermissionPollTask(handler,
                            context, checker, delayMillis);
                    pendingFuture = Downloader2.getCpuExecutor().submit(command);
                }
            } else if (msg.what == 2) {
                pollState = 2;
                // 停止尝试
                handler.removeMessages(2);
                handler.removeMessages(1);

                if (pendingFuture != null) {
                    pendingFuture.cancel(true);
                }

                // 触发安装动作
                if (!installHandled) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                            || ForegroundMonitor.getInstance().isForeground()) {
                        if (intent != null) {
                            launchInstallIntent(context, intent);
                        } else {
                            // 如果不存在，交给下载器处理
                            Downloader downloader = Downloader.getInstance(context);
                            DownloadInfo downloadInfo = downloader.getDownloadInfo(downloadId);
                            if (downloadInfo != null
                                    && downloadInfo.isDownloadOverStatus()) {
                                AppInstallUtils.installDownloadedFile(context,
                                        downloadId, false);
                            }
                        }
                        installHandled = true;
                    }
                }

                reportInstallFlags(downloadId, this.intent == null,
                        isInstallPermissionGranted(context));
            }
        }

        public InstallWaitHandler(Context context,
                                  Intent intent, int downloadId,
                                  InstallPermissionChecker checker,
                                  long delayMillis) {
            this.context = context;
            this.intent = intent;
            InstallWaitHandler.downloadId = downloadId;
            this.checker = checker;
            this.handler = new DispatchHandler(Looper.getMainLooper(), this);
            this.delayMillis = delayMillis;
        }
    }

    public static class PendingInstallTask implements ForegroundMonitor.ForegroundListener {
        private final int timeoutSeconds;
        private JSONObject config;
        private final InstallWaitHandler watcher;

        public PendingInstallTask(Context context, Intent intent, int downloadId,
                                  JSONObject config, InstallPermissionChecker checker) {
            this.config = config;
            timeoutSeconds = config.optInt(OdUtils.decrypt("",""), 1000);
            watcher = new InstallWaitHandler(context, intent, downloadId, checker,
                    timeoutSeconds);
        }

        @Override
        public void onForeground() {
            if (!InstallWaitHandler.isInstallHandled(watcher)) {
                Message msg = Message.obtain();
                msg.what = 2;
                InstallWaitHandler.getHandler(watcher).sendMessage(msg);
            }
            ForegroundMonitor.getInstance().removeListener(this);
            setPendingInstallTask(null);
        }

        @Override
        public void onBackground() {
            // 开始尝试
            int tryDuration = config.optInt(OdUtils.decrypt("",""), 20);
            Message msg = Message.obtain();
            msg.what = 1;
            InstallWaitHandler.getHandler(watcher).sendMessage(msg);

            // 超时尝试
            if (tryDuration > 0 && tryDuration < 60) {
                Message handleMsg = Message.obtain();
                handleMsg.what = 2;
                InstallWaitHandler.getHandler(watcher).sendMessageDelayed(handleMsg, (tryDuration * 1000));
            }
        }
    }

    public static class PermissionPollTask implements Callable<Boolean> {
        private final Handler handler;
        private final Context context;
        private final InstallPermissionChecker checker;
        private final long delayMillis;

        public PermissionPollTask(
                Handler handler,
                Context context,
                InstallPermissionChecker checker, long delayMillis) {
            this.context = context;
            this.checker = checker;
            this.handler = handler;
            this.delayMillis = delayMillis;
        }

        @Override
        public Boolean call() throws Exception {
            try {
                if (checker == null) {
                    return false;
                }

                if (delayMillis > 0 && delayMillis <= 10 * 1000) {
                    boolean permissionGranted = (context != null)
                            && checker.isPermissionGranted(context);
                    Message msg = Message.obtain();
                    if (permissionGranted) {
                        msg.what = 2;
                        handler.sendMessage(msg);
                    } else {
                        msg.what = 1;
                        handler.sendMessageDelayed(msg, delayMillis);
                    }
                }
            } catch (Throwable ignore) {
                // ignore
            }
            return false;
        }
    }

    public static boolean startActivityForInstall(
            Context context, Intent intent, boolean isFirstActivity) {
        if (context == null || intent == null) {
            return false;
        }
        if (isFirstActivity) {
            try {
                intent.putExtra(OdUtils.decrypt("",""), true);
                context.startActivity(intent);
                return true;
            } catch (Throwable throwable) {
                //ignore
            }
        } else {
            intent.putExtra(OdUtils.decrypt("",""), true);
            context.startActivity(intent);
            return true;
        }
        return false;
    }

    public static String describeThrowable(Throwable throwable) {
        String info = throwable.toString();
        return info.length() > 800 ? info.substring(0, 500) : info;
    }

    private static void startPermissionWatcher(
            Context context, Intent intent, int downloadId,
            JSONObject config, InstallPermissionChecker checker) {
        if (installWaitHandler != null) {
            ForegroundMonitor.getInstance().removeListener(installWaitHandler);
            installWaitHandler = null;
        }
        installWaitHandler = new PendingInstallTask(context, intent, downloadId, config, checker);
        ForegroundMonitor.getInstance().addListener(installWaitHandler);
    }


    //region callback
    private static InstallResultCallback installCallback;

    public interface InstallResultCallback {
        void onInstallResult(DownloadInfo info, ResumeRecord resumeRecord);
    }

    public static void setInstallCallback(InstallResultCallback callback) {
        installCallback = callback;
    }
    //endregion
}
