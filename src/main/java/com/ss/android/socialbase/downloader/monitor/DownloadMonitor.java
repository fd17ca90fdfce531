/*
 * Builds monitoring reports for downloads as JSON objects and dispatches them to listeners and
 * event sinks. reportStatus first checks whether a status code is monitored, then notifies the
 * task's depend, the task's own monitor listener and the global SDK MonitorListener in that order.
 * Each of the last two receives a payload from buildMonitorJson, which merges DNS provider data,
 * DownloadInfo fields, URL parts and exception details. Request-failure and download-speed reports
 * are gated by integer settings: 1 sends to the global MonitorListener, 2 to the event monitor, 3
 * to both, and anything else sends nothing. Most paths catch Throwable and print it, so a
 * reporting error does not escape into the download flow.
 */
package com.ss.android.socialbase.downloader.monitor;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ss.android.socialbase.downloader.constants.DownloadStatus;
import com.ss.android.socialbase.downloader.depend.DownloadDepend;
import com.ss.android.socialbase.downloader.depend.DownloadStatusListener;
import com.ss.android.socialbase.downloader.depend.MonitorStatusListener;
import com.ss.android.socialbase.downloader.downloader.Downloader2;
import com.ss.android.socialbase.downloader.downloader.DownloadDnsProvider;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.exception.DownloadException2;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadTask;
import com.ss.android.socialbase.downloader.network.DefaultHeadConnection;
import com.ss.android.socialbase.downloader.network.DownloadHttpResponse;
import com.ss.android.socialbase.downloader.network.HeadConnection;
import com.ss.android.socialbase.downloader.network.MonitoredConnection;
import com.ss.android.socialbase.downloader.segment.ChunkRange;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import decoder.StringDecoder;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 下载相关的监控上报
 */
public class DownloadMonitor {
    /**
     * Returns quietly for a null task or null download info. A status counts as monitored if it
     * passes DownloadStatus.isMonitorStatus, or appears in the info's extra monitor statuses, or,
     * when the monitor depend is a MonitorStatusListener, appears in that listener's list.
     * Example: status 6 fails the built-in check but is listed in getExtraMonitorStatus, so all
     * three reports are sent.
     */
    public static void reportStatus(DownloadTask downloadTask, BaseException baseException, int baseEventGroupType) {
        if (downloadTask == null) {
            return;
        }
        try {
            DownloadInfo info = downloadTask.getDownloadInfo();
            if (info == null) {
                return;
            }
            DownloadStatusListener listener = downloadTask.getMonitorDepend();
            boolean statusContain = DownloadStatus.isMonitorStatus(baseEventGroupType);
            if (!statusContain) {
                // The two fallback lists are consulted only when the built-in check fails, and the
                // listener's list only when the extra list also misses.
                int[] extraStatusArr = info.getExtraMonitorStatus();
                statusContain = containsStatus(extraStatusArr, baseEventGroupType);
                if (!statusContain && listener != null && listener instanceof MonitorStatusListener) {
                    int[] monitorStatus = ((MonitorStatusListener) listener).getMonitorStatus();
                    statusContain = containsStatus(monitorStatus, baseEventGroupType);
                }
            }
            if (statusContain) {
                // The depend callback has its own try block, so an exception thrown there still
                // lets the two reports below run.
                try {
                    DownloadDepend depend = downloadTask.getDepend();
                    if (depend != null) {
                        depend.onStatusChanged(info, baseException, baseEventGroupType);
                    }
                } catch (Throwable thr) {
                    thr.printStackTrace();
                }

                // The task's monitor listener is notified before the global SDK monitor; each call
                // handles its own failures, so one failing does not block the other.
                sendToMonitorDepend(listener, info, baseException, baseEventGroupType);

                sendToSdkMonitor(Downloader2.getMonitorListener(), info, baseException, baseEventGroupType);
            }
        } catch (Throwable thr) {
            thr.printStackTrace();
        }
    }

