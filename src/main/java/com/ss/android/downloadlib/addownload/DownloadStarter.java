/*
 * Decides, on a click, whether to run a pre-download preparation path before the caller's action
 * callback. It races an HTTP response against a fallback posted on the given Handler.
 * callbackFired is shared by the fallback runnable, the HTTP callback and handleDownloadDelay, and
 * whichever sets it first claims the flow. The fallback calls onAction only if nothing else has
 * claimed it. handleDownloadDelay checks a deadline, runs FileCleaner, reports events through
 * EventDispatcher and asks the app info to start, posting onAction itself when that does not
 * succeed. setDownloadParams must be called before startDownload, which reads the model from it.
 */
package com.ss.android.downloadlib.addownload;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.addownload.cache.AdModelCache;
import com.ss.android.downloadlib.addownload.cache.AdModelStore;
import com.ss.android.downloadlib.addownload.cache.DownloadInfo2;
import com.ss.android.downloadlib.addownload.cleanup.DownloadStateCache;
import com.ss.android.downloadlib.addownload.cleanup.FileCleaner;
import com.ss.android.downloadlib.addownload.cleanup.StateCallback;
import com.ss.android.downloadlib.database.EventDispatcher;
import com.ss.android.downloadlib.util.DownloadSettingsHelper;
import com.ss.android.downloadlib.util.PackageUtils;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.network.ResponseCallback;
import com.ss.android.socialbase.downloader.network.http.HttpRequester;

