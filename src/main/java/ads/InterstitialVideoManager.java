/*
 * Loads, caches and shows one interstitial full-screen video ad at a time through the TTAdSdk
 * mediation loader. getInstance reads a stored flag that defaults to true and switches to the
 * regular interstitial placement once the flag is false, then writes false. loadAd runs at most
 * one request and queues listeners that arrive during it; all of them hear how it ends. show
 * records a tag, takes the cached ad or loads and retries, and a VideoInteractionListener reports
 * eCPM with that tag when the ad shows and closes, then destroys the ad's mediation manager.
 */
package ads;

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

import app.ui.AdConfig;
import app.ui.AdConfig.AdEnvironment;
import reporting.AdReporter;
import strings.StringDecoder;
import app.ads.AdUserInfo;
import app.device2.PrefsStore;

public class InterstitialVideoManager {

    public static InterstitialVideoManager instance;
    /**
     * Static and shared; getInstance only moves it from the first-launch value to INTERSTITIAL.
     */
    public static AdEnvironment placementType = AdEnvironment.INTERSTITIAL_FIRST_LAUNCH;

    public static String codeId = AdConfig.codeIds.codeFor(placementType);
    public final boolean enabled;

    /**
     * Holds the loaded ad until show takes it and sets it to null, so each cached ad is shown at
     * most once.
     */
    public TTFullScreenVideoAd cachedAd;
    /**
     * True from request start until onError or the ad-carrying cached callback; calls made
     * meanwhile only queue their listener.
     */
    public boolean loading = false;
    public final List<TTAdNative.FullScreenVideoAdListener> waiting = new ArrayList<>();
    /**
     * Set by each show and read by the listener through getTag, so a later show changes the tag
     * that an earlier ad reports on close.
     */
    public String tag;

    public interface VideoCallback {
        void show();
        void close();
        void onLoadError();
    }

    public InterstitialVideoManager() {
        enabled = false;
    }

    /**
     * Example: on a call where the stored flag reads as its default true, the first-launch
     * placement is kept; once false has been stored under the read key, later calls move to
     * INTERSTITIAL.
     */
    public static InterstitialVideoManager getInstance() {
        if (instance == null) {
            instance = new InterstitialVideoManager();
        }

        codeId = AdConfig.codeIds.codeFor(placementType);
        boolean newUser = PrefsStore.getBoolean(StringDecoder.decode("", ""), true);
        if (!newUser) {
            placementType = AdEnvironment.INTERSTITIAL;
        }
        // Recomputed after the possible switch, so the code id matches the final placement.
        codeId = AdConfig.codeIds.codeFor(placementType);
        // Stored on every call, after the read above.
        PrefsStore.putValue(StringDecoder.decode("", ""), false);
        return instance;
    }

    public static AdEnvironment getPlacementType() {
        return placementType;
    }

    public static String getCodeId() {
        return codeId;
    }

    public void loadAd() {
        loadAd(null);
    }

    public void loadAd(@Nullable final TTAdNative.FullScreenVideoAdListener callback) {
        // A caller arriving mid-load is queued, while the first caller's listener travels with the
        // request below. A null listener is dropped, and when an ad is already cached and ready
        // the call returns without notifying anyone.
        if (loading && callback != null) waiting.add(callback);
        if (loading || isCachedReady()) return;

        // The loader is created from the most recently added activity; with none, nothing loads
        // and loading stays false.
        if (App.activities.isEmpty()) return;

        loading = true;

        final AdSlot slot = new AdSlot.Builder()
            .setCodeId(codeId)
            .setOrientation(1)
            .setMediationAdSlot(new MediationAdSlot.Builder()
                .setMuted(true)
                .setVolume(0.7f)
                .setBidNotify(true)
                .build())
            .build();

        TTAdNative nativeLoader = TTAdSdk.getAdManager()
                .createAdNative(App.activities.get(App.activities.size() - 1));

        AdReporter.tracker.track(StringDecoder.decode("", ""), slot.getCodeId(), AdType.inter);

        nativeLoader.loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int errorCode, String message) {
                // Cleared before listeners run, so one of them can start a fresh request straight
                // away.
                loading = false;
                AdReporter.tracker.trackError(
                    StringDecoder.decode("", ""),
                    slot.getCodeId(),
                    placementType.label(),
                    AdType.inter,
                    message,
                    errorCode);
                if (callback != null) {
                    callback.onError(errorCode, message);
                }
                for (TTAdNative.FullScreenVideoAdListener waiter : takeWaiting()) waiter.onError(errorCode, message);
            }

