/*
 * Routes ad clicks, deep-link clicks and install attempts to a download start, a download task, a
 * link event or an error report, based on the type code of a JumpResult. Each entry point builds a
 * JSONObject of event parameters and sends a first event. It then asks JumpResolver for a result,
 * retrying by package name when a URL resolution returns type 2, and hands the same JSONObject to
 * one handler that adds keys and sends further events. startDownload, startDownloadTask and
 * startDownloadAndRecord test a settings bit to choose between an InstallTimeTracker callback and
 * an immediate download callback. startDownloadAndRecord also caches an AdDownloadRecord in
 * AdModelCache, which isTaskAbsent later consults.
 */
package com.ss.android.downloadlib.install;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ss.android.download.api.model.DeepLink;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadad.api.model.AdEventParams;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.addownload.DownloadModelUtils;
import com.ss.android.downloadlib.addownload.cache.AdModelCache;
import com.ss.android.downloadlib.addownload.cache.DownloadInfo2;
import com.ss.android.downloadlib.addownload.cache.JumpResult;
import com.ss.android.downloadlib.database.EventDispatcher;
import com.ss.android.downloadlib.database.RecordStore;
import com.ss.android.downloadlib.exception.ExceptionReporter;
import com.ss.android.downloadlib.util.DownloadJsonHelper;
import com.ss.android.downloadlib.util.JumpResolver;
import com.ss.android.downloadlib.util.PackageUtils;
import com.ss.android.socialbase.downloader.notification.NotificationCache;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;

import KeyHolder.StringDecoder;

import org.json.JSONObject;

/**
 * Holds no state of its own; every method is static and shares data only through the JSONObject
 * passed between them and the singletons it calls.
 */
public class AdDownloadDispatcher {


