/*
 * Decides whether an ad download must pass a compliance screen and, when it must, finds or fetches
 * the app's details before the download goes on. onDownloadClick reads a model id from the model's
 * log-extra JSON. If AdModelCache already holds a record, it preloads the icon and opens the
 * compliance activity at once. Otherwise it builds a query from the model id and package name and
 * runs it through Task: UrlCheckCallback asks the download policy to check the URL,
 * parseAppInfoJson caches the details that come back, and the next callback either opens the
 * compliance activity or resumes the download through continueDownload. One instance, created
 * eagerly in InstanceHolder, also keeps a soft reference to an activity that setActivity stores
 * and popActivity hands back once.
 */
package com.ss.android.downloadlib.addownload.compliance;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.downloadlib.MainHandler;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.DownloadPolicy;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.addownload.DownloadTask2;
import com.ss.android.downloadlib.addownload.cache.DownloadInfo2;
import com.ss.android.downloadlib.addownload.cache.DownloadRecord;
import com.ss.android.downloadlib.addownload.cache.ModelManager;
import com.ss.android.downloadlib.exception.ExceptionReporter;
import com.ss.android.downloadlib.util.PackageUtils;
import com.ss.android.downloadlib.util.Task;

import decoder.StringDecoder;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppComplianceManager {

    /**
     * Soft reference, so the stored activity can still be reclaimed under memory pressure; it is
     * null before setActivity is first called and after popActivity.
     */
    private SoftReference<Activity> activityRef;

    private AppComplianceManager() {
    }

    public static AppComplianceManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public void setActivity(Activity activity) {
        this.activityRef = new SoftReference<>(activity);
    }

    /**
     * Returns the activity stored by setActivity, or null if it has since been reclaimed, and
     * drops the reference, so each stored activity is handed out at most once.
     */
    public Activity popActivity() {
        Activity activity = activityRef.get();
        activityRef = null;
        return activity;
    }

    /**
     * True only for an ad model whose settings flag is non-zero and whose deep link has a
     * non-empty web URL that does not match the settings pattern; a non-ad model, a flag of 0 or a
     * missing deep link each return false before any pattern is compiled.
     */
    public boolean needsPrivacyCheck(DownloadModel model) {
        if (!model.isAd()) {
            return false;
        }
        if (DownloadSdkConfig.getSettings().optInt(StringDecoder.decode("", "")) == 0) {
            return false;
        }
        String deepLinkUrl = model.getDeepLink() == null ? null : model.getDeepLink().getWebUrl();
        if (TextUtils.isEmpty(deepLinkUrl)) {
            return false;
        }
        // The pattern text comes from settings with a default fallback and is compiled on every
        // call; matches() needs the whole URL to match, not just part of it.
        Pattern pattern = Pattern.compile(DownloadSdkConfig.getSettings().optString
                (StringDecoder.decode("", ""), StringDecoder
                        .decode("", "")));
        Matcher matcher = pattern.matcher(deepLinkUrl);
        return !matcher.matches();
    }

    /**
     * Returns true when the click is taken over here, either because a cached record opens the
     * compliance screen or because a lookup was started. Returns false when there is neither a
     * model id nor a package name to query with, and the caller then keeps handling the click.
     */
    public boolean onDownloadClick(@NonNull DownloadInfo2 info) {
        // modelId stays 0 unless log-extra parses and holds a value; 0 or less later means the
        // query has no id part.
        long modelId = 0, downloadId = info.downloadId;
        if (!TextUtils.isEmpty(info.model.getLogExtra())) {
            try {
                modelId = PackageUtils.optLongValue(new JSONObject(info.model.getLogExtra()), StringDecoder
                        .decode("", ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A value of 0 or less, from a missing key or a parse failure, reports code 3 but
            // still lets a package-name query go ahead.
            if (modelId <= 0) {
                ComplianceLogger.reportCodeByInfo(3, info);
            }
        } else {
            ComplianceLogger.reportCodeByInfo(9, info);
            ExceptionReporter.getInstance()
                    .logWarning(StringDecoder.decode("", ""));
        }
        // A record already held by AdModelCache skips the network request entirely.
        DownloadRecord record = AdModelCache.getInstance().findRecord(modelId, downloadId);
        if (record != null) {
            BitmapCache.getInstance().loadImage(record.getModelId(), downloadId, record.iconUrl);
            launchDelegate(record.getModelId());
            ComplianceLogger.reportEventByInfo(StringDecoder.decode("", ""), info);
            return true;
        }
        // The query is the model id part when it is positive, then a separator only when both
        // parts exist, then the package name part; with only a package name the separator is left
        // out.
        StringBuilder infoUrlBuilder = new StringBuilder();
        if (modelId > 0) {
            infoUrlBuilder.append(StringDecoder.decode("", "")).append(modelId);
        }
        if (!TextUtils.isEmpty(info.model.getPackageName())) {
            if (infoUrlBuilder.length() > 0) {
                infoUrlBuilder.append(StringDecoder.decode("", ""));
            }
            infoUrlBuilder.append(StringDecoder.decode("", ""))
                    .append(info.model.getPackageName());
        }
        if (infoUrlBuilder.length() <= 0) {
            ComplianceLogger.reportCodeByInfo(6, info);
            return false;
        }
        String urlSuffix = StringDecoder.decode("", "");
        urlSuffix += infoUrlBuilder.toString();
        // Final copies so the anonymous callback can capture them.
        final long callbackModelId = modelId;
        final long callbackDownloadId = downloadId;
        // UrlCheckCallback runs first with urlSuffix and its Boolean feeds the next callback: true
        // opens the compliance screen for the key DownloadRecord.of builds from both ids, and
        // false resumes the download directly.
        Task.create(new UrlCheckCallback(callbackModelId, callbackDownloadId), urlSuffix)
                .then(new Task.Callback<Boolean, Object>() {
                    @Override
                    public Object onResult(Boolean intercept) {
                        if (intercept) {
                            launchDelegate(DownloadRecord.of(callbackModelId, callbackDownloadId));
                            ComplianceLogger.reportEventWithoutExtra(StringDecoder.decode("", ""), callbackDownloadId);
                        } else {
                            continueDownload(callbackDownloadId);
                        }
                        return null;
                    }
                })
                .start();

        // Returned before the task chain has decided anything, so the caller stops its own
        // handling now.
        return true;
    }

    /**
     * Looks up the stored bundle by download id and restarts the live task found by its download
     * URL; with no such task it reports code 11 and logs an error instead of downloading.
     */
    public void continueDownload(long downloadId) {
        DownloadInfo2 info = ModelManager.getInstance().getDownloadBundle(downloadId);
        DownloadTask2 task;
        if (null != (task = MainHandler.getInstance().findTask(info.model.getDownloadUrl()))) {
            task.startDownloadWithChecks(true, true);
        } else {
            ComplianceLogger.reportCode(11, downloadId);
            ExceptionReporter.getInstance().logError(StringDecoder
                    .decode("", ""));
        }
    }


    /**
     * Requests the app info for the given query and stores it; the result tells whether it was parsed.
     */
    private class UrlCheckCallback implements Task.Callback<String, Boolean> {

        final long callbackModelId;
        final long callbackDownloadId;

        public UrlCheckCallback(long modelId, long downloadId) {
            callbackModelId = modelId;
            callbackDownloadId = downloadId;
        }

        @Override
        public Boolean onResult(String urlString) {
            // A one-element array lets the anonymous callback write a result that the enclosing
            // method returns; it is read as soon as checkUrl returns, so it stays false unless
            // onResponse has run by then.
            final boolean[] intercept = new boolean[]{false};
            HashMap<String, Object> map = new HashMap<String, Object>();
            DownloadSdkConfig.getDownloadPolicy().checkUrl(StringDecoder
                            .decode("", ""), urlString, map,
                    new DownloadPolicy.RequestCallback() {
                        @Override
                        public void onResponse(String response) {
                            intercept[0] = parseAppInfoJson(callbackModelId, callbackDownloadId, response);
                        }

                        // Errors leave the flag false, so the chain falls through to
                        // continueDownload.
                        @Override
                        public void onError(Throwable throwable) {
                        }
                    });
            return intercept[0];
        }
    }

    /**
     * Hands the model key to TTDelegateActivity, which starts the compliance screen.
     */
    public void launchDelegate(long modelId) {
        TTDelegateActivity.startComplianceActivity(modelId);
    }

    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first loaded, so every caller shares one manager and its
         * stored activity.
         */
        private static AppComplianceManager instance = new AppComplianceManager();

        public static AppComplianceManager getInstance() {
            return instance;
        }
    }


    /**
     * Reads the object under one key of the response, copies its fields into a new DownloadRecord,
     * caches the record and starts loading its icon. Returns false and reports code 7 when that
     * object is missing or empty, or when any step throws.
     */
    private boolean parseAppInfoJson(long modelId, long downloadId, String infoJson) {
        try {
            JSONObject json = new JSONObject(infoJson).optJSONObject(StringDecoder.decode("", ""));
            if (json == null || json.length() == 0) {
                ComplianceLogger.reportCode(7, downloadId);
                return false;
            }

            DownloadRecord record = new DownloadRecord();
            record.modelId = modelId;
            record.downloadId = downloadId;

            // optString gives an empty string for an absent key, so a partial response still
            // produces a record.
            record.iconUrl = json.optString(StringDecoder.decode("", ""));
            record.appName = json.optString(StringDecoder.decode("", ""));
            record.versionName = json.optString(StringDecoder.decode("", ""));
            record.developerName = json.optString(StringDecoder.decode("", ""));
            record.appDescUrl = json.optString(StringDecoder.decode("", ""));
            record.privacyUrl = json.optString(StringDecoder.decode("", ""));
            JSONArray permissions = json.optJSONArray(StringDecoder.decode("", ""));
            if (permissions != null) {
                for (int i = 0; i < permissions.length(); i++) {
                    // The cast throws for an entry that is not an object, which sends the whole
                    // response to the catch block and discards the record.
                    JSONObject permJson = (JSONObject) permissions.get(i);
                    // Each permission becomes a pair of two strings read from the entry; the
                    // detail screen shows them on two lines.
                    record.permissions.add(new Pair<>(
                            permJson.optString(StringDecoder.decode("", "")),
                            permJson.optString(StringDecoder.decode("", ""))));
                }
            }
            // Caching the record before returning true lets the detail and privacy activities find
            // it by model id.
            AdModelCache.getInstance().addAdRecord(record);
            BitmapCache.getInstance().loadImage(record.getModelId(), downloadId, record.iconUrl);
            return true;
        } catch (Exception e) {
            ExceptionReporter.getInstance()
                    .logException(e, StringDecoder.decode("", ""));
            ComplianceLogger.reportCode(7, downloadId);
            return false;
        }
    }
}