    /**
     * Linear scan that stops at the first match; a null or empty array yields false, and duplicate
     * entries make no difference.
     */
    private static boolean containsStatus(int[] statusArr, int targetStatus) {
        boolean result = false;
        if (statusArr != null && statusArr.length > 0) {
            for (int i = 0; i < statusArr.length; i ++) {
                int status = statusArr[i];
                if (targetStatus == status) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * No-op for a null listener. The listener's current monitor JSON string is used as the scene
     * value of the payload, with a decoded default when it is empty, and the built object is
     * written back through setMonitorJson. Any failure is swallowed without printing, so the
     * listener's JSON is then left unchanged.
     */
    public static void sendToMonitorDepend(DownloadStatusListener monitorDepend, DownloadInfo info,
                                            BaseException baseException, int baseEventType) {
        if (monitorDepend == null) {
            return;
        }
        try {
            String json = monitorDepend.getMonitorJson();
            if (TextUtils.isEmpty(json)) {
                json = StringDecoder.decode("", "");
            }
            JSONObject oj = buildMonitorJson(json, info, baseException, baseEventType);

            // Ensures setMonitorJson is never handed null.
            if (oj == null) {
                oj = new JSONObject();
            }
            monitorDepend.setMonitorJson(oj);
        } catch (Throwable thr) {
        }
    }

    /**
     * Sends only when a global listener exists, the info asks for SDK monitoring, and the info has
     * a non-empty monitor scene, which becomes the scene field of the payload. Status -1 attaches
     * the exception's error code and uses one event name; every other status gets a status label
     * from putStatusExtras and a second event name.
     */
    public static void sendToSdkMonitor(MonitorListener sdkMonitor, DownloadInfo info,
                                            BaseException baseException, int baseEventGroupType) {
        if (sdkMonitor != null && info.isNeedSDKMonitor()) {
            String scene = info.getMonitorScene();
            if (TextUtils.isEmpty(scene)) {
                return;
            }
            try {
                JSONObject logInfo = buildMonitorJson(scene, info, baseException, baseEventGroupType);

                if (logInfo == null) {
                    logInfo = new JSONObject();
                }

                // This branch reads the error code from baseException, so it needs a non-null
                // exception; otherwise the throw is caught below and no event goes out.
                if (baseEventGroupType == -1) {
                    logInfo.put(StringDecoder.decode("", ""), baseException.getErrorCode());
                    sdkMonitor.sendEvent(StringDecoder.decode("", ""), logInfo, null, null);
                } else {
                    putStatusExtras(baseEventGroupType, logInfo, info);

                    sdkMonitor.sendEvent(StringDecoder.decode("", ""), logInfo, null, null);
                }
            } catch (Throwable thr) {
                thr.printStackTrace();
            }
        }
    }

    /**
     * Maps statuses -5, -4, -3, -2, 0, 2 and 6 to decoded labels and any other code to an empty
     * label; the label is always written under the same key. Only -3 adds the download speed as an
     * extra field.
     */
    private static void putStatusExtras(int baseEventGroupType, JSONObject logInfo, DownloadInfo info) throws JSONException {
        String status;
        switch (baseEventGroupType) {
            case -5:
                status = StringDecoder.decode("", "");
                break;
            case -4:
                status = StringDecoder.decode("", "");
                break;
            case -3:
                status = StringDecoder.decode("", "");
                double downloadSpeed = info.getDownloadSpeed();
                // A negative speed is left out instead of being reported.
                if (downloadSpeed >= 0) {
                    logInfo.put(StringDecoder.decode("", ""), downloadSpeed);
                }
                break;
            case -2:
                status = StringDecoder.decode("", "");
                break;
            case 0:
                status = StringDecoder.decode("", "");
                break;
            case 2:
                status = StringDecoder.decode("", "");
                break;
            case 6:
                status = StringDecoder.decode("", "");
                break;
            default:
                status = "";
                break;
        }
        logInfo.put(StringDecoder.decode("", ""), status);
    }

    /**
     * Returns the number modulo 100 as text without padding, for example "12345" gives "45" and
     * "1205" gives "5". Input that is not all digits returns an empty string, as does input whose
     * digits exceed the long range, because Long.valueOf throws and the exception is caught.
     */
    public static String computeModulo100(String number) {
        try {
            if (TextUtils.isDigitsOnly(number)) {
                long v = Long.valueOf(number);
                long mod = v % 100;
                return String.valueOf(mod);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Creates the object first, then adds DNS fields, scene and status, then the info fields if
     * info is non-null, and the error fields last. A JSONException stops further filling but the
     * partly filled object is still returned, so callers can receive fewer fields than listed
     * here.
     */
    private static JSONObject buildMonitorJson(String monitorScene, DownloadInfo downloadInfo, BaseException baseException,
                                        int baseEventGroupType) {
        JSONObject json = null;
        try {
            json = new JSONObject();

            DownloadDnsProvider d = Downloader2.getDownloadDnsProvider();
            String dnsId = "";
            String dnsModulo100 = "";
            String dnsAddress = "";
            // Without a DNS provider the id, modulo, and address fields are empty strings and the
            // status is 0.
            int dnsStatus = 0;
            if (d != null) {
                dnsId = d.getDnsId();
                // The DNS id is also reported reduced by computeModulo100, for example id "987"
                // gives "87".
                dnsModulo100 = computeModulo100(dnsId);
                dnsAddress = d.getDnsAddress();
                dnsStatus = d.getDnsStatus();
            }
            String errorMsg = "";
            // The extra error text comes only from DownloadException2; any other exception type
            // leaves it empty.
            if (baseException != null &&  baseException instanceof DownloadException2) {
                DownloadException2 de2 = (DownloadException2) baseException;
                errorMsg = de2.getErrorExtra();
            }

            json.put(StringDecoder.decode("", ""), monitorScene);
            json.put(StringDecoder.decode("", ""), dnsAddress);
            json.put(StringDecoder.decode("", ""), dnsId);
            json.put(StringDecoder.decode("", ""), dnsModulo100);
            json.put(StringDecoder.decode("", ""), dnsStatus);
            json.put(StringDecoder.decode("", ""), baseEventGroupType);

            DownloadInfo info = downloadInfo;
            if (info != null) {
                // The settings object is obtained for this download's id, so the value can differ
                // between downloads.
                String settingValue = DownloadSettings.obtain(info.getId()).getStringValue(StringDecoder.decode("", ""));
                json.put(StringDecoder.decode("", ""), settingValue);

                json.put(StringDecoder.decode("", ""), info.getId());
                json.put(StringDecoder.decode("", ""), info.getName());
                json.put(StringDecoder.decode("", ""), info.getUrl());
                json.put(StringDecoder.decode("", ""), info.getSavePath());
                json.put(StringDecoder.decode("", ""), info.getDownloadTime());
                json.put(StringDecoder.decode("", ""), info.getCurBytes());
                json.put(StringDecoder.decode("", ""), info.getTotalBytes());
                json.put(StringDecoder.decode("", ""), info.getNetworkQuality());
                // Boolean flags here and below are reported as 1 or 0 rather than JSON booleans.
                json.put(StringDecoder.decode("", ""), info.isOnlyWifi() ? 1 : 0);
                json.put(StringDecoder.decode("", ""), info.isNeedHttpsToHttpRetry() ? 1 : 0);
                json.put(StringDecoder.decode("", ""), info.isHttpsToHttpRetryUsed() ? 1 : 0);
                json.put(StringDecoder.decode("", ""), info.getMd5() == null ? "" : info.getMd5());
                json.put(StringDecoder.decode("", ""), info.getChunkCount());
                json.put(StringDecoder.decode("", ""), info.isForce() ? 1 : 0);
                json.put(StringDecoder.decode("", ""), info.getRetryCount());
                json.put(StringDecoder.decode("", ""), info.getCurRetryTime());
                json.put(StringDecoder.decode("", ""), info.isNeedRetryDelay() ? 1 : 0);
                json.put(StringDecoder.decode("", ""), info.isNeedReuseFirstConnection() ? 1 : 0);
                json.put(StringDecoder.decode("", ""), info.isNeedDefaultHttpServiceBackUp() ? 1 : 0);
                // Enum states are reported by ordinal, so reordering those enum constants changes
                // the numbers that reach reports.
                json.put(StringDecoder.decode("", ""), info.getRetryDelayStatus().ordinal());
                json.put(StringDecoder.decode("", ""), info.isBackUpUrlUsed() ? 1 : 0);
                json.put(StringDecoder.decode("", ""), info.getByteInvalidRetryStatus().ordinal());
                json.put(StringDecoder.decode("", ""), info.getAsyncHandleStatus().ordinal());
                json.put(StringDecoder.decode("", ""), info.isNeedIndependentProcess() ? 1 : 0);
                String headConnectionException = info.getHeadConnectionException() != null ? info.getHeadConnectionException() : "";
                json.put(StringDecoder.decode("", ""), headConnectionException);
                String extra = info.getExtra() != null ? info.getExtra() : "";
                json.put(StringDecoder.decode("", ""), extra);
                json.put(StringDecoder.decode("", ""), info.isAddListenerToSameTask() ? 1 : 0);
                // A null backup URL list reports size 0 and index -1, which keeps "no list"
                // distinct from "first backup at index 0".
                final int backUpUrlsSize = info.getBackUpUrls() != null ? info.getBackUpUrls().size() : 0;
                json.put(StringDecoder.decode("", ""), backUpUrlsSize);
                int curBackUpUrlIndex = info.getBackUpUrls() != null ? info.getCurBackUpUrlIndex() : -1;
                json.put(StringDecoder.decode("", ""), curBackUpUrlIndex);
                json.put(StringDecoder.decode("", ""), info.getForbiddenBackupUrls() != null ? info.getForbiddenBackupUrls().toString() : "");
                json.put(StringDecoder.decode("", ""), TextUtils.isEmpty(info.getTaskId()) ? "" : info.getTaskId());

                // URL parsing runs in its own try block so that a failure here keeps the fields
                // above and still lets the error fields be added.
                try {
                    String url = info.getUrl();
                    String host = "";
                    String reqPathWithoutFileName = "";
                    String fileName = "";
                    if (!TextUtils.isEmpty(url)) {
                        Uri uri = Uri.parse(url);
                        // For a URL without a host this is null, and JSONObject.put with a null
                        // value removes the key instead of storing it.
                        host = uri.getHost();
                        reqPathWithoutFileName = uri.getPath();
                        fileName = uri.getLastPathSegment();
                        if (!TextUtils.isEmpty(reqPathWithoutFileName) && !TextUtils.isEmpty(fileName)) {
                            try {
                                // Cuts the last segment off the path, for example path
                                // "/a/b/file.apk" with segment "file.apk" leaves "/a/b/".
                                reqPathWithoutFileName = reqPathWithoutFileName.substring(0, reqPathWithoutFileName.length() - fileName.length());
                            } catch (Throwable thr) {
                                thr.printStackTrace();
                            }
                        }
                    }
                    json.put(StringDecoder.decode("", ""), host);
                    json.put(StringDecoder.decode("", ""), reqPathWithoutFileName);
                    json.put(StringDecoder.decode("", ""), fileName);
                } catch (Throwable thr) {
                    thr.printStackTrace();
                }
            }

            // Without an exception the code is 0 and the message is empty.
            json.put(StringDecoder.decode("", ""), baseException != null ? baseException.getErrorCode() : 0);
            json.put(StringDecoder.decode("", ""), baseException != null ? baseException.getErrorMessage() : "");
            json.put(StringDecoder.decode("", ""), errorMsg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * 请求失败的上报
     */
    public static void reportRequestFailure(@Nullable DownloadHttpResponse response, String url, String ip, long costTimeMs, String downloadUrl, final int method,
                                            IOException throwable, DownloadInfo downloadInfo) {
        // Nothing is reported without download info. The mode setting is read for this download id
        // and defaults to 0, and only a positive mode continues; an empty request URL also ends
        // the report.
        if (downloadInfo == null) {
            return;
        }
        DownloadSettings t = DownloadSettings.obtain(downloadInfo.getId());
        int reportMode = t.getIntOrDefault(StringDecoder.decode("", ""), 0);
        if (reportMode > 0) {

            if (TextUtils.isEmpty(url)) {
                return;
            }
            try {
                // Stays -1 when there is no response or when reading its status code throws.
                int responseCode = -1;
                String server = null;
                if (response != null) {
                    try {
                        responseCode = response.getStatusCode();
                    } catch (Throwable thr) {
                        thr.printStackTrace();
                    }
                    if (response instanceof MonitoredConnection) {
                        server = ((MonitoredConnection) response).getServerInfo();
                    }
                }
                String errorMessage = null;
                String errorExtra = "";
                int errorCode = responseCode;
                // Codes outside 200 to 399, including the -1 default, count as failures; for
                // example 404 enters this branch and 302 does not.
                if (responseCode < 200 || responseCode >= 400) {
                    // 重试过且之前的状态码也不是成功，则不上报
                    if (downloadInfo.getCurRetryTime() != 0) {
                        int httpStatusCode = downloadInfo.getHttpStatusCode();
                        if (httpStatusCode < 200 || httpStatusCode >= 400) {
                            return;
                        }
                    }
                    // When the device is offline the code becomes 1049. Otherwise
                    // handleDownloadException converts the IOException by throwing a
                    // BaseException, whose code, message, and DownloadException2 extra replace the
                    // defaults; if it does not throw, the response code is kept.
                    if (throwable != null) {
                        if (!DownloadUtils.isNetworkConnected(Downloader2.getContext())) {
                            errorCode = 1049;
                        } else {
                            try {
                                DownloadUtils.handleDownloadException(throwable, "");
                            } catch (BaseException e) {
                                errorCode = e.getErrorCode();
                                errorMessage = e.getErrorMessage();
                                if (e instanceof DownloadException2) {
                                    errorExtra = ((DownloadException2) e).getErrorExtra();
                                }
                            }
                        }
                    }
                }

                // Same host, path, and file name split as in buildMonitorJson, applied to the
                // request URL rather than the download URL.
                Uri uri = Uri.parse(url);
                String host = uri.getHost();
                String reqPathWithoutFileName = uri.getPath();
                String fileName = uri.getLastPathSegment();
                if (!TextUtils.isEmpty(reqPathWithoutFileName) && !TextUtils.isEmpty(fileName)) {
                    try {
                        reqPathWithoutFileName = reqPathWithoutFileName.substring(0, reqPathWithoutFileName.length() - fileName.length());
                    } catch (Throwable thr) {
                    }
                }
                JSONObject extra = new JSONObject();
                try {
                    extra.put(StringDecoder.decode("", ""), t.getStringValue(StringDecoder.decode("", "")));
                    extra.put(StringDecoder.decode("", ""), host);
                    // putOpt skips the key when the value is null, so a missing ip or server
                    // leaves no field.
                    extra.putOpt(StringDecoder.decode("", ""), ip);
                    extra.putOpt(StringDecoder.decode("", ""), server);
                    extra.put(StringDecoder.decode("", ""), reqPathWithoutFileName);
                    extra.put(StringDecoder.decode("", ""), fileName);
                    extra.put(StringDecoder.decode("", ""), method);
                    extra.put(StringDecoder.decode("", ""), downloadUrl);
                    extra.put(StringDecoder.decode("", ""), errorCode);
                    extra.put(StringDecoder.decode("", ""), errorExtra);
                    if (errorMessage != null) {
                        // The message is cut to a configured length per download, 500 by default.
                        int maxErrorLength = t.getIntOrDefault(StringDecoder.decode("", ""), 500);
                        extra.put(StringDecoder.decode("", ""), DownloadUtils.truncate(errorMessage, maxErrorLength));
                    }
                    extra.put(StringDecoder.decode("", ""), costTimeMs);
                    extra.put(StringDecoder.decode("", ""), downloadInfo.getPackageName());
                    extra.put(StringDecoder.decode("", ""), downloadInfo.getTitle());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Mode 3 reaches both sinks; modes 1 and 2 reach one each.
                if (reportMode == 1 || reportMode == 3) {
                    MonitorListener monitorListener = Downloader2.getMonitorListener();
                    if (monitorListener != null) {
                        monitorListener.sendEvent(StringDecoder.decode("", ""), extra, null, null);
                    }
                }

                if (reportMode == 2 || reportMode == 3) {
                    Downloader2.getEventMonitor().reportEvent(downloadInfo.getId(), StringDecoder.decode("", ""), extra);
                }
            } catch (Throwable thr) {
                thr.printStackTrace();
            }
        }
    }

    /**
     * 普通下载的上报
     */
    public static void reportDownloadEvent(DownloadSettings t, DownloadInfo info, String downloadUrl, String ip,
                                          String server, boolean renameCheckFail, HeadConnection connection, BaseException baseException,
                                          long contentLengthResponse, long costTimeNs) {
        // Forwards with the speed setting for this event, rename success as false, no retry
        // statistics and no extra object; ip and server pass through unchanged.
        int downloadSpeedConfig = t.getIntValue(StringDecoder.decode("", ""));

        reportDownloadSpeed(StringDecoder.decode("", ""),
                        downloadSpeedConfig, t, info, downloadUrl,
                        ip, server, connection, renameCheckFail, false,
                        baseException, contentLengthResponse,
                        costTimeNs, false, -1, -1, -1, null);
    }

    /**
     * 下载的上报
     */
    public static void reportDownloadStats(DownloadSettings t, DownloadInfo info, String downloadUrl, HeadConnection connection,
                                           boolean renameCheckFail, boolean renameCheckSuccess, BaseException baseException,
                                           long contentLengthResponse, long costTimeNs,
                                           boolean reportRetryMonitorStats,
                                           long totalRetryCostNs, long totalRetryBytes,
                                           long maxRetryCostNs,
                                           final JSONObject extraObject
                                        ) {
        // Differs from reportDownloadEvent by sending no ip or server, passing the rename success
        // flag, and passing retry statistics; the extra object forwarded is null.
        int downloadSpeedConfig = t.getIntValue(StringDecoder.decode("", ""));

        reportDownloadSpeed(StringDecoder.decode("", ""), downloadSpeedConfig, t,
                info, downloadUrl,
                null, null, connection, renameCheckFail,
                renameCheckSuccess, baseException, contentLengthResponse,
                costTimeNs, reportRetryMonitorStats,
                totalRetryCostNs,totalRetryBytes ,maxRetryCostNs, null
        );
    }

    /**
     * 统计下载速度并按配置上报
     */
    private static void reportDownloadSpeed(String eventName, int downloadSpeedConfig, DownloadSettings t,
                                            DownloadInfo info, String downloadUrl, String ip,
                                            String server, HeadConnection connection,
                                            boolean renameCheckFail, boolean renameCheckSuccess, BaseException baseException,
                                           long contentLengthResponse, long costTimeNs,
                                            final boolean reportRetryMonitorStats,
                                            long totalRetryCostNs, long totalRetryBytes, long maxRetryCostNs,
                                            final JSONObject extraObject) {

        // Nothing is reported when the setting is 0 or negative or when the measured time is not
        // positive; the positive time also keeps the time divisions below from dividing by zero.
        if (downloadSpeedConfig > 0 && costTimeNs > 0) {
            try {
                Uri uri = Uri.parse(downloadUrl);
                String host = uri.getHost();
                String reqPathWithoutFileName = uri.getPath();
                String fileName = uri.getLastPathSegment();
                if (!TextUtils.isEmpty(reqPathWithoutFileName) && !TextUtils.isEmpty(fileName)) {
                    try {
                        reqPathWithoutFileName = reqPathWithoutFileName.substring(0, reqPathWithoutFileName.length() - fileName.length());
                    } catch (Throwable thr) {
                    }
                }

                String errorMessage = null;
                int errorCode;
                // Error code priority: rename check failure gives 1, rename check success 2, an
                // exception gives 1049 when offline or else its own code, and no exception gives
                // 0. Only the exception path sets a message.
                if(renameCheckFail) {
                    errorCode = 1;
                } else if (renameCheckSuccess) {
                    errorCode = 2;
                } else if (baseException != null) {
                    if (!DownloadUtils.isNetworkConnected(Downloader2.getContext())) {
                        errorCode = 1049;
                    } else {
                        errorCode = baseException.getErrorCode();
                    }
                    errorMessage = baseException.getErrorMessage();

                } else {
                    errorCode = 0;
                }

                JSONObject extra = new JSONObject();

                int probeType = -1; // -1:无head 0:DefaultHeadConnection 1:其他
                int headerMatch = -1; //-1:无head
                String body = "";
                if (connection != null) {
                    // With no connection both probe fields stay -1 and the body stays empty.
                    probeType = connection instanceof DefaultHeadConnection? 0 : 1;
                    String s = connection.getHeader(StringDecoder.decode("", ""));
                    if (!TextUtils.isEmpty(s)) {
                        // The header value is lowercased before the substring test, so the match
                        // ignores case in the header value.
                        headerMatch = s.toLowerCase().contains(StringDecoder.decode("", ""))? 1: 0;
                    }
                    // Connection extras are filled only when the setting, default 1, equals 1,
                    // neither rename flag is set and the connection is a MonitoredConnection. They
                    // go into the same object first, so any key written below with the same name
                    // overwrites them.
                    int fillExtrasFlag = 1;
                    fillExtrasFlag = t.getIntOrDefault(StringDecoder.decode("", ""), fillExtrasFlag);
                    if (fillExtrasFlag == 1 && !renameCheckFail && !renameCheckSuccess) {
                        if (connection instanceof MonitoredConnection) {
                            ((MonitoredConnection) connection).fillExtras(extra, true);
                        }
                    }
                    if (connection instanceof MonitoredConnection) {
                        body = ((MonitoredConnection) connection).getBody();
                    }
                }

                //内容数据大小
                double fileSizeMb = contentLengthResponse / 1.048576E6;
                // Sizes use 1048576 bytes per MB and times use nanoseconds per second; for example
                // 5242880 bytes over 2500000000 ns gives 5.0 MB, 2.5 s and a speed of 2.0 MB per
                // second.
                double costTimeNsValue = costTimeNs;
                double costTimeSec = costTimeNsValue / TimeUnit.SECONDS.toNanos(1);

                extra.put(StringDecoder.decode("", ""), t.getStringValue(StringDecoder.decode("", "")));
                extra.put(StringDecoder.decode("", ""), host);
                extra.putOpt(StringDecoder.decode("", ""), ip);
                extra.putOpt(StringDecoder.decode("", ""), server);
                extra.put(StringDecoder.decode("", ""), reqPathWithoutFileName);
                extra.put(StringDecoder.decode("", ""), fileName);
                extra.put(StringDecoder.decode("", ""), probeType);
                extra.put(StringDecoder.decode("", ""), headerMatch);
                extra.put(StringDecoder.decode("", ""), errorCode);
                extra.put(StringDecoder.decode("", ""), body);

                //异常信息
                if (errorMessage != null) {
                    int maxErrorLength = t.getIntOrDefault(StringDecoder.decode("", ""), 500);
                    extra.put(StringDecoder.decode("", ""), DownloadUtils.truncate(errorMessage, maxErrorLength));
                }
                extra.put(StringDecoder.decode("", ""), costTimeSec);
                extra.put(StringDecoder.decode("", ""), fileSizeMb);
                if (costTimeSec > 0) {
                    extra.put(StringDecoder.decode("", ""), ( fileSizeMb / costTimeSec ));
                }

                // Retry figures are divided by the total time in nanoseconds; for example
                // 500000000 ns of retries over 2500000000 ns gives 0.2, while the byte figure
                // becomes bytes per nanosecond.
                if(reportRetryMonitorStats)
                {
                    //重试上报统计，相对于总下载时长
                    extra.put(StringDecoder.decode("", ""), totalRetryCostNs / costTimeNsValue);
                    extra.put(StringDecoder.decode("", ""), totalRetryBytes / costTimeNsValue);
                    extra.put(StringDecoder.decode("", ""), maxRetryCostNs / costTimeNsValue);
                }

                extra.put(StringDecoder.decode("", ""), info.getPackageName());
                extra.put(StringDecoder.decode("", ""), info.getTitle());

                // Same mode dispatch as request failures, with the caller's event name.
                if (downloadSpeedConfig == 1 || downloadSpeedConfig == 3) {
                    MonitorListener monitorListener = Downloader2.getMonitorListener();
                    if (monitorListener != null) {
                        monitorListener.sendEvent(eventName, extra, null, null);
                    }
                }

                if (downloadSpeedConfig == 2 || downloadSpeedConfig == 3) {
                    Downloader2.getEventMonitor().reportEvent(info.getId(), eventName, extra);
                }
            } catch (Throwable thr) {
                thr.printStackTrace();
            }
        }
    }

    /**
     * 分段信息的上报
     */
    public static void reportChunkInfo(DownloadInfo form, List<ChunkRange> chunks) {
        // Sends the formatted chunk ranges with current and total bytes to the event monitor only,
        // skipping the send when no event monitor is set; errors, including a null info, are
        // caught and printed.
        try {
            String eventName = StringDecoder.decode("", "");
            JSONObject json = new JSONObject();
            String chunkParts = ChunkRange.formatRanges(chunks);
            json.put(StringDecoder.decode("", ""), chunkParts);
            json.put(StringDecoder.decode("", ""), form.getCurBytes());
            json.put(StringDecoder.decode("", ""), form.getTotalBytes());
            final EventMonitor emptyMonitor = Downloader2.getEventMonitor();
            if (emptyMonitor != null) {
                emptyMonitor.reportEvent(form.getId(), eventName, json);
            }
        } catch (Throwable thr) {
            thr.printStackTrace();
        }
    }

    /**
     * Updates only the task's monitor listener; no SDK monitor event is sent.
     */
    public static void reportError(DownloadStatusListener monitorDepend, DownloadInfo info,
                                   BaseException baseException, int status) {
        sendToMonitorDepend(monitorDepend, info, baseException, status);
    }

    /**
     * Passes every argument unchanged to reportRequestFailure, so the same mode and retry gating
     * applies.
     */
    public static void reportRequest(DownloadHttpResponse response, String url, String ip, long costTimeMs,
                                     String downloadUrl, int method, IOException throwable, DownloadInfo downloadInfo) {
        reportRequestFailure(response, url, ip, costTimeMs, downloadUrl, method, throwable, downloadInfo);
    }
}
