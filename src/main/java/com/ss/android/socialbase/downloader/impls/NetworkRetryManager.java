package com.ss.android.socialbase.downloader.impls;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;

import com.ss.android.socialbase.downloader.constants.DownloadConstants;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.Downloader2;
import com.ss.android.socialbase.downloader.downloader.DownloadStatusNotifier;
import com.ss.android.socialbase.downloader.downloader.IDownloadReserveWifiStatusListener;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.exception.SizeMismatchException;
import com.ss.android.socialbase.downloader.foreground.ForegroundMonitor;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import decoder.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONObject;

/**
 * 网状态重试管理器
 * - 检测网络恢复
 * - 按递增间隔重试
 * - 剩余空间检查
 * - 最小重试的时间
 */
public class NetworkRetryManager implements Handler.Callback, ForegroundMonitor.ForegroundListener {

    private final Context context;
    private static volatile NetworkRetryManager instance;
    private static RetryListener retryListener;

    private final Handler handler;
    private ConnectivityManager connectivityManager;
    private final SparseArray<RetryState> retryStates = new SparseArray<>();
    private final boolean retryEnabled;

    private long lastScheduleTime;
    private int activeCount = 0;

    private NetworkRetryManager() {
        handler = new Handler(Looper.getMainLooper(), this);
        context = Downloader2.getContext();
        registerNetworkCallback();
        retryEnabled = DownloadUtils.isMainProcess();
        ForegroundMonitor.getInstance().addListener(this);
    }