    /**
     * Returns at once on a null record. Unlike processAdClick, the record's deep-link URL is tried
     * only when the setting read below equals 1; for any other value resolveByUrl receives null.
     */
    public static void handleAdClick(AdDownloadRecord trackRecord) {
        if (trackRecord == null) {
            return;
        }

        String deepLinkOpenUrl = null;
        int deepLinkUrlOpenOrder = DownloadSettings.getInstance().getInt(StringDecoder.decode("", ""));
        if (deepLinkUrlOpenOrder == 1) {
            deepLinkOpenUrl = trackRecord.getDeepLinkOpenUrl();
        }

        // The same JSONObject carries the first event and is then passed to whichever handler
        // runs. Keys written by logDownloadEvent at the fallback step are therefore still present
        // when the final handler sends its event.
        JSONObject jsonObject = DownloadJsonHelper.appendEventParams(new JSONObject(), trackRecord);
        PackageUtils.putJsonSafely(jsonObject, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        EventDispatcher.getInstance().sendEventWithExtra(StringDecoder.decode("", ""), jsonObject, trackRecord);
        JumpResult result = JumpResolver.resolveByUrl(deepLinkOpenUrl, trackRecord);

        // Type 2 triggers a second resolution by package name. The failed URL attempt is logged
        // only when a non-empty URL was actually tried.
        if (result.getType() == 2) {
            if (!TextUtils.isEmpty(deepLinkOpenUrl)) {
                logDownloadEvent(StringDecoder.decode("", ""), result, jsonObject, trackRecord);
            }

            result = JumpResolver.resolveByPackage(DownloadSdkConfig.getContext(), trackRecord.getPackageName(), trackRecord);
        }

        // Types 1 and 3 go to the two download starters with different fixed labels, and type 4 is
        // logged as a link event. Any other type, including a second type 2 from the package
        // lookup, is reported as an error.
        switch (result.getType()) {
            case 1: {
                startDownload(StringDecoder.decode("", ""), jsonObject, trackRecord);
                break;
            }
            case 3: {
                startDownloadTask(StringDecoder.decode("", ""), jsonObject, trackRecord);
                break;
            }
            case 4: {
                logLinkEvent(StringDecoder.decode("", ""), result, jsonObject, trackRecord);
                break;
            }
            default:
                ExceptionReporter.getInstance().logError(StringDecoder.decode("", ""));
                break;
        }
    }


    /**
     * Follows the same flow as handleAdClick, except that the record must be non-null and its
     * deep-link URL is always tried first, with no setting check.
     */
    public static void processAdClick(@NonNull AdDownloadRecord record) {
        String deepLinkOpenUrl = record.getDeepLinkOpenUrl();

        JSONObject jsonObject = DownloadJsonHelper.appendEventParams(new JSONObject(), record);

        PackageUtils.putJsonSafely(jsonObject, StringDecoder.decode("", ""), StringDecoder.decode("", ""));

        EventDispatcher.getInstance().sendEventWithExtra(StringDecoder.decode("", ""), jsonObject, record);

        JumpResult result = JumpResolver.resolveByUrl(deepLinkOpenUrl, record);
        if (result.getType() == 2) {
            if (!TextUtils.isEmpty(deepLinkOpenUrl)) {
                logDownloadEvent(StringDecoder.decode("", ""), result, jsonObject, record);
            }
            result = JumpResolver.resolveByPackage(DownloadSdkConfig.getContext(), record.getPackageName(), record);
        }

        switch (result.getType()) {
            case 1: {
                startDownload(StringDecoder.decode("", ""), jsonObject, record);
                break;
            }
            case 3: {
                startDownloadTask(StringDecoder.decode("", ""), jsonObject, record);
                break;
            }
            case 4: {
                logLinkEvent(StringDecoder.decode("", ""), result, jsonObject, record);
                break;
            }
            default:
                ExceptionReporter.getInstance().logError(StringDecoder.decode("", ""));
                break;
        }
    }


    /**
     * Writes the label, the resolver's code and the model's status code into the caller's
     * JSONObject, then sends one event with it. These keys stay in the object for the handler that
     * runs next.
     */
    public static void logDownloadEvent(String label, @NonNull JumpResult result, @NonNull JSONObject jsonObject, @NonNull AdEventParams adEventModel) {
        PackageUtils.putJsonSafely(jsonObject, StringDecoder.decode("", ""), label);
        PackageUtils.putJsonSafely(jsonObject, StringDecoder.decode("", ""), result.getCode());
        PackageUtils.putJsonSafely(jsonObject, StringDecoder.decode("", ""), adEventModel.getStatusCode());
        EventDispatcher.getInstance().sendEventWithExtra(StringDecoder.decode("", ""), jsonObject, adEventModel);
    }


    /**
     * The body mirrors logDownloadEvent step for step. Callers use this method for result type 4
     * and logDownloadEvent for type 2.
     */
    public static void logLinkEvent(String label, @NonNull JumpResult result, @NonNull JSONObject jsonObject, @NonNull AdEventParams adEventModel) {
        PackageUtils.putJsonSafely(jsonObject, StringDecoder.decode("", ""), label);
        PackageUtils.putJsonSafely(jsonObject, StringDecoder.decode("", ""), result.getCode());
        PackageUtils.putJsonSafely(jsonObject, StringDecoder.decode("", ""), adEventModel.getStatusCode());
        EventDispatcher.getInstance().sendEventWithExtra(StringDecoder.decode("", ""), jsonObject, adEventModel);
    }


    /**
     * Returns true only when result type 1 or 3 started a download. The URL comes from the model's
     * DeepLink, so a model without one passes a null URL to resolveByUrl.
     */
    public static boolean handleDeepLinkClick(@NonNull DownloadInfo2 downloadInfo) {
        String deepLinkOpenUrl = null;
        DeepLink deepLink = downloadInfo.model.getDeepLink();
        if (deepLink != null) {
            deepLinkOpenUrl = deepLink.getOpenUrl();
        }
        JSONObject jsonObject = DownloadJsonHelper.appendEventParams(new JSONObject(), downloadInfo);
        PackageUtils.putJsonSafely(jsonObject, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        EventDispatcher.getInstance().sendEventWithExtra(StringDecoder.decode("", ""), jsonObject, downloadInfo);
        JumpResult result = JumpResolver.resolveByUrl(deepLinkOpenUrl, downloadInfo);
        if (result.getType() == 2) {
            if (!TextUtils.isEmpty(deepLinkOpenUrl)) {
                logDownloadEvent(StringDecoder.decode("", ""), result, jsonObject, downloadInfo);
            }
            result = JumpResolver.resolveByPackage(DownloadSdkConfig.getContext(),
                    downloadInfo.model.getPackageName(), downloadInfo);
        }
        boolean downloadStart = false;

        int isModeOneEdit = 0;
        // This check runs before the switch, so it sees the cache as it was before any handler
        // below runs. With no cached record for the id and the setting equal to 1, the funnel type
        // becomes 4 (only on AdDownloadModel), click event 0 is sent, and the flag suppresses the
        // later click event 2. Example: with setting 1 a first click sends event 0 only; with
        // setting 0 it sends event 2 if a download starts and a mode allows it.
        if (isTaskAbsent(downloadInfo.id) && 1 == DownloadSdkConfig.getSettings().optInt(StringDecoder.decode("", ""))) {
            if (downloadInfo.model instanceof AdDownloadModel) {
                ((AdDownloadModel) downloadInfo.model).setFunnelType(4);
            }
            EventDispatcher.getInstance().sendClickEvent(downloadInfo.id, 0);
            isModeOneEdit = 1;
        }

        switch (result.getType()) {
            case 1: {
                startDownload(StringDecoder.decode("", ""), jsonObject, downloadInfo);
                downloadStart = true;
                break;
            }
            case 3: {
                startDownloadTask(StringDecoder.decode("", ""), jsonObject, downloadInfo);
                downloadStart = true;
                break;
            }
            case 4: {
                logLinkEvent(StringDecoder.decode("", ""), result, jsonObject, downloadInfo);
                break;
            }
            default:
                ExceptionReporter.getInstance().logError(StringDecoder.decode("", ""));
                break;
        }


        // Click event 2 needs a started download that did not already send event 0. It also needs
        // either mode one on with no stored record for this id and log extra, or mode two on
        // regardless of records.
        if (downloadStart && isModeOneEdit == 0) {
            if ((RecordStore.getInstance().isModeOneEnabled() && !RecordStore.getInstance().hasRecord(downloadInfo.id, downloadInfo.model.getLogExtra()))
                    || RecordStore.getInstance().isModeTwoEnabled()) {
                EventDispatcher.getInstance().sendClickEvent(downloadInfo.id, 2);
            }

        }
        return downloadStart;
    }



    /**
     * Returns true for result types 5 and 7, after sending a click event carrying downloadStatus;
     * type 7 skips the download step and only sends that click event. Type 6 logs the resolver's
     * code and the status and returns false. Any other type returns false without further events.
     */
    public static boolean tryInstallOrOpen(@NonNull DownloadInfo2 downloadInfo, int downloadStatus) {
        JSONObject jsonObject = new JSONObject();
        PackageUtils.putJsonSafely(jsonObject, StringDecoder.decode("", ""), downloadInfo.getStatusCode());
        EventDispatcher.getInstance().sendEventWithExtra(StringDecoder.decode("", ""), jsonObject, downloadInfo);
        JumpResult result = JumpResolver.resolveDownloadInfo(DownloadSdkConfig.getContext(), downloadInfo,
                downloadInfo.model.getPackageName());
        // The label is the result's URL joined with a fixed suffix. The callback in
        // startDownloadAndRecord compares it with a fixed value to decide whether to resolve
        // again.
        String label = PackageUtils.joinStrings(new String[]{result.getUrl(), StringDecoder.decode("", "")});
        switch (result.getType()) {
            case 5: {
                // Passing true makes startDownloadAndRecord send its first event.
                startDownloadAndRecord(label, jsonObject, downloadInfo, true);
                break;
            }
            case 6: {
                PackageUtils.putJsonSafely(jsonObject, StringDecoder.decode("", ""), result.getCode());
                PackageUtils.putJsonSafely(jsonObject, StringDecoder.decode("", ""), downloadInfo.getStatusCode());
                EventDispatcher.getInstance().sendEventWithExtra(StringDecoder.decode("", ""), jsonObject, downloadInfo);
                return false;
            }
            case 7: {
                break;
            }
            default:
                return false;
        }
        EventDispatcher.getInstance().sendClickEvent(downloadInfo.id, downloadStatus);
        return true;
    }


    /**
     * Works like tryInstallOrOpen but has no return value and sends no click event. It starts from
     * a fresh JSONObject holding one fixed pair, handles only types 5 and 6, and silently ignores
     * every other type. downloadOnly is forwarded as the isOnLineApp flag.
     */
    public static void handleAppInstall(JumpResult result, DownloadInfo2 downloadInfo, boolean downloadOnly) {
        String label = PackageUtils.joinStrings(new String[]{result.getUrl(), StringDecoder.decode("", "")});
        JSONObject jsonObject = new JSONObject();
        PackageUtils.putJsonSafely(jsonObject, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        switch (result.getType()) {
            case 5: {
               startDownloadAndRecord(label, jsonObject, downloadInfo, downloadOnly );
                break;
            }
            case 6: {
                PackageUtils.putJsonSafely(jsonObject, StringDecoder.decode("", ""), result.getCode());
                PackageUtils.putJsonSafely(jsonObject, StringDecoder.decode("", ""), downloadInfo.getStatusCode());
                EventDispatcher.getInstance().sendEventWithExtra(StringDecoder.decode("", ""), jsonObject, downloadInfo);
                break;
            }
        }
    }


    /**
     * A null jsonObject is replaced by a fresh one. Any exception inside is reported and
     * swallowed, so callers never see it. If one is thrown before the record is built, nothing
     * reaches AdModelCache.
     */
    public static void startDownloadAndRecord(String label, @Nullable JSONObject jsonObject, DownloadInfo2 downloadInfo, boolean isOnLineApp) {
        try {
            if (jsonObject == null) {
                jsonObject = new JSONObject();
            }
            PackageUtils.putJsonSafely(jsonObject, StringDecoder.decode("", ""), label);
            PackageUtils.putJsonSafely(jsonObject, StringDecoder.decode("", ""), downloadInfo.getStatusCode());
            // Only this event depends on isOnLineApp. The nested call from the callback passes
            // false and so skips it.
            if (isOnLineApp) {
                EventDispatcher.getInstance().sendEventWithExtra(StringDecoder.decode("", ""), jsonObject, downloadInfo);
            }

            // jsonObject is reassigned above, so Java cannot capture it in the anonymous class.
            // This final alias is captured instead, and the callback writes and sends through the
            // same object.
            final JSONObject json = jsonObject;
            // Bit mask 4 of the setting picks the tracked path: a setting of 4 or 5 takes it,
            // while 1 or 2 does not. The other two starters test bit 1 instead.
            if ((DownloadSdkConfig.getSettings().optInt(StringDecoder.decode("", "")) & 4) != 0) {
                InstallTimeTracker.getInstance().scheduleWithConfig(new DownloadCallback() {
                    @Override
                    public void onResult(boolean useInstallTimeout) {
                        // This runs when no install timeout is used and the label differs from the
                        // fixed value. The package name is appended to a fixed prefix, resolved as
                        // a Uri and passed to handleAppInstall with downloadOnly false, which can
                        // lead back into this method.
                        if (!useInstallTimeout && !StringDecoder.decode("", "").equals(label)) {
                            final JumpResult resultUri = JumpResolver.resolveUri(DownloadSdkConfig.getContext(), Uri.parse(StringDecoder.decode("", "") + downloadInfo.getPackageName()));
                            handleAppInstall(resultUri, downloadInfo, false);
                        }

                        EventDispatcher.getInstance().sendEventWithParams(useInstallTimeout ? StringDecoder.decode("", ""): StringDecoder.decode("", ""), json, downloadInfo);

                        // On timeout the event sender gets a final argument of 2, where
                        // startDownload and startDownloadTask pass 0.
                        if (useInstallTimeout) {
                            DownloadSdkConfig.getEventSender().send(DownloadSdkConfig.getContext(), downloadInfo.model, downloadInfo.eventConfig, downloadInfo.controller, downloadInfo.model.getPackageName(), 2);
                        }

                    }
                });
            } else {
                // Without the bit, the download callback runs at once with the joined label.
                DownloadSdkConfig.getDownloadCallback().handle(DownloadSdkConfig.getContext(), downloadInfo.model, downloadInfo.eventConfig, downloadInfo.controller, downloadInfo.model.getPackageName(), label);
            }
            // The record is built whichever branch ran, once scheduling or the immediate callback
            // returns. It gets download type 2, the current time, percent 4 and funnel type 2, and
            // AdModelCache.getAdRecord in isTaskAbsent looks it up.
            AdDownloadRecord record = new AdDownloadRecord(downloadInfo.model, downloadInfo.eventConfig, downloadInfo.controller);
            record.setDownloadType(2);
            record.setCreateTime(System.currentTimeMillis());
            record.setPercent(4);
            record.setFunnelType(2);
            AdModelCache.getInstance().addAdRecord(record);
        } catch (Exception e) {
            ExceptionReporter.getInstance().logException(e, StringDecoder.decode("", ""));
        }
    }


    /**
     * Returns true only when result type 1 or 3 starts a download. The deepLink argument takes
     * part only in the guard below; resolution always uses the record's own URL and package name.
     */
    public static boolean handleDownloadIntent(String deepLink, @NonNull AdDownloadRecord record) {
        // Records whose link mode is not a downloading status are rejected before any event is
        // sent or notification changed.
        if (!DownloadModelUtils.isDownloadingStatus(record.getLinkMode())) {
            return false;
        }
        if (TextUtils.isEmpty(record.getDeepLinkOpenUrl()) && TextUtils.isEmpty(deepLink)) {
            return false;
        }

        // The notification keyed by the record's ad index is cancelled before resolving, so it is
        // gone even when the method then returns false.
        NotificationCache.getInstance().cancelById(record.getAdIndex());

        JSONObject jsonObject = new JSONObject();
        DownloadJsonHelper.appendEventParams(jsonObject, record);
        PackageUtils.putJsonSafely(jsonObject, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        // This event is sent without the JSONObject built above; that object reaches only the
        // branch handlers.
        EventDispatcher.getInstance().sendEvent(StringDecoder.decode("", ""), record);
        String deepLinkRes = record.getDeepLinkOpenUrl();
        String pkgName = record.getPackageName();
        JumpResult result = JumpResolver.resolveRecordUrl(record, deepLinkRes, pkgName);
        // Unlike the click paths, type 2 is logged here with no package fallback. Unknown types
        // return false without an error report.
        switch (result.getType()) {
            case 1: {
                startDownload(StringDecoder.decode("", ""), jsonObject, record);
                return true;
            }
            case 3: {
                startDownloadTask(StringDecoder.decode("", ""), jsonObject, record);
                return true;
            }
            case 4: {
                logLinkEvent(StringDecoder.decode("", ""), result, jsonObject, record);
                return false;
            }
            case 2: {
                logDownloadEvent(StringDecoder.decode("", ""), result, jsonObject, record);
                return false;
            }
        }
        return false;
    }

    /**
     * True when AdModelCache has no record for the id; startDownloadAndRecord is one place in this
     * class that adds records there.
     */
    public static boolean isTaskAbsent(long adId) {
        return AdModelCache.getInstance().getAdRecord(adId) == null;
    }


    /**
     * Writes the label and status into the shared JSONObject and sends one event before the label
     * filter. Every label is therefore logged, but only the four accepted ones go on to a download
     * callback.
     */
    public static void startDownloadTask(String label, @NonNull JSONObject jsonObject, @NonNull AdEventParams adEventModel) {
        final JSONObject json = jsonObject;
        final AdEventParams eventModel = adEventModel;
        PackageUtils.putJsonSafely(json, StringDecoder.decode("", ""), label);
        PackageUtils.putJsonSafely(json, StringDecoder.decode("", ""), eventModel.getStatusCode());
        EventDispatcher.getInstance().sendEventWithExtra(StringDecoder.decode("", ""), json, eventModel);

        // 仅以下几种 label 需要继续回调
        boolean knownLabel;
        // Uses the string-switch pattern: hashCode picks a candidate and equals confirms it, so a
        // label that merely shares a hash still yields false.
        switch (label.hashCode()) {
            case -1282070764:
                knownLabel = label.equals(StringDecoder.decode("", ""));
                break;
            case -441514770:
                knownLabel = label.equals(StringDecoder.decode("", ""));
                break;
            case -185950114:
                knownLabel = label.equals(StringDecoder.decode("", ""));
                break;
            case 368401333:
                knownLabel = label.equals(StringDecoder.decode("", ""));
                break;
            default:
                knownLabel = false;
                break;
        }
        if (!knownLabel) {
            return;
        }

        final String downloadStatus = label;
        // Bit mask 1 of the setting picks the tracked path. A flag of 1 is added to the JSON
        // first, so both possible callback events carry it.
        if ((DownloadSdkConfig.getSettings().optInt(StringDecoder.decode("", "")) & 1) != 0) {
            PackageUtils.putJsonSafely(json, StringDecoder.decode("", ""), 1);
            InstallTimeTracker.getInstance().scheduleDefault(new DownloadCallback() {
                @Override
                public void onResult(boolean useInstallTimeout) {
                    // The event name depends on whether an install timeout was used; only with a
                    // timeout is the event sender called, with a final argument of 0.
                    EventDispatcher.getInstance().sendEventWithExtra(useInstallTimeout ? StringDecoder.decode("", "") :StringDecoder.decode("", ""), json, eventModel);
                    if (useInstallTimeout) {
                        DownloadSdkConfig.getEventSender().send(DownloadSdkConfig.getContext(), eventModel.getModel(), eventModel.getEventConfig(),  eventModel.getController(), eventModel.getPackageName(), 0);
                    }
                }
            });
        } else {
            // With the bit clear, the download callback runs at once and receives the label
            // itself.
            DownloadSdkConfig.getDownloadCallback().handle(DownloadSdkConfig.getContext(), eventModel.getModel(), eventModel.getEventConfig(), eventModel.getController(), eventModel.getPackageName(), downloadStatus);
        }

    }


    /**
     * Takes the same steps as startDownloadTask, but accepts labels by a different set of four
     * hash values.
     */
    public static void startDownload(String label, @NonNull JSONObject jsonObject, @NonNull AdEventParams adEventModel) {
        final JSONObject json = jsonObject;
        final AdEventParams eventModel = adEventModel;
        PackageUtils.putJsonSafely(json, StringDecoder.decode("", ""), label);
        PackageUtils.putJsonSafely(json, StringDecoder.decode("", ""), eventModel.getStatusCode());
        EventDispatcher.getInstance().sendEventWithExtra(StringDecoder.decode("", ""), json, eventModel);

        // 仅以下几种 label 需要继续回调
        boolean knownLabel;
        switch (label.hashCode()) {
            case -1721882089:
                knownLabel = label.equals(StringDecoder.decode("", ""));
                break;
            case -1374618233:
                knownLabel = label.equals(StringDecoder.decode("", ""));
                break;
            case -129544387:
                knownLabel = label.equals(StringDecoder.decode("", ""));
                break;
            case 829750366:
                knownLabel = label.equals(StringDecoder.decode("", ""));
                break;
            default:
                knownLabel = false;
                break;
        }
        if (!knownLabel) {
            return;
        }

        final String downloadStatus = label;
        // Uses the same bit mask 1, the same JSON flag and the same timeout handling as
        // startDownloadTask.
        if ((DownloadSdkConfig.getSettings().optInt(StringDecoder.decode("", "")) & 1) != 0) {
            PackageUtils.putJsonSafely(json, StringDecoder.decode("", ""), 1);
            InstallTimeTracker.getInstance().scheduleDefault(new DownloadCallback() {
                @Override
                public void onResult(boolean useInstallTimeout) {
                    EventDispatcher.getInstance().sendEventWithExtra(useInstallTimeout ? StringDecoder.decode("", "") :StringDecoder.decode("", ""), json, eventModel);
                    if (useInstallTimeout) {
                        DownloadSdkConfig.getEventSender().send(DownloadSdkConfig.getContext(), eventModel.getModel(), eventModel.getEventConfig(), eventModel.getController(), eventModel.getPackageName(), 0);
                    }

                }
            });
        } else {
            DownloadSdkConfig.getDownloadCallback().handle(DownloadSdkConfig.getContext(), eventModel.getModel(), eventModel.getEventConfig(), eventModel.getController(), eventModel.getPackageName(), downloadStatus);
        }
    }


}
