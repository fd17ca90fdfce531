/*
 * Switches ThinkingData event tracking on or off from a remote product configuration.
 * fetchCloudConfig asks ConnectProduct for the cloud entries and hands the callback result to
 * handleCloudConfig, which picks out entries with one particular cloud code and applies the flag
 * parsed from their JSON content. startPeriodicFetch repeats that fetch on one background thread,
 * and stopPeriodicFetch tears down the shared static scheduler.
 */
package app.device2;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import cn.thinkingdata.analytics.TDAnalytics;

import com.blankj.utilcode.util.GsonUtils;
import com.evtelin.connect.ConnectProduct;
import com.evtelin.connect.vo.response.ProductCloudResponse;
import com.zenberia.rmon.utils.AnalyticsConfig;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import keyholder.StringDecoder;

public class AnalyticsManager {

    /**
     * Shared by start and stop; null when no periodic fetch is running.
     */
    public static ScheduledExecutorService scheduler;
    public static final String logTag = StringDecoder.decode("", "");

    public static void onCloudConfigs(List<ProductCloudResponse> configs){
        handleCloudConfig(configs);
    }

    public static void handleCloudConfig(List<ProductCloudResponse> configs){
        // Every matching entry is applied in list order, so when two match, the last one's flag
        // decides; a null list throws NullPointerException.
        for (ProductCloudResponse c:configs) {
            if(TextUtils.equals(c.getCloudCode(),StringDecoder.decode("", ""))){
                // Entries with empty content leave the current track status unchanged.
                if(!TextUtils.isEmpty(c.getContent())) {
                    AnalyticsConfig cc = GsonUtils.fromJson(c.getContent(), AnalyticsConfig.class);
                    Log.d(logTag,StringDecoder.decode("", "")+cc.analyticsOpen);
                    if(cc.analyticsOpen){
                        TDAnalytics.setTrackStatus(TDAnalytics.TDTrackStatus.NORMAL);
                    }
                    else {
                        TDAnalytics.setTrackStatus(TDAnalytics.TDTrackStatus.PAUSE);
                    }
                }
            }
        }
    }

    public static void fetchCloudConfig(){
        Log.d(logTag,StringDecoder.decode("", ""));
        ConnectProduct.getClouds(AnalyticsManager::onCloudConfigs);
    }

    public static void startPeriodicFetch(Application application){
        // Stopping first keeps repeated calls from leaving more than one scheduler running.
        stopPeriodicFetch();
        long interval = TimeUnit.HOURS.toSeconds(1);
        scheduler = Executors.newScheduledThreadPool(1);
        // The delay is 3600 seconds, and the first fetch comes only after one full hour; each
        // later delay counts from the end of the previous fetch call.
        scheduler.scheduleWithFixedDelay(() -> fetchCloudConfig(), interval, interval, TimeUnit.SECONDS);
    }
    public static void stopPeriodicFetch(){
        if(scheduler != null) {
            // shutdown lets a running task finish, and under the executor's default policy the
            // periodic task is not scheduled again afterwards.
            scheduler.shutdown();
            scheduler = null;
        }
    }
}