            @Override
            public void onFullScreenVideoCached() {
                if (callback != null) {
                    callback.onFullScreenVideoCached();
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                // This callback ends the load: it caches the ad, clears loading, then notifies the
                // direct listener and then each queued one.
                cachedAd = ad;
                loading = false;
                AdReporter.tracker.track(StringDecoder.decode("", ""), slot.getCodeId(), AdType.inter);
                if (callback != null) {
                    callback.onFullScreenVideoCached(ad);
                }
                for (TTAdNative.FullScreenVideoAdListener waiter : takeWaiting()) waiter.onFullScreenVideoCached(ad);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                if (callback != null) {
                    callback.onFullScreenVideoAdLoad(ad);
                }
            }
        });
    }

    /** The listeners of the shows that came while an ad was loading: they hear how that load ends. */
    public List<TTAdNative.FullScreenVideoAdListener> takeWaiting() {
        // Copy-then-clear lets listeners re-enter loadAd during notification without changing the
        // list being walked.
        List<TTAdNative.FullScreenVideoAdListener> list = new ArrayList<>(waiting);
        waiting.clear();
        return list;
    }

    public boolean isCachedReady() {
        // Requires a held ad whose mediation manager reports ready; otherwise loadAd requests
        // again.
        return cachedAd != null && cachedAd.getMediationManager().isReady();
    }

    public void show(final Activity activity) {
        show(activity, null);
    }

    public void show(final Activity activity, @Nullable final VideoCallback callback) {
        tag = StringDecoder.decode("", "");
        if (!isCachedReady()) {
            loadAd(new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onError(int errorCode, String message) {
                    if (callback != null && !activity.isFinishing()) {
                        callback.onLoadError();
                    }
                }

                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                    // After the load, the ad is shown only if the activity is still open;
                    // otherwise it stays cached for the next show.
                    if (!activity.isFinishing()) {
                        show(activity, callback);
                    }
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {}
                @Override
                public void onFullScreenVideoCached() {}
            });
            return;
        }

        // The ad is removed from the cache before showing, so a repeat show cannot present the
        // same ad twice.
        TTFullScreenVideoAd ad = cachedAd;
        cachedAd = null;
        ad.setFullScreenVideoAdInteractionListener(
                new VideoInteractionListener(ad, callback));
        ad.showFullScreenVideoAd(activity);
    }

    /**
     * Returns an empty info object when the ad lacks a mediation manager; a null from getShowEcpm
     * is handled by the callers.
     */
    public static MediationAdEcpmInfo getEcpmInfo(TTFullScreenVideoAd ad) {
        MediationBaseManager mgr = ad.getMediationManager();
        if (mgr != null) {
            return mgr.getShowEcpm();
        }
        return new MediationAdEcpmInfo();
    }

    public static String getTag(InterstitialVideoManager instance) {
        return instance.tag;
    }

    /**
     * Created for each show; it keeps the ad so it can read eCPM and free the ad's mediation
     * manager on close.
     */
    public class VideoInteractionListener
            implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

        @NonNull
        public final TTFullScreenVideoAd ad;
        @Nullable
        public VideoCallback callback;

        public VideoInteractionListener(@NonNull TTFullScreenVideoAd ad, @Nullable VideoCallback cb) {
            this.ad = ad;
            callback = cb;
        }

        @Override
        public void onAdShow() {
            MediationAdEcpmInfo info = getEcpmInfo(ad);
            if (info == null) {
                info = new MediationAdEcpmInfo();
            }
            AdReporter.tracker.trackEcpm(
                StringDecoder.decode("", ""),
                codeId,
                AdType.inter,
                info.getEcpm(),
                info.getSdkName(),
                info.getSlotId(),
                info.getRequestId(),
                getTag(InterstitialVideoManager.this));

            ReportEcpmDto dto = new ReportEcpmDto();
            // An empty or null eCPM string is sent as 0; other text goes through BigDecimal, which
            // throws on text that is not numeric.
            dto.setEcpm(TextUtils.isEmpty(info.getEcpm())
                    ? new BigDecimal(0) : new BigDecimal(info.getEcpm()));
            dto.setCodeLoc(info.getSlotId());
            // Uses AdUserInfo.current as the report callback instead of an inline callback.
            ConnectAppUser.reportEcpm(dto, AdUserInfo.current);

            if (callback != null) {
                callback.show();
            }
        }

        @Override
        public void onAdVideoBarClick() {
            AdReporter.tracker.track(
                StringDecoder.decode("", ""),
                getCodeId(),
                AdType.inter);
        }

        @Override
        public void onVideoComplete() {}

        @Override
        public void onSkippedVideo() {}

        @Override
        public void onAdClose() {
            // Read before the destroy below, since the mediation manager supplies the eCPM.
            MediationAdEcpmInfo info = getEcpmInfo(ad);
            if (info != null) {
                AdReporter.tracker.trackEcpm(
                    StringDecoder.decode("", ""),
                    codeId,
                    AdType.inter,
                    info.getEcpm(),
                    info.getSdkName(),
                    info.getSlotId(),
                    info.getRequestId(),
                    getTag(InterstitialVideoManager.this));
            }

            // Frees the shown ad's mediation resources once reporting is done.
            if (ad.getMediationManager() != null) {
                ad.getMediationManager().destroy();
            }

            // Runs last, so a follow-up show started from close happens after cleanup.
            if (callback != null) {
                callback.close();
            }
        }
    }
}
