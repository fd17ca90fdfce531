/*
 * Keeps one shared full-screen video ad loaded through the ad SDK and shows it on request,
 * reporting requests, errors, shows and eCPM along the way. loadAd starts at most one load at a
 * time. Listeners that arrive during a load are parked in waiting and all hear how it ends, and a
 * cached-ad callback stores the ad and clears loading. showAd either takes the stored ad, clearing
 * the field so it is shown once, or queues a load that calls showAd again once the ad is cached.
 * AdInteractionListener then reports that ad's show and close and forwards them to the caller's
 * AdCallback.
 */
package app.ads;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.evtelin.connect.ConnectAppUser;
import com.evtelin.connect.dto.ReportEcpmDto;
import com.zenberia.rmon.App;
import com.zenberia.rmon.thinkevent.AdType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.keys.KeyHolder;
import reporting.AdReporter;
import app.support.DebugLog;
import app.support.PrefsUtil;
import app.ui.AdConfig;

public class FullScreenVideoAds {
    /**
     * Created lazily by getInstance, and shared by every caller.
     */
    public static FullScreenVideoAds instance;

    public final boolean debug = false;
    /**
     * Starts as SANDBOX. getInstance can move it to PRODUCTION, and nothing here moves it back.
     */
    public static AdConfig.AdEnvironment environment = AdConfig.AdEnvironment.SANDBOX;
    /**
     * Slot id used for every AdSlot and for the show and click reports. getInstance recomputes it
     * on each call so that it follows environment.
     */
    public static String codeId = AdConfig.AdCodeIds.codeIdFor(environment);
    /**
     * True from the start of a load until the SDK reports an error or a cached ad. While it is
     * true, loadAd starts no new load.
     */
    public boolean loading = false;
    /**
     * Listeners queued by loadAd while a load is in flight. takeWaiting drains them once, when
     * that load fails or caches.
     */
    public final List<TTAdNative.FullScreenVideoAdListener> waiting = new ArrayList<>();
    /**
     * The cached ad waiting to be shown. showAd takes it and sets this field back to null.
     */
    public TTFullScreenVideoAd ad;
    /**
     * AdInteractionListener reads this when it reports, so the value comes from the latest showAd
     * call, not necessarily the call that showed that ad.
     */
    public String reportPosition;

    public static FullScreenVideoAds getInstance() {
        if (instance == null) {
            instance = new FullScreenVideoAds();
        }
        // 标记为 false 时（非首次调用）切换广告环境
        if (!PrefsUtil.getBoolean(KeyHolder.get("", ""), true)) {
            environment = AdConfig.AdEnvironment.PRODUCTION;
        }
        codeId = AdConfig.AdCodeIds.codeIdFor(environment);
        // This is written after the check, so the call that first stores false still uses the old
        // environment.
        PrefsUtil.putValue(KeyHolder.get("", ""), false);
        return instance;
    }

    /** The listeners of the shows that came while an ad was loading: they hear how that load ends. */
    public List<TTAdNative.FullScreenVideoAdListener> takeWaiting() {
        // The list is copied before it is cleared. A listener notified from the copy that calls
        // loadAd therefore goes into a fresh list and is not iterated in the same pass.
        List<TTAdNative.FullScreenVideoAdListener> list = new ArrayList<>(waiting);
        waiting.clear();
        return list;
    }

    public boolean isAdReady() {
        // Ready needs both a stored ad and its mediation manager reporting ready.
        return ad != null && ad.getMediationManager().isReady();
    }

    public void preload() {
        // No listener is passed, so a preload made during a load is simply dropped, and one made
        // while an ad is ready does nothing.
        loadAd(null);
    }

    public void loadAd(@Nullable TTAdNative.FullScreenVideoAdListener listener) {
        // The listener is queued before the early return so that a caller arriving mid-load still
        // hears the outcome. A caller arriving while an ad is already ready is not queued and gets
        // no callback.
        if (loading && listener != null) waiting.add(listener);
        if (loading || isAdReady()) {
            return;
        }

        // Set before the SDK call, so any loadAd call made before a callback arrives takes the
        // queuing path above.
        loading = true;

        // 设置广告参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId) // 广告位ID
                .setOrientation(1) // 竖屏
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(true)
                        .setVolume(0.7f)
                        .setBidNotify(true)
                        .build())
                .build();