import decoder.StringDecoder;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class DownloadStarter {

    private Handler handler;
    private DownloadInfo2 downloadParams;

    /**
     * Reset to false at each startDownload and then set by the first path to claim the callback.
     */
    private AtomicBoolean callbackFired = new AtomicBoolean(false);
    private AtomicBoolean running = new AtomicBoolean(false);

    public DownloadStarter(Handler handler) {
        this.handler = handler;
    }

    /**
     * Returns 0 when no app info is configured.
     */
    public static long getDownloadTimeout() {
        long timeout = 0;
        if (DownloadSdkConfig.getAppInfo() != null) {
            timeout = DownloadSdkConfig.getAppInfo().getTimeout();
        }
        return timeout;
    }

    public void setDownloadParams(DownloadInfo2 downloadParams) {
        this.downloadParams = downloadParams;
    }

    public boolean isRunning() {
        return running.get();
    }

    public void setRunning(boolean running) {
        this.running.set(running);
    }

    /**
     * A null callback makes this return with nothing done. When the flag or the install switch is
     * off, onAction runs synchronously. Otherwise an AdDownloadRecord is reused by url or created
     * with id 0 and cached, and any earlier state callback for its url is removed.
     */
    public void startDownload(int method, long startedTime, long clickTime, DownloadTask2.ActionCallback callback) {
        running.set(false);
        if (callback == null) {
            return;
        }
        boolean flag = DownloadSettingsHelper.isFlagSet(method);
        boolean installFlag = flag && DownloadSettingsHelper.isInstallSwitchOn(method);
        if (!flag || !installFlag) {
            callback.onAction();
            return;
        }

        long timeout = DownloadSettingsHelper.getDefaultTimeout(method);
        callbackFired.set(false);
        String url = downloadParams.model.getDownloadUrl();
        AdDownloadRecord modelCache = AdModelCache.getInstance().findByUrl(url);
        if (modelCache == null) {
            modelCache = new AdDownloadRecord(downloadParams.model,
                    downloadParams.eventConfig, downloadParams.controller, 0);
            AdModelCache.getInstance().addAdRecord(modelCache);
        }
        modelCache.setFinished(false);
        if (DownloadSdkConfig.getAppInfo() != null) {
            DownloadSdkConfig.getAppInfo().recordAdId(modelCache.getAdId());
        }
        DownloadStateCache.getInstance().removeCallback(modelCache.getDownloadUrl());
        boolean isDownloadEnabled = DownloadSettingsHelper.isDownloadSwitchOn(method);
        // A positive click time is handled directly, and handleDownloadDelay claims callbackFired
        // so the fallback does nothing. When the download switch is off, the timeout becomes 0 and
        // the fallback posts at once.
        if (clickTime > 0) {
            handleDownloadDelay(method, url, clickTime, modelCache, startedTime, callback);
        } else if (isDownloadEnabled) {
            final AdDownloadRecord finalModelCache = modelCache;
            fetchRedirectDelay(url, modelCache, new DownloadTask2.DownloadIdListener() {
                @Override
                public void onDownloadId(long id) {
                    launchDownload(DownloadStarter.this, method, url, id, finalModelCache, startedTime, callback);
                }
            });
        } else {
            timeout = 0;
        }
        // Fall back to the callback if nothing else has fired it before the timeout
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (callbackFired.get()) {
                    return;
                }
                callbackFired.set(true);
                callback.onAction();
            }
        }, timeout);
    }

    /**
     * Does nothing when the listener is null, which leaves the fallback to fire. A response that
     * arrives after the fallback has claimed the flow is ignored.
     */
    private void fetchRedirectDelay(String url, AdDownloadRecord adModel, DownloadTask2.DownloadIdListener listener) {
        if (listener == null) {
            return;
        }
        HttpRequester.request(url, new ResponseCallback() {
            @Override
            public void onResponse(Map<String, String> responseHeaders) {
                if (callbackFired.get()) {
                    return;
                }
                callbackFired.set(true);
                // The parsed delay is passed on even when it is 0, and handleDownloadDelay then
                // falls back to the callback.
                long parsed = parseResponseDelay(responseHeaders);
                if (parsed > 0) {
                    JSONObject params = new JSONObject();
                    try {
                        params.putOpt(StringDecoder.decode("", ""), parsed);
                        params.putOpt(StringDecoder.decode("", ""), getNowTime());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                listener.onDownloadId(parsed);
            }
        });
    }

    /**
     * Takes the value of the first header whose name matches a fixed key, ignoring case. Returns 0
     * when there are no headers or no match, or when the value is not a number, because the parse
     * exception is caught before assignment.
     */
    private long parseResponseDelay(Map<String, String> headers) {
        long delay = 0;
        if (headers == null || headers.size() == 0) {
            return delay;
        }
        try {
            Set<Map.Entry<String, String>> entries = headers.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                String k = entry.getKey();
                String v = entry.getValue();
                if (StringDecoder.decode("", "").equalsIgnoreCase(k)) {
                    delay = Long.parseLong(v);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return delay;
    }

    /**
     * Claims callbackFired so the fallback runnable stays silent, which makes this method
     * responsible for calling onAction when it fails. A delay of 0 or less goes straight to that
     * fallback.
     */
    private void handleDownloadDelay(final int method, final String url, long delay, AdDownloadRecord modelCache,
                                     long startedTime, final DownloadTask2.ActionCallback callback) {
        callbackFired.set(true);
        boolean success = false;
        if (delay > 0) {
            JSONObject params = new JSONObject();
            try {
                params.putOpt(StringDecoder.decode("", ""), delay);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The delay is scaled by 1 plus a configured ratio. With ratio 0.5 and delay 1000 it
            // becomes 1500. With a timeout config of 2000 and startedTime 500, the deadline is
            // 2000 + 1500 - 500 = 3000.
            double ratio = 1.0D + DownloadSettingsHelper.getConfigDouble(method);
            delay = Double.valueOf(ratio * delay).longValue();
            long timeout = DownloadSettingsHelper.getTimeoutConfig(method) + delay - startedTime;
            long nowTime = getCurrentTime();
            if (nowTime < timeout) {

                reportDelay(modelCache, params, timeout, nowTime);

                prepareDownload(modelCache);

                long afterPrepareTime = getCurrentTime();
                // The deadline is checked again after preparation, because cleanup can take long
                // enough to pass it.
                if (afterPrepareTime < timeout) {

                    modelCache.setShouldShow(true);
                    String keyUrl = modelCache.getDownloadUrl();
                    DownloadStateCache.getInstance().putCallback(keyUrl, new StateCallback() {});
                    success = tryStartDownload(method, modelCache, url, timeout);
                    if (success) {
                        modelCache.setFinished(true);
                    }
                } else {
                    reportElapsedTime(modelCache, params, nowTime, afterPrepareTime);
                }
            }
        }
        if (!success) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onAction();
                }
            });
        }
    }

    /**
     * Returns false when the flag is off. With app info present, the start is delegated to it with
     * the deadline. Without app info, an event carrying a code of 3 is sent and false is returned.
     */
    private boolean tryStartDownload(int method, @NonNull AdDownloadRecord modelCache, String url, long timeout) {
        boolean flag = DownloadSettingsHelper.isFlagSet(method);
        if (!flag) {
            return false;
        }
        if (DownloadSdkConfig.getAppInfo() != null) {
            return DownloadSdkConfig.getAppInfo().handleStart(method, url, true, timeout);
        }

        JSONObject params = new JSONObject();
        try {
            params.putOpt(StringDecoder.decode("", ""), 3);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventDispatcher.getInstance().sendEventWithParams(StringDecoder.decode("", ""), params, modelCache);
        return false;
    }

    /**
     * Uses the download's id as the method. Returns false when the flag is off or there is no app
     * info. On success, an empty state callback is registered under the download url.
     */
    public static boolean shouldStartDownload(DownloadInfo info, long fakeTimeout) {
        boolean result = false;
        int method = info.getId();

        boolean flag = DownloadSettingsHelper.isFlagSet(method);
        if (!flag) {
            return result;
        }

        if (DownloadSdkConfig.getAppInfo() != null) {
            result = DownloadSdkConfig.getAppInfo().handleStart(method, info.getUrl(), false, fakeTimeout);
            if (result) {
                DownloadStateCache.getInstance().putCallback(info.getUrl(), new StateCallback() {});
            }
        }
        return result;
    }

    /**
     * putOpt ignores a null value, so a null string yields an empty object.
     */
    public static JSONObject buildStringJson(String val) {
        JSONObject result = new JSONObject();
        try {
            result.putOpt(StringDecoder.decode("", ""), val);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Notifies only when the flag is set and the app info exists and is enabled.
     */
    public static void notifyDownloadStart(int id) {
        if (!DownloadSettingsHelper.isFlagSet(id)) {
            return;
        }
        if (DownloadSdkConfig.getAppInfo() != null && DownloadSdkConfig.getAppInfo().isEnabled()) {
            DownloadSdkConfig.getAppInfo().notifyStart();
        }
    }

    /**
     * Measures the getCurrentTime difference around onPrepare and cleanup, and sends it as an
     * event. The external cache is cleaned only when the flag is enabled for the record's ad
     * index.
     */
    private static void prepareDownload(AdDownloadRecord modelCache) {
        long before = getCurrentTime();
        if (DownloadSdkConfig.getAppInfo() != null) {
            DownloadSdkConfig.getAppInfo().onPrepare();
        }
        FileCleaner.cleanStaleTempFiles();
        FileCleaner.cleanSucceededFiles();
        boolean flag = DownloadSettingsHelper.isFlagEnabled(modelCache.getAdIndex());
        if (flag) {
            FileCleaner.cleanExternalCache(DownloadSdkConfig.getContext());
        }
        long after = getCurrentTime();
        JSONObject params = new JSONObject();
        try {
            params.putOpt(StringDecoder.decode("", ""), after - before);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventDispatcher.getInstance().sendEventWithParams(StringDecoder.decode("", ""), params, modelCache);
    }

    /**
     * Static bridge used by the HTTP listener, passing the fetched header value as the delay.
     */
    public static void launchDownload(final DownloadStarter starter, int method, String url, long delay, AdDownloadRecord modelCache,
                                        long startedTime, DownloadTask2.ActionCallback callback) {
        starter.handleDownloadDelay(method, url, delay, modelCache, startedTime, callback);
    }


    /**
     * Adds two values to params, which already holds the delay, and sends the event.
     */
    private void reportDelay(AdDownloadRecord modelCache, JSONObject params, long timeout, long nowTime) {
        try {
            params.putOpt(StringDecoder.decode("", ""), nowTime);
            params.putOpt(StringDecoder.decode("", ""), timeout);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventDispatcher.getInstance().sendEventWithParams(StringDecoder.decode("", ""), params, modelCache);
    }

    private static long getCurrentTime() {
        return PackageUtils.getAvailableSpace(0);
    }

    /**
     * Marks the record with a fixed installer value and saves it to AdModelStore before reporting
     * how long preparation took.
     */
    private void reportElapsedTime(AdDownloadRecord modelCache, JSONObject params, long nowTime, long afterPrepareTime) {
        modelCache.setInstallerPkg(StringDecoder.decode("", ""));
        AdModelStore.getInstance().save(modelCache);

        try {
            params.putOpt(StringDecoder.decode("", ""), afterPrepareTime - nowTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventDispatcher.getInstance().sendEventWithParams(StringDecoder.decode("", ""), params, modelCache);
    }

    /**
     * Public access to the same value getCurrentTime returns.
     */
    public static long getNowTime() {
        return getCurrentTime();
    }

}
