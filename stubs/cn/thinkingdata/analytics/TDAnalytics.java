// Stand-in for the ThinkingData analytics SDK (cn.thinkingdata.analytics.TDAnalytics), which no registry serves.
// It only keeps the tracking status the app sets; nothing is sent anywhere.
package cn.thinkingdata.analytics;

public class TDAnalytics {

    public enum TDTrackStatus {
        NORMAL,
        PAUSE
    }

    public static volatile TDTrackStatus trackStatus = TDTrackStatus.NORMAL;

    public static void setTrackStatus(TDTrackStatus status) {
        trackStatus = status;
    }
}