    private void registerNetworkCallback() {
        DownloadSettings globalSettings = DownloadSettings.getGlobalSettings();
        int downloadRetry = globalSettings.getInt(StringDecoder.decode("", ""), 0);
        if (downloadRetry != 1) {
            return;
        }

        Downloader2.getCpuExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (context != null) {
                        connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(StringDecoder.decode("", ""));
                        NetworkRequest request = new NetworkRequest.Builder().build();
                        connectivityManager.registerNetworkCallback(request, new ConnectivityManager.NetworkCallback() {
                            @Override
                            public void onAvailable(Network network) {
                                DownloadLogger.i(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                sendRetryMessage(1, true);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 单例对象实现
     */
    public static NetworkRetryManager getInstance() {
        if (instance == null) {
            synchronized (NetworkRetryManager.class) {
                if (instance == null) {
                    instance = new NetworkRetryManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void onBackground() {
        sendRetryMessage(3, false);
    }

    /**
     * 应用回到前台
     */
    @Override
    public void onForeground() {
        sendRetryMessage(4, false);
    }

    /**
     * Retry状态监听器的定义
     */
    public interface RetryListener {
        void onRetryScheduled(DownloadInfo info, long delay, boolean wifiRequired, int networkType);
    }

    /**
     * 给Retry任务设置监听器
     * @param listener Retry任务的状态的监听器
     */
    public static void setRetryListener(RetryListener listener) {
        retryListener = listener;
    }

    public void onNetworkChanged() {
        sendRetryMessage(5, false);
    }

    public void onNetworkAvailable() {
        sendRetryMessage(2, true);
    }

    /**
     * 下载失败的回调
     */
    public void onDownloadFailed(DownloadInfo downloadInfo) {
        if (downloadInfo == null || TextUtils.isEmpty(DownloadConstants.RETRY_MIME_TYPE) || !DownloadConstants.RETRY_MIME_TYPE.equals(downloadInfo.getMimeType())) {
            return;
        }
        boolean isWifiRequired = downloadInfo.isOnlyWifi() || downloadInfo.isPauseReserveOnWifi();
        handleRetryFailure(downloadInfo, isWifiRequired, getNetworkType());
    }

    // 0: 无网络, 1: 移动网络, 2: wifi
    private int getNetworkType() {
        try {
            if (connectivityManager == null) {
                connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(StringDecoder.decode("", ""));
            }
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                    return 2;
                }
                return 1;
            }
        } catch (Exception ignored) {
        }
        return 0;
    }

    private void handleRetryFailure(DownloadInfo downloadInfo, boolean wifiRequired, int networkType) {
        BaseException exception = downloadInfo.getFailedException();
        if (exception == null) {
            return;
        }
        RetryState state = getRetryState(downloadInfo.getId());
        if (state.retryCount > state.maxRetryCount) {
            String tag = StringDecoder.decode("", "");
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecoder.decode("", ""));
            android.support.v4.media.d_2.a(builder, state.downloadId, "i5q67VS6oW7k1aLRRe7uNw==\n", "p7rXvzHO0xc=\n");
            android.support.v4.media.d_2.a(builder, state.retryCount, "UWeWx5cIio4TM9ubzw==\n", "fUf7pu9L5fs=\n");
            DownloadLogger.w(tag, builder.append(state.maxRetryCount).toString());
            return;
        }
        int errorCode = exception.getErrorCode();
        if (DownloadUtils.isNetworkError(exception) || DownloadUtils.isTimeoutError(exception) ||
                (downloadInfo.statusInPause() && downloadInfo.isPauseReserveOnWifi())) {
        } else if (isRetryableErrorCode(state, errorCode)) {
            DownloadLogger.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + state.downloadId + StringDecoder.decode("", "") + errorCode);
        } else {
            return;
        }


        state.setWaitForWifi(wifiRequired);
        synchronized (retryStates) {
            if (!state.isPrepared) {
                state.setPrepared(true);
                activeCount++;
            }
        }

        int interval = state.getCurrentInterval();
        DownloadLogger.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + state.downloadId + StringDecoder.decode("", "") + interval + StringDecoder.decode("", "") + activeCount);

        // Notify listener if available
        if (state.isRetryable) {
            if (networkType == 0) {
                state.resetInterval();
            }
            RetryListener listener = retryListener;
            if (listener != null) {
                listener.onRetryScheduled(downloadInfo, interval, wifiRequired, networkType);
            }
            if (retryEnabled) {
                state.setLastRetryTimestamp(System.currentTimeMillis());
                state.incrementRetryCount();
                state.increaseInterval();
            }
        } else if (wifiRequired) {
        } else {
            // 更新定时器延迟发送时间
            handler.removeMessages(downloadInfo.getId());
            handler.sendEmptyMessageDelayed(downloadInfo.getId(), interval);
        }
    }

    private void sendRetryMessage(int networkType, boolean forceRetry) {
        if (activeCount <= 0) {
            return;
        }
        long now = System.currentTimeMillis();
        synchronized (this) {
            if (!forceRetry && now - lastScheduleTime < 10 * 1000) {
                return;
            }
            lastScheduleTime = now;
        }
        DownloadLogger.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + networkType + StringDecoder.decode("", "") + forceRetry + StringDecoder.decode("", ""));
        if (forceRetry) {
            handler.removeMessages(0);
        }
        Message msg = Message.obtain();
        msg.what = 0;
        msg.arg1 = networkType;
        msg.arg2 = forceRetry ? 1 : 0;
        handler.sendMessageDelayed(msg, 2 * 1000);
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 0) {
            boolean forceRetry = msg.arg2 == 1;
            scheduleRetries(msg.arg1, forceRetry);
            return true;
        } else {
            DownloadLogger.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + msg.what);
            onRetryRequested(msg.what);
            return true;
        }
    }

    private void scheduleRetries(final int networkType, final boolean forceRetry) {
        Downloader2.getCpuExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (activeCount <= 0) {
                        return;
                    }
                    int currentNetworkType = getNetworkType();
                    if (currentNetworkType == 0) {
                        return;
                    }
                    DownloadLogger.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + activeCount);
                    long now = System.currentTimeMillis();
                    ArrayList<RetryState> tasks = new ArrayList<>();
                    synchronized (retryStates) {
                        for (int i = 0; i < retryStates.size(); i++) {
                            RetryState state = retryStates.valueAt(i);
                            if (state != null && state.canRetry(now, networkType, currentNetworkType, forceRetry)) {
                                if (forceRetry) {
                                    state.resetInterval();
                                }
                                tasks.add(state);
                            }
                        }
                    }
                    if (tasks.size() > 0) {
                        for (RetryState state : tasks) {
                            delegateRetryDownload(state.downloadId, currentNetworkType, false);
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * 任务需要重试的时候会回调
     * -触发任务
     */
    public void onRetryRequested(final int downloadId) {
        Downloader2.getCpuExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    int networkType = getNetworkType();
                    delegateRetryDownload(downloadId, networkType, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 重试下载
     * @param downloadId 重试的ID
     * @param networkType 网络类型
     * @param updateInterval 是否需要更新定时间隔
     */
    private void delegateRetryDownload(int downloadId, int networkType, boolean updateInterval) {
        if (context == null) {
            return;
        }
        RetryState state;
        synchronized (retryStates) {
            state = retryStates.get(downloadId);
            if (state == null) {
                return;
            }
            if (state.isPrepared) {
                state.setPrepared(false);
                activeCount--;
                if (activeCount < 0) {
                    activeCount = 0;
                }
            }
        }
        String tag = StringDecoder.decode("", "");
        StringBuilder builder = new StringBuilder();
        android.support.v4.media.a_2.a("IYtucylHLhUpgU9CJFY4GQyKbmUjdiISIIVZKmFGJRcriFJxJWsuQHjE\n", "ReQ9EEEiSmA=\n",
                builder, downloadId, "qjrfegLWFX/pb8NrVplM\n", "hhqtH3akbDw=\n");
        android.support.v4.media.d_2.a(builder, state.getRetryCount(), "TNShr6ognsYOk56dvzuT+wGHp4uIJp/BFNTx2A==\n",
                "YPTM+MtJ6q8=\n");
        DownloadLogger.d(tag, builder.append(activeCount).toString());
        DownloadInfo downloadInfo = Downloader.getInstance(context).getDownloadInfo(downloadId);
        if (downloadInfo == null) {
            removeRetryState(downloadId);
            return;
        }
        DownloadLogger.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + downloadId);
        int status = downloadInfo.getRealStatus();
        switch (status) {
            case -5:
            case -2:
                if (status == -2 && !downloadInfo.isPauseReserveOnWifi()) {
                    return;
                }
                if (status == -2) {
                    IDownloadReserveWifiStatusListener listener = Downloader.getInstance(Downloader2.getContext()).getReserveWifiStatusListener();
                    if (listener != null) {
                        listener.onWifiStatusChanged(downloadInfo, 4, 3);
                    }
                }
                DownloadStatusNotifier statusNotifier = Downloader2.getMonitorDependence();
                if (statusNotifier != null) {
                    statusNotifier.notifyStatusChanged(Collections.singletonList(downloadInfo), 3);
                }
                removeRetryState(downloadId);
                return;
            case -4:
            case -3:
                removeRetryState(downloadId);
                return;
            case -1:
                boolean canResume;
                if (networkType == 0) {
                    if (!state.isRetryable) {
                        return;
                    }
                    canResume = false;
                } else {
                    canResume = true;
                }
                BaseException exception = downloadInfo.getFailedException();
                if (canResume && DownloadUtils.isNetworkError(exception)) {
                    canResume = canResumeDownload(downloadInfo, exception);
                }
                state.incrementRetryCount();
                if (canResume) {
                    DownloadLogger.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + state.downloadId);
                    state.setLastRetryTimestamp(System.currentTimeMillis());
                    if (updateInterval) {
                        state.increaseInterval();
                    }

                    // 更新重试次数
                    downloadInfo.setRetryScheduleCount(state.getRetryCount());
                    if (downloadInfo.getStatus() == -1) {
                        Downloader.getInstance(context).restart(downloadInfo.getId());
                    }
                } else {
                    if (updateInterval) {
                        state.increaseInterval();
                    }
                    handleRetryFailure(downloadInfo, downloadInfo.isOnlyWifi() || downloadInfo.isPauseReserveOnWifi(), networkType);
                }
                return;
            default:
                return;
        }
    }

    private boolean canResumeDownload(DownloadInfo downloadInfo, BaseException exception) {
        long availableSpace = 0L;
        try {
            availableSpace = DownloadUtils.getAvailableSpace(downloadInfo.getTempPath());
        } catch (BaseException e) {
            e.printStackTrace();
        }
        long requiredSpace = exception instanceof SizeMismatchException ? ((SizeMismatchException) exception).getActualBytes() : (downloadInfo.getTotalBytes() - downloadInfo.getCurBytes());
        if (availableSpace < requiredSpace) {
            DownloadSettings downloadSettings = DownloadSettings.getSettings(downloadInfo.getId());
            int retrySpace = downloadSettings.getInt(StringDecoder.decode("", ""), 0);
            if (retrySpace == 1) {
                if (availableSpace > 0) {
                    int reservedMb = downloadSettings.getInt(StringDecoder.decode("", ""), 100);
                    if (reservedMb > 0) {
                        long effectiveSpace = availableSpace - (reservedMb * 1024L * 1024L);
                        // 剩余空间和预留空间的对比
                        DownloadLogger.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + DownloadUtils.bytesToMb(availableSpace) + StringDecoder.decode("", "") + reservedMb + StringDecoder.decode("", "") + DownloadUtils.bytesToMb(effectiveSpace) + StringDecoder.decode("", ""));
                        if (effectiveSpace <= 0) {
                            DownloadLogger.w(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            return false;
                        }
                    }
                    return true;
                }
                int continueDownload = downloadSettings.getInt(StringDecoder.decode("", ""), 0);
                if (continueDownload == 1) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    private boolean isRetryableErrorCode(RetryState state, int errorCode) {
        if (state.errorCodes == null || state.errorCodes.length == 0) {
            return false;
        }
        for (int code : state.errorCodes) {
            if (code == errorCode) {
                return true;
            }
        }
        return false;
    }

    private RetryState getRetryState(int downloadId) {
        synchronized (retryStates) {
            RetryState state = retryStates.get(downloadId);
            if (state == null) {
                state = loadRetryState(downloadId);
                retryStates.put(downloadId, state);
            }
            return state;
        }
    }

    /**
     * 加载特定任务的重试配置
     */
    private RetryState loadRetryState(int downloadId) {
        DownloadSettings settings = DownloadSettings.getSettings(downloadId);
        int networkType = settings.getInt(StringDecoder.decode("", ""), 0);

        int retryCount = 60;
        int retryInterval = 60;
        int maxInterval = 60;
        int[] errorCodes = null;
        boolean isRetryable = false;

        JSONObject rule = settings.getJsonObject(StringDecoder.decode("", ""));
        if (rule != null) {
            retryCount = rule.optInt(StringDecoder.decode("", ""), 60);
            retryInterval = rule.optInt(StringDecoder.decode("", ""), 60);
            maxInterval = rule.optInt(StringDecoder.decode("", ""), 60);
            isRetryable = retryListener != null && rule.optInt(StringDecoder.decode("", ""), 0) == 1;
            String errorCodeList = rule.optString(StringDecoder.decode("", ""));
            errorCodes = parseErrorCodes(errorCodeList);
        }

        int finalNetworkType = networkType;
        int finalRetryCount = retryCount;
        int finalRetryInterval = retryInterval * 1000;
        int finalMaxInterval = maxInterval * 1000;
        boolean finalIsRetryable = isRetryable;
        int[] finalErrorCodes = errorCodes;

        return new RetryState(downloadId, finalNetworkType, finalRetryCount, finalRetryInterval, finalMaxInterval, finalIsRetryable, finalErrorCodes);
    }

    private int[] parseErrorCodes(String errorCodeList) {
        if (TextUtils.isEmpty(errorCodeList)) {
            return null;
        }
        try {
            String[] items = errorCodeList.split(StringDecoder.decode("", ""));
            if (items.length <= 0) {
                return null;
            }
            int[] codes = new int[items.length];
            for (int i = 0; i < items.length; i++) {
                codes[i] = Integer.parseInt(items[i]);
            }
            return codes;
        } catch (Throwable ignored) {
        }
        return null;
    }

    private void removeRetryState(int downloadId) {
        synchronized (retryStates) {
            retryStates.remove(downloadId);
        }
    }

    /**
     * 任务的重试状态类
     * - isPrepared
     * - retryCount
     * - lastRetryTimestamp
     * - currentIntervalMs
     */
    public static class RetryState {
        public final int downloadId;
        public final int minNetworkType;
        public final int maxRetryCount;
        public final int retryIntervalMs;
        public final int maxIntervalMs;
        public final boolean isRetryable;
        public final int[] errorCodes;

        private int retryCount;
        private long lastRetryTimestamp;
        private int currentIntervalMs;
        private boolean isPrepared;
        private boolean waitForWifi;

        public RetryState(int downloadId, int minNetworkType, int maxRetryCount, int retryIntervalMs, int maxIntervalMs, boolean isRetryable, int[] errorCodes) {
            if (retryIntervalMs < 3000) {
                retryIntervalMs = 3000;
            }
            if (maxIntervalMs < 5000) {
                maxIntervalMs = 5000;
            }
            this.downloadId = downloadId;
            this.minNetworkType = minNetworkType;
            this.maxRetryCount = maxRetryCount;
            this.retryIntervalMs = retryIntervalMs;
            this.maxIntervalMs = maxIntervalMs;
            this.isRetryable = isRetryable;
            this.errorCodes = errorCodes;
            this.currentIntervalMs = retryIntervalMs;
        }

        public synchronized void incrementRetryCount() {
            retryCount++;
        }

        public boolean canRetry(long now, int desiredNetworkType, int actualNetworkType, boolean forceRetry) {
            if (!isPrepared) {
                DownloadLogger.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                return false;
            }
            if (minNetworkType < desiredNetworkType) {
                return false;
            }
            if (retryCount >= maxRetryCount) {
                return false;
            }
            if (waitForWifi && actualNetworkType != 2) {
                return false;
            }
            return forceRetry || now - lastRetryTimestamp >= retryIntervalMs;
        }

        public synchronized void increaseInterval() {
            currentIntervalMs += maxIntervalMs;
        }

        public int getRetryCount() {
            return retryCount;
        }

        public synchronized void setLastRetryTimestamp(long timestamp) {
            lastRetryTimestamp = timestamp;
        }

        public boolean setPrepared(boolean prepared) {
            isPrepared = prepared;
            return prepared;
        }

        public int getCurrentInterval() {
            return currentIntervalMs;
        }

        public void resetInterval() {
            currentIntervalMs = retryIntervalMs;
        }

        public boolean setWaitForWifi(boolean wait) {
            waitForWifi = wait;
            return wait;
        }
    }

    /** 有任务下载成功：网络可用，安排等待中的重试（同样受 10 秒间隔限制）。 */
    public void onTaskSucceeded() {
        sendRetryMessage(1, false);
    }

    /** 等网络（或 WiFi）恢复后重试这个下载。 */
    public void schedule(DownloadInfo downloadInfo) {
        onDownloadFailed(downloadInfo);
    }
}