        // 加载广告
        TTAdNative ttAdNative = TTAdSdk.getAdManager()
                .createAdNative(App.activities.get(App.activities.size() - 1));
        // The SDK handle above is built on the last entry of App.activities. The request is
        // reported before the load starts.
        AdReporter.INSTANCE.reportRequest(KeyHolder.get("", ""), adSlot.getCodeId(), AdType.inter);
        ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Cleared before anyone is notified, so a listener that reacts by calling loadAd
                // starts a fresh load instead of being queued.
                loading = false;
                DebugLog.logInfo(KeyHolder.get("", "") + code + KeyHolder.get("", "") + message);
                AdReporter.INSTANCE.reportError(KeyHolder.get("", ""), adSlot.getCodeId(), environment.getLabel(), AdType.inter, message, code);
                if (listener != null) {
                    listener.onError(code, message);
                }
                // Every waiter hears the same failure. For listeners made by showAd, this becomes
                // callback.fail for each activity that is not finishing.
                for (TTAdNative.FullScreenVideoAdListener waiter : takeWaiting()) waiter.onError(code, message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // Only the direct listener hears this. loading stays true, and the waiters keep
                // waiting for the cached-ad callback.
                DebugLog.logInfo(KeyHolder.get("", ""));
                if (listener != null) {
                    listener.onFullScreenVideoAdLoad(ad);
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                DebugLog.logInfo(KeyHolder.get("", ""));
                if (listener != null) {
                    listener.onFullScreenVideoCached();
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                DebugLog.logInfo(KeyHolder.get("", ""));
                // The ad is stored and loading cleared before notifying, so a showAd listener that
                // calls showAd again finds the ad ready and shows it.
                FullScreenVideoAds.this.ad = ad;
                loading = false;
                AdReporter.INSTANCE.reportRequest(KeyHolder.get("", ""), adSlot.getCodeId(), AdType.inter);
                if (listener != null) {
                    listener.onFullScreenVideoCached(ad);
                }
                // Example: showAd is called twice during one load. The direct listener's showAd
                // takes the ad and nulls the field, so the waiter's showAd finds nothing ready and
                // starts a new load.
                for (TTAdNative.FullScreenVideoAdListener waiter : takeWaiting()) waiter.onFullScreenVideoCached(ad);
            }
        });
    }

    public void showAd(Activity activity) {
        showAd(activity, null);
    }

    public void showAd(Activity activity, @Nullable AdCallback callback) {
        // Set before the ready check, so it also applies when this call only queues a load and
        // re-enters later.
        this.reportPosition = KeyHolder.get("", "");
        if (!isAdReady()) {
            // This listener re-enters showAd once an ad is cached. If the activity is finishing by
            // then, the ad is not shown and the callback is not called.
            loadAd(new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    if (callback != null && !activity.isFinishing()) {
                        callback.fail();
                    }
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                }

                @Override
                public void onFullScreenVideoCached() {
                }

                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                    if (!activity.isFinishing()) {
                        showAd(activity, callback);
                    }
                }
            });
            return;
        }
        TTFullScreenVideoAd showingAd = this.ad;
        // Cleared before showing, so this ad is shown only once and the next showAd or preload
        // loads a new one.
        this.ad = null;
        // The listener keeps its own reference to this ad, because the field is already null.
        showingAd.setFullScreenVideoAdInteractionListener(new AdInteractionListener(showingAd, callback));
        showingAd.showFullScreenVideoAd(activity);
    }

    public static MediationAdEcpmInfo getEcpmInfo(TTFullScreenVideoAd ad) {
        MediationBaseManager baseManager = ad.getMediationManager();
        if (baseManager != null) {
            // The result may be null, and onAdShow replaces a null result with an empty info
            // object.
            return baseManager.getShowEcpm();
        }
        // An empty info object is returned when there is no mediation manager, so callers can
        // still read its fields.
        return new MediationAdEcpmInfo();
    }

    public class AdInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

        public final TTFullScreenVideoAd ad;
        public AdCallback callback;

        public AdInteractionListener(@NonNull TTFullScreenVideoAd ad, @Nullable AdCallback callback) {
            this.ad = ad;
            this.callback = callback;
        }

        @Override
        public void onAdShow() {
            DebugLog.logInfo(KeyHolder.get("", ""));
            // 广告展示成功后调用SDK的getShowEcpm()获取广告展示的ECPM信息并记录
            MediationAdEcpmInfo ecpmInfo = getEcpmInfo(ad);
            if (ecpmInfo == null) {
                ecpmInfo = new MediationAdEcpmInfo();
            }
            // Reports with the static codeId as it is at show time, which getInstance may have
            // changed since the load.
            AdReporter.INSTANCE.reportShow(KeyHolder.get("", ""), codeId, AdType.inter, ecpmInfo.getEcpm(), ecpmInfo.getSdkName(), ecpmInfo.getSlotId(), ecpmInfo.getRequestId(), reportPosition);

            // 上报eCPM
            ReportEcpmDto ecpmDto = new ReportEcpmDto();
            // 这里注意使用MediationAdEcpmInfo的ecpm属性
            ecpmDto.setEcpm(TextUtils.isEmpty(ecpmInfo.getEcpm()) ? new BigDecimal(0) : new BigDecimal(ecpmInfo.getEcpm()));
            // 这里注意使用MediationAdEcpmInfo的slotId属性
            ecpmDto.setCodeLoc(ecpmInfo.getSlotId());
            // A non-empty ecpm string such as "12.5" becomes BigDecimal 12.5, and an empty or null
            // one becomes 0. The empty lambda ignores the outcome of reportEcpm.
            ConnectAppUser.reportEcpm(ecpmDto, v -> {});
            if (callback != null) {
                // show is called only after both reports have been issued.
                callback.show();
            }
        }

        @Override
        public void onAdVideoBarClick() {
            DebugLog.logInfo(KeyHolder.get("", ""));
            AdReporter.INSTANCE.reportRequest(KeyHolder.get("", ""), codeId, AdType.inter);
        }

        @Override
        public void onAdClose() {
            DebugLog.logInfo(KeyHolder.get("", ""));
            // Read before the manager is destroyed below, because the info comes from that same
            // manager.
            final MediationAdEcpmInfo ecpmInfo = getEcpmInfo(ad);
            if (ecpmInfo != null) {
                AdReporter.INSTANCE.reportShow(KeyHolder.get("", ""), codeId, AdType.inter, ecpmInfo.getEcpm(), ecpmInfo.getSdkName(), ecpmInfo.getSlotId(), ecpmInfo.getRequestId(), reportPosition);
            }
            if (ad.getMediationManager() != null) {
                ad.getMediationManager().destroy();
            }
            if (callback != null) {
                // close is called last, after the ad's mediation manager has been released.
                callback.close();
            }
        }

        @Override
        public void onVideoComplete() {
            DebugLog.logInfo(KeyHolder.get("", ""));
        }

        @Override
        public void onSkippedVideo() {
            DebugLog.logInfo(KeyHolder.get("", ""));
        }
    }

    public interface AdCallback {
        void fail();
        void show();
        void close();
    }
}
