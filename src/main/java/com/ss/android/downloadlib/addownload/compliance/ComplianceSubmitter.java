/*
 * Sends a download's title, URL and app details as JSON to a remote endpoint on a pool thread and
 * reports the result through DetailCallback. A failed request is resent through trySend with a
 * retry counter shared by every submission, and a reply goes through handleResponse, which parses
 * it as ComplianceConfig. Every failure path sends a numeric status event through reportStatus:
 * 401 no download policy, 402 retries used up, 403 nonzero status, 404 empty reply, 405 empty
 * detail.
 */
package com.ss.android.downloadlib.addownload.compliance;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.download.api.config.RequestCallback;
import com.ss.android.downloadlib.DownloadThreadPool;
import com.ss.android.downloadlib.MainHandler;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.addownload.cache.DownloadInfo2;
import com.ss.android.downloadlib.database.EventDispatcher;
import com.ss.android.downloadlib.exception.ExceptionReporter;

import codec.StringDecoder;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class ComplianceSubmitter {

    /**
     * Shared by all submissions through the singleton; it is reset to 0 when a non-empty reply
     * arrives or when the retries are used up.
     */
    private final AtomicInteger retryCount = new AtomicInteger(0);

    public static class SingletonHolder {
        private static ComplianceSubmitter instance = new ComplianceSubmitter();

        public static ComplianceSubmitter getInstance() {
            return instance;
        }
    }

    private ComplianceSubmitter() {
    }

    /**
     * Picks one of two base addresses depending on whether fewer than 3 retries have been counted,
     * then appends a fixed path.
     */
    private String buildUrl() {
        return new StringBuilder().append(retryCount.get() < 3 ? StringDecoder.decode("", "") : StringDecoder.decode("", ""))
                .append(StringDecoder.decode("", "")).toString();
    }

    public static ComplianceSubmitter getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * 异步线程上报
     */
    public void submit(final DownloadInfo2 downloadInfo, final DetailCallback callback) {
        // Without a policy there is nothing to post with, so failure is reported synchronously on
        // the caller's thread.
        if (DownloadSdkConfig.getDownloadPolicy() == null) {
            ExceptionReporter.getInstance().logWarning(StringDecoder.decode("", ""));
            reportStatus(401, downloadInfo);
            callback.onFailed();
            return;
        }
        DownloadThreadPool.getInstance().execute3(new Runnable() {
            @Override
            public void run() {
                // The URL and payload are built once here; every retry reuses them unchanged.
                String url = buildUrl();
                requestSend(downloadInfo, url, getPayload(downloadInfo, true,4), callback);
            }
        });
    }

    /**
     * Each network error resends while the counter is under 6. Starting from 0, errors at counts 0
     * to 5 give six resends, and the seventh failure in a row gives up, resets the counter,
     * reports 402 and fails.
     */
    private void trySend(DownloadInfo2 downloadInfo, String url, byte[] payload, DetailCallback callback) {
        if (retryCount.get() < 6) {
            retryCount.incrementAndGet();
            requestSend(downloadInfo, url, payload, callback);
        } else {
            postLog(StringDecoder.decode("", ""));
            retryCount.set(0);
            reportStatus(402, downloadInfo);
            callback.onFailed();
        }
    }

    private void postLog(final String logStr) {
        // Posted to the main thread's handler, so the message is shown on the main thread whatever
        // thread the failure arrived on.
        MainHandler.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                DownloadSdkConfig.getConfigProvider().showMessage(6, DownloadSdkConfig.getContext(), null, logStr, null, 0);
            }
        });
    }

    /**
     * reportAppInfo true adds the package name, the model tag and ruleIndex when it is positive.
     * False adds the download id as a string and the deep link's web URL, which is put even when
     * empty. Any exception stops filling but still returns the fields added so far, encoded with
     * the default charset.
     */
    private byte[] getPayload(DownloadInfo2 downloadInfo, boolean reportAppInfo, int ruleIndex) {
        JSONObject jo = new JSONObject();
        try {
            jo.put(StringDecoder.decode("", ""), downloadInfo.getTitle());
            jo.put(StringDecoder.decode("", ""), downloadInfo.getUrl());
            jo.put(StringDecoder.decode("", ""), 50);
            if (reportAppInfo) {
                jo.put(StringDecoder.decode("", ""), DownloadSdkConfig.getContext().getPackageName());
                jo.put(StringDecoder.decode("", ""), DownloadSdkConfig.getModelConfig().modelTag);
                if (ruleIndex > 0) {
                    jo.put(StringDecoder.decode("", ""), ruleIndex);
                }
            } else {
                jo.put(StringDecoder.decode("", ""), String.valueOf(downloadInfo.getDownloadId()));
                if (downloadInfo.getModel().getDeepLink() != null) {
                    if (TextUtils.isEmpty(downloadInfo.getModel().getDeepLink().getWebUrl())) {
                        ExceptionReporter.getInstance().logWarning(StringDecoder.decode("", ""));
                    }
                        // JSONObject.put with a null value removes the key rather than storing
                        // null.
                        jo.put(StringDecoder.decode("", ""), downloadInfo.getModel().getDeepLink().getWebUrl());
                } else {
                    ExceptionReporter.getInstance().logWarning(StringDecoder.decode("", ""));
                }
            }
        } catch (Exception ignore) {
            ExceptionReporter.getInstance().logWarning(StringDecoder.decode("", ""));
        }
        return jo.toString().getBytes();
    }

    private void requestSend(@NonNull DownloadInfo2 downloadInfo, final String url, final byte[] payload, final DetailCallback callback) {
        // postData answers asynchronously: onSuccess hands the body to handleResponse, and onError
        // goes to trySend with the same url and payload.
        DownloadSdkConfig.getDownloadPolicy().postData(url, payload,StringDecoder.decode("", ""), 0, new RequestCallback() {
            @Override
            public void onSuccess(String body) {
                handleResponse(downloadInfo, body, callback);
            }

            @Override
            public void onError(Throwable t) {
                trySend(downloadInfo, url, payload, callback);
            }
        });
    }

    private void handleResponse(@NonNull DownloadInfo2 downloadInfo, String response, DetailCallback callback) {
        try {
            // This branch does not reset retryCount, unlike a non-empty reply.
            if (TextUtils.isEmpty(response)) {
                ExceptionReporter.getInstance().logWarning(StringDecoder.decode("", ""));
                reportStatus(404, downloadInfo);
                callback.onFailed();
                return;
            }
            retryCount.set(0);
            // An exception here, such as from parsing, is caught below and only logged, and
            // neither callback method runs.
            ComplianceConfig config = ComplianceConfig.fromJson(response);
            if (config.getStatus() != 0) {
                reportStatus(403, downloadInfo);
                callback.onFailed();
                return;
            }
            if (TextUtils.isEmpty(config.getDetail())) {
                reportStatus(405, downloadInfo);
                callback.onFailed();
            } else {
                final String detail = config.getDetail();
                callback.onDetail(detail);
            }
        } catch (Exception e) {
            ExceptionReporter.getInstance().logException(e,StringDecoder.decode("", ""));
        }
    }

    public void reportStatus(int errorCode, DownloadInfo2 downloadInfo) {
        JSONObject extra= new JSONObject();

        try{
            extra.putOpt(StringDecoder.decode("", ""), errorCode);
        }catch (Exception e){
            e.printStackTrace();
        }
        EventDispatcher.getInstance().sendEventWithParams(StringDecoder.decode("", ""), extra, downloadInfo);
    }

    /**
     * Adds the code to the caller's own JSONObject before sending, so that object is changed.
     */
    public void reportStatusWithExtra(int errorCode, DownloadInfo2 downloadInfo,JSONObject extra) {

        try{
            extra.putOpt(StringDecoder.decode("", ""), errorCode);
        }catch (Exception e){
            e.printStackTrace();
        }
        EventDispatcher.getInstance().sendEventWithParams(StringDecoder.decode("", ""), extra, downloadInfo);
    }


}
