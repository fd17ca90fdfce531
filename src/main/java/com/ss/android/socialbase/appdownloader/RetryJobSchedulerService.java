/*
 * Schedules one JobScheduler job per download to retry it later, using the download id as the job
 * id, so scheduling again replaces the earlier pending job. When the job runs, onStartJob passes
 * the id to NetworkRetryManager.onRetryRequested and reports that no work is left. For tasks
 * reserved for wifi, the ReserveWifiStatusListener gets status 2 before scheduling and status 3
 * after a successful schedule.
 */
package com.ss.android.socialbase.appdownloader;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.ReserveWifiStatusListener;
import com.ss.android.socialbase.downloader.downloader.Downloader2;
import com.ss.android.socialbase.downloader.impls.NetworkRetryManager;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;

import codec.StringDecoder;

/**
 * 自动恢复下载的任务
 */
@TargetApi(21)
public class RetryJobSchedulerService extends JobService {

    public static void scheduleRetry(DownloadInfo downloadInfo, long minDelay,
                                     boolean requiredNetworkTypeWifi, int controlNetWorkType) {
        // A null task or a non-positive minDelay schedules nothing.
        if(downloadInfo == null || minDelay <= 0) {
            return;
        }
        Context context = Downloader2.getContext();
        if(context == null) {
            return;
        }
        if (downloadInfo.isPauseReserveOnWifi()) {
            ReserveWifiStatusListener reserveWifiStatusListener = Downloader.getInstance(Downloader2.getContext())
                    .getReserveWifiStatusListener();
            if (reserveWifiStatusListener != null) {
                reserveWifiStatusListener.onStatusChanged(downloadInfo, 2, 3);
            }
        }
        try {
            JobScheduler jobScheduler = (JobScheduler) context.getSystemService(StringDecoder.decode("", ""));
            if(jobScheduler == null) {
                return;
            }
            try {
                // Cancels any pending job with the same id, so only one retry per download is
                // queued.
                jobScheduler.cancel(downloadInfo.getId());
            } catch (Throwable e) {
                e.printStackTrace();
            }

            // By default the job waits 1000 ms and has no deadline. minDelay is used, with a
            // deadline of minDelay plus 60000 ms, only when controlNetWorkType is not 0 and either
            // wifi is not required or controlNetWorkType is 2. For example, minDelay 5000 with
            // wifi not required and type 1 gives latency 5000 and deadline 65000. With wifi
            // required and type 1, it stays at 1000 with no deadline.
            long minLatency = 1000;
            long maxExecutionDelay = 0;
            if(controlNetWorkType != 0
                    && 	(!requiredNetworkTypeWifi || controlNetWorkType == 2)
                    ) {
                minLatency = minDelay;
                maxExecutionDelay = minDelay + 1000 * 60;
            }

            JobInfo.Builder jobInfoBuilder =
                    new JobInfo.Builder(downloadInfo.getId(),
                            new ComponentName(context.getPackageName(), RetryJobSchedulerService.class.getName()))
                            .setMinimumLatency(minLatency)
                            .setRequiredNetworkType(requiredNetworkTypeWifi ? JobInfo.NETWORK_TYPE_UNMETERED : JobInfo.NETWORK_TYPE_ANY)
                            .setRequiresCharging(false)
                            .setRequiresDeviceIdle(false);
            if(maxExecutionDelay > 0) {
                // Maximum delay before this job should be run.
                // this option only be set if needed.
                jobInfoBuilder.setOverrideDeadline(maxExecutionDelay);
            }
            // JobScheduler.schedule returns RESULT_SUCCESS (1) or RESULT_FAILURE (0), so a result
            // above 0 means the job was queued.
            int result = jobScheduler.schedule(jobInfoBuilder.build());
            if(result > 0 && downloadInfo.isPauseReserveOnWifi()) {
                ReserveWifiStatusListener reserveWifiStatusListener = Downloader.getInstance(Downloader2.getContext())
                        .getReserveWifiStatusListener();
                if (reserveWifiStatusListener != null) {
                    reserveWifiStatusListener.onStatusChanged(downloadInfo, 3, 3);
                }
            }
            if(result <= 0) {
                DownloadLogger.error(StringDecoder.decode("", ""), StringDecoder.decode("", "") + result);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Downloader2.setContext(this);
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        if (params != null) {
            int id = params.getJobId();
            DownloadLogger.verbose(StringDecoder.decode("", ""), StringDecoder.decode("", "") + id);
            NetworkRetryManager
                    .getInstance()
                    .onRetryRequested(id);
        }

        // Returning false tells JobScheduler the work is done and jobFinished will not be called.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning false means a stopped job is not rescheduled by the system.
        return false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int result = super.onStartCommand(intent, flags, startId);
        // When Downloader2's network switch is on, START_NOT_STICKY replaces the superclass
        // result.
        return Downloader2.isNetworkSwitchOn() ? START_NOT_STICKY : result;
    }
}
