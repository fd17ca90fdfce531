/*
 * Keeps one shared queue of feed ads from the ad SDK, so callers can take ads one at a time while
 * a refill request runs in the background. loadAd requests up to three ads sized to the screen
 * width and about a third of the screen height. The listener from createFeedListener appends any
 * delivered ads to the shared list and clears the loading flag on both success and error. takeAd
 * hands out the oldest ad and starts a new load when the queue runs dry, so a caller can get null
 * until a load completes.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.zenberia.rmon.thinkevent.AdType;

import java.util.ArrayList;
import java.util.List;

import app.crypto.StringDecoder;
import reporting.AdReporter;
import app.support.DebugLog;
import app.support.ScreenUtil;
import app.ui.AdConfig;

public class FeedAdManager {
    @SuppressLint("StaticFieldLeak")
    public static FeedAdManager instance;
    /**
     * Ads are appended at the end and removed from index 0, so they are handed out oldest first.
     */
    public final List<TTFeedAd> ads = new ArrayList<>();
    /**
     * True from the moment a request is sent until its listener reports success or error; while it
     * is set, loadAd returns at once.
     */
    public boolean loading;

    public static AdConfig.AdEnvironment placement = AdConfig.AdEnvironment.FEED;
    /**
     * Computed once at class load, and computed again on each getInstance call, so a change to the
     * public placement field takes effect on the next getInstance.
     */
    public static String codeId = AdConfig.AdCodeIds.getCodeId(FeedAdManager.placement);

    public static FeedAdManager getInstance() {
        if (instance == null) {
            instance = new FeedAdManager();
        }
        codeId = AdConfig.AdCodeIds.getCodeId(placement);
        return instance;
    }

    public String getCodeIdText() {
        return codeId;
    }

    public final TTAdNative.FeedAdListener createFeedListener() {
        return new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                // Cleared first so the next loadAd or takeAd can retry after a failure.
                loading = false;
                DebugLog.logInfo(StringDecoder.decode("", "")
                        + code + StringDecoder.decode("", "") + message);
                AdReporter.INSTANCE.reportError(StringDecoder.decode("", ""), codeId
                        , placement.getLabel()
                        , AdType.nativeAd, message, code);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                loading = false;
                // An empty or null result is only logged, with no load event reported; loading was
                // already cleared, so a later call asks again.
                if (list == null || list.isEmpty()) {
                    DebugLog.logInfo(StringDecoder.decode("", ""));
                    return;
                }
                DebugLog.logInfo(StringDecoder.decode("", ""));
                AdReporter.INSTANCE.reportEvent(StringDecoder.decode("", ""), codeId, AdType.nativeAd);
                ads.addAll(list);
            }
        };
    }

    public void loadAd(Activity activity) {
        // At most one request is in flight, and no refill starts while any ad is still queued.
        if (hasAds() || loading) {
            return;
        }
        // Example: on a 1080 by 2340 screen the accepted size is 1080 by (int)(2340 * 0.321) =
        // 751.
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setImageAcceptedSize(
                        ScreenUtil.getScreenWidth(),
                        (int) (ScreenUtil.getScreenHeight() * 0.321f))
                .setAdCount(3)
                .build();
        TTAdNative nativeAd = TTAdSdk.getAdManager().createAdNative(activity);
        loading = true;
        AdReporter.INSTANCE.reportEvent(StringDecoder.decode("", ""), codeId, AdType.nativeAd);
        // Each request gets a new listener, but every listener writes to this same instance's list
        // and flag.
        nativeAd.loadFeedAd(slot, createFeedListener());
    }

    @Nullable
    public TTFeedAd takeAd(Activity activity) {
        // With an empty queue, a load is started and null is returned, so callers must handle
        // null.
        if (!hasAds()) {
            loadAd(activity);
            return null;
        }
        TTFeedAd item = ads.remove(0);
        // Removing the last ad starts a refill at once, so the next takeAd is more likely to find
        // one ready.
        if (!hasAds()) {
            loadAd(activity);
        }
        return item;
    }

    public boolean hasAds() {
        return !ads.isEmpty();
    }

    /**
     * Returns the value that was passed in, not the previous flag.
     */
    public static boolean setLoading(FeedAdManager manager, boolean loading) {
        manager.loading = loading;
        return loading;
    }

    public static String getCodeId() {
        return codeId;
    }

    public static AdConfig.AdEnvironment getPlacement() {
        return placement;
    }

    /**
     * Returns the live list itself, so changes made through it change the queue directly.
     */
    public static List getAds(FeedAdManager manager) {
        return manager.ads;
    }

    /**
     * Joins the mediation fields in a fixed order, with StringDecoder output between them, into
     * one string that is only logged.
     */
    public static void logEcpm(MediationAdEcpmInfo info) {
        String sb = StringDecoder.decode("", "")
                + info.getSdkName()
                + StringDecoder.decode("", "")
                + info.getCustomSdkName()
                + StringDecoder.decode("", "")
                + info.getSlotId()
                + StringDecoder.decode("", "")
                + info.getEcpm()
                + StringDecoder.decode("", "")
                + info.getReqBiddingType()
                + StringDecoder.decode("", "")
                + info.getErrorMsg()
                + StringDecoder.decode("", "")
                + info.getRequestId()
                + StringDecoder.decode("", "")
                + info.getRitType()
                + StringDecoder.decode("", "")
                + info.getAbTestId()
                + StringDecoder.decode("", "")
                + info.getScenarioId()
                + StringDecoder.decode("", "")
                + info.getSegmentId()
                + StringDecoder.decode("", "")
                + info.getChannel()
                + StringDecoder.decode("", "")
                + info.getSubChannel()
                + StringDecoder.decode("", "")
                + info.getCustomData();
        DebugLog.logInfo(sb);
    }

    /**
     * Logs nothing if the ad has no mediation manager or no show eCPM info.
     */
    public static void reportShowEcpm(TTFeedAd ad) {
        MediationBaseManager baseManager = ad.getMediationManager();
        if (baseManager != null) {
            MediationAdEcpmInfo info = baseManager.getShowEcpm();
            if (info != null) {
                logEcpm(info);
            }
        }
    }
}
