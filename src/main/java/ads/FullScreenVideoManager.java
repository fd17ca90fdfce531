/*
 * Loads, caches and shows one full-screen video ad at a time through the TTAdSdk mediation loader.
 * getInstance picks the placement and refreshes the static code id: the first-day placement is
 * used until more than one day of server time has passed since the configured first time. loadAd
 * runs at most one request at a time and queues listeners that arrive during it; every queued
 * listener hears how that request ends. show takes the cached ad, or else loads one and calls
 * itself again. A ManagedInteractionListener reports eCPM when the ad shows and closes, and
 * releases the ad's mediation manager on close.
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
import com.evtelin.connect.core.Callback;
import com.evtelin.connect.dto.ReportEcpmDto;
import com.zenberia.rmon.App;
import com.zenberia.rmon.thinkevent.AdType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import app.ui.AdConfig;
import app.ui.AdConfig.AdEnvironment;
import app.ui.AppConfig;
import reporting.AdReporter;
import strings.StringDecoder;
import app.device2.ClockSync;
import app.support.DateUtils;
import app.support.DebugLog;

public class FullScreenVideoManager {

    public static FullScreenVideoManager instance;
    /**
     * Static state shared by every caller; getInstance only ever moves it from the first-day value
     * to FULL_SCREEN, never back.
     */
    public static AdEnvironment placementType = AdEnvironment.FULL_SCREEN_FIRST_DAY;

    /**
     * Static copy of the placement's code id, recomputed by each getInstance call so that it
     * follows placementType.
     */
    public static String codeId = AdConfig.codeIds.codeFor(placementType);

    public final boolean enabled;

    /**
     * Holds the loaded ad until show takes it; show sets this to null, so each cached ad is shown
     * at most once.
     */
    public TTFullScreenVideoAd cachedAd;
    /**
     * True from the start of a request until onError or the ad-carrying cached callback; while it
     * is true, loadAd only queues listeners.
     */
    public boolean loading = false;
    public final List<TTAdNative.FullScreenVideoAdListener> waiting = new ArrayList<>();

    /**
     * Gives the caller of show three events: show when the ad appears, close when it closes, and
     * onLoadError when the load started by show fails.
     */
    public interface ManagedVideoCallback {
        void show();
        void close();
        void onLoadError();
    }

    public FullScreenVideoManager() {
        enabled = false;
    }

    /**
     * Re-evaluates the placement on every call. Example: a first time of 10:00 on one day and a
     * server time of 10:01 on the next give 24h01m, which is over one day, so the placement
     * becomes FULL_SCREEN; exactly 24h is not greater and keeps the first-day placement.
     */
    public static FullScreenVideoManager getInstance() {
        if (instance == null) {
            instance = new FullScreenVideoManager();
        }

        // Without a loaded config, the placement stays whatever it already was.
        if (AppConfig.config != null) {
            Date firstTime = DateUtils.parseDate(
                    AppConfig.config.getFirstTime(), StringDecoder.decode("", ""));
            if (ClockSync.currentServerTime() - firstTime.getTime()
                    > TimeUnit.DAYS.toMillis(1L)) {
                placementType = AdEnvironment.FULL_SCREEN;
            }
        }

        // Recomputed after a possible switch, so that the next request uses the new placement's
        // code id.
        codeId = AdConfig.codeIds.codeFor(placementType);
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
        // A caller arriving mid-load is queued and notified later, while the first caller's
        // listener travels with the request below. A null listener mid-load is dropped. When an ad
        // is already cached and ready, the call returns without notifying the listener.
        if (loading && callback != null) waiting.add(callback);
        if (loading || isCachedReady()) return;

        // The loader needs an activity; with none, nothing loads and loading stays false.
        if (App.activities.isEmpty()) return;

        loading = true;

        // The mediation slot asks for muted playback at volume 0.7 with bid notification enabled.
        final AdSlot slot = new AdSlot.Builder()
            .setCodeId(codeId)
            .setOrientation(1)
            .setMediationAdSlot(new MediationAdSlot.Builder()
                .setMuted(true)
                .setVolume(0.7f)
                .setBidNotify(true)
                .build())
            .build();

        // Uses the most recently added activity in App.activities as the loader's context.
        TTAdNative nativeLoader = TTAdSdk.getAdManager()
                .createAdNative(App.activities.get(App.activities.size() - 1));

        // Tracks an event for this code id before the request is sent.
        AdReporter.tracker.track(StringDecoder.decode("", ""), slot.getCodeId(), AdType.inter);

        nativeLoader.loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int errorCode, String message) {
                // loading is cleared before any listener runs, so a listener that calls loadAd
                // again starts a fresh request instead of being queued.
                loading = false;
                DebugLog.logError(StringDecoder.decode("", "") + errorCode
                        + StringDecoder.decode("", "") + message);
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
                // The direct listener is notified first, then every listener that queued during
                // this load.
                for (TTAdNative.FullScreenVideoAdListener waiter : takeWaiting()) waiter.onError(errorCode, message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                DebugLog.logError(StringDecoder.decode("", ""));
                if (callback != null) {
                    callback.onFullScreenVideoAdLoad(ad);
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                DebugLog.logError(StringDecoder.decode("", ""));
                if (callback != null) {
                    callback.onFullScreenVideoCached();
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                DebugLog.logError(StringDecoder.decode("", ""));
                cachedAd = ad;
                loading = false;
                AdReporter.tracker.track(StringDecoder.decode("", ""), slot.getCodeId(), AdType.inter);
                if (callback != null) {
                    callback.onFullScreenVideoCached(ad);
                }
                for (TTAdNative.FullScreenVideoAdListener waiter : takeWaiting()) waiter.onFullScreenVideoCached(ad);
            }
        });
    }

    /** The listeners of the shows that came while an ad was loading: they hear how that load ends. */
    public List<TTAdNative.FullScreenVideoAdListener> takeWaiting() {
        // Copies and then clears the queue, so listeners that call loadAd while being notified go
        // into a fresh queue rather than the list being walked.
        List<TTAdNative.FullScreenVideoAdListener> list = new ArrayList<>(waiting);
        waiting.clear();
        return list;
    }

    public boolean isCachedReady() {
        // Ready needs both a held ad and its mediation manager reporting ready; a held ad that is
        // not ready makes loadAd send another request, which replaces the ad once caching
        // completes.
        return cachedAd != null && cachedAd.getMediationManager().isReady();
    }

    public void show(final Activity activity) {
        show(activity, null);
    }

    public void show(final Activity activity, @Nullable final ManagedVideoCallback callback) {
        // When nothing is ready, show starts or joins a load whose listener calls show again once
        // the ad is cached.
        if (!isCachedReady()) {
            loadAd(new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onError(int errorCode, String message) {
                    // The load error reaches the caller only while the activity is still open.
                    if (callback != null && !activity.isFinishing()) {
                        callback.onLoadError();
                    }
                }

                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                    show(activity, callback);
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {}
                @Override
                public void onFullScreenVideoCached() {}
            });
            return;
        }

        // The ad is taken out of the cache before showing, so a second show call loads a new ad
        // rather than reusing this one.
        TTFullScreenVideoAd ad = cachedAd;
        cachedAd = null;
        ad.setFullScreenVideoAdInteractionListener(
                new ManagedInteractionListener("", ad, callback));
        ad.showFullScreenVideoAd(activity);
    }

    /**
     * Gives an empty info object when the ad has no mediation manager; getShowEcpm itself may
     * return null, which onAdShow replaces with an empty object.
     */
    public static MediationAdEcpmInfo getEcpmInfo(TTFullScreenVideoAd ad) {
        MediationBaseManager mgr = ad.getMediationManager();
        if (mgr != null) {
            return mgr.getShowEcpm();
        }
        return new MediationAdEcpmInfo();
    }

    /**
     * Created for each show and holds that ad, so it can read the ad's eCPM and destroy its
     * mediation manager when the ad closes.
     */
    public class ManagedInteractionListener
            implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
        @NonNull
        public String tag;
        @NonNull
        public TTFullScreenVideoAd ad;
        @Nullable
        public ManagedVideoCallback callback;

        public ManagedInteractionListener(@NonNull String tag,
                                   @NonNull TTFullScreenVideoAd ad,
                                   @Nullable ManagedVideoCallback cb) {
            this.tag = tag;
            this.ad = ad;
            this.callback = cb;
        }

        @Override
        public void onAdShow() {
            DebugLog.logError(StringDecoder.decode("", ""));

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
                tag);

            ReportEcpmDto dto = new ReportEcpmDto();
            // An empty or null eCPM string is reported as 0; any other text is parsed by
            // BigDecimal, which throws NumberFormatException on text that is not numeric.
            dto.setEcpm(TextUtils.isEmpty(info.getEcpm())
                    ? new BigDecimal(0) : new BigDecimal(info.getEcpm()));
            dto.setCodeLoc(info.getSlotId());
            // The result of the report is ignored in every case, so the callback's show below runs
            // whatever the report returns.
            ConnectAppUser.reportEcpm(dto, new Callback<Void>() {
                @Override public void ok(Void data) {}
                @Override public void warn(Integer code, String msg) {}
                @Override public void error(Integer code, String msg) {}
            });

            if (callback != null) {
                callback.show();
            }
        }

        @Override
        public void onAdVideoBarClick() {
            DebugLog.logError(StringDecoder.decode("", ""));
            // getCodeId returns the static code id at click time, which a later getInstance call
            // may have changed since the ad loaded.
            AdReporter.tracker.track(
                StringDecoder.decode("", ""),
                getCodeId(),
                AdType.inter);
        }

        @Override
        public void onVideoComplete() {
            DebugLog.logError(StringDecoder.decode("", ""));
        }

        @Override
        public void onSkippedVideo() {
            DebugLog.logError(StringDecoder.decode("", ""));
        }

        @Override
        public void onAdClose() {
            DebugLog.logError(StringDecoder.decode("", ""));

            // eCPM is read again before the manager is destroyed below, because the manager
            // supplies it.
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
                    tag);
            }

            // Frees the shown ad's mediation resources; the ad was already removed from cachedAd
            // in show, so nothing else refers to it here.
            if (ad.getMediationManager() != null) {
                ad.getMediationManager().destroy();
            }

            // The caller's close comes last, so a follow-up load or show started from it runs
            // after cleanup.
            if (callback != null) {
                callback.close();
            }
        }
    }

    public final String buildKey() {
        StringDecoder.decode("", "");
        try { Thread.sleep(52233L); } catch (Exception e3) {}
        long stamp = System.currentTimeMillis() % 32423423L;
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        return StringDecoder.decode("", "");
    }
}
