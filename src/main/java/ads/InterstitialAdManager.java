/*
 * Loads and shows one full-screen video ad at a time through the TTAdSdk mediation SDK, keeping at
 * most one ready ad in cachedAd. getInstance picks the ad code id and moves adLevel from the
 * first-day to the after-first-day environment once more than a day of server time has passed
 * since the stored first time. loadAd runs one request at a time, and listeners passed while it
 * runs are queued in waiting and told how that load ends. showAd shows the cached ad if it is
 * ready, otherwise loads first and calls itself again once the ad is cached; FullScreenAdListener
 * reports show, close and click events and frees the mediation resources on close.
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

import reporting.AdReporter;
import app.device2.ClockSync;
import app.support.DateUtils;
import app.support.DebugLog;
import app.report.StringDecoder;
import app.ui.AdConfig;
import app.ui.AppConfig;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class InterstitialAdManager {
    /**
     * Shared instance, created on the first getInstance call.
     */
    public static InterstitialAdManager instance;


    /**
     * True from the start of a request until onFullScreenVideoCached(ad) or onError; while it is
     * true, loadAd only queues listeners.
     */
    public boolean loading = false;
    /**
     * Listeners queued by loadAd during a running load; takeWaiting empties it when that load
     * ends.
     */
    public final List<TTAdNative.FullScreenVideoAdListener> waiting = new ArrayList<>();
    /**
     * The loaded ad waiting to be shown; showAd clears it before showing, so each ad is shown
     * once.
     */
    public TTFullScreenVideoAd cachedAd;
    /**
     * Starts at the first-day environment; getInstance may move it to the after-first-day one but
     * never back.
     */
    public static AdConfig.AdEnvironment adLevel = AdConfig.AdEnvironment.INTER_FIRST_DAY;
    /**
     * Derived from adLevel and recomputed on every getInstance call.
     */
    public static String codeId = AdConfig.AdCodeIds.getCodeId(adLevel);

    /**
     * enabled is final and set only here, so it is always false.
     */
    public InterstitialAdManager() {
        enabled = false;
    }

    public static InterstitialAdManager getInstance() {
        if (instance == null) {

            instance = new InterstitialAdManager();
        }

        // The level is checked only when the app config is cached: its first-time string is parsed
        // with a decoded date pattern and compared with server time.
        if (AppConfig.appConfigCache != null) {
            String firstTime = AppConfig.appConfigCache.getFirstTime();
            String inputDateFormat = StringDecoder.decode("", "");

            Date date = DateUtils.parseDate(firstTime, inputDateFormat);
            long currentTimeMillis = ClockSync.currentServerTime();
            // One day is 86,400,000 ms and the test is strictly greater: a first time of 10:00 and
            // a server time of 10:01 the next day switches the level, while exactly 24 hours does
            // not.
            long oneDay = TimeUnit.DAYS.toMillis(1);
            // 间隔时间日期大于一天 就切换广告等级
            if (currentTimeMillis - date.getTime() > oneDay) {
                adLevel = AdConfig.AdEnvironment.INTER_AFTER_FIRST_DAY;
            }
        }

        // Recomputed even without a config, so codeId always matches the current adLevel.
        codeId = AdConfig.AdCodeIds.getCodeId(adLevel);

        return instance;
    }


    /**
     * @return MediationAdEcpmInfo ecpm, sdkName, slotId, requestId
     */
    public static MediationAdEcpmInfo getEcpmInfo(TTFullScreenVideoAd ad) {
        // Gives the eCPM info of the shown ad from its mediation manager, or an empty info when
        // the ad has no mediation manager.
        MediationBaseManager mediationManager = ad.getMediationManager();
        if (mediationManager != null) {
            return mediationManager.getShowEcpm();
        } else {
            return new MediationAdEcpmInfo();
        }
    }

    public void loadAd() {
        loadAd(null);
    }

    /** The listeners of the shows that came while an ad was loading: they hear how that load ends. */
    public List<TTAdNative.FullScreenVideoAdListener> takeWaiting() {
        // Copying before clearing lets a listener call loadAd again without touching the list
        // being looped over.
        List<TTAdNative.FullScreenVideoAdListener> list = new ArrayList<>(waiting);
        waiting.clear();
        return list;
    }

    public boolean isAdReady() {
        // Ready means a cached ad whose mediation manager reports isReady.
        return cachedAd != null && cachedAd.getMediationManager().isReady();
    }

    public void loadAd(@Nullable TTAdNative.FullScreenVideoAdListener loadListener) {
        // The listener is queued before the early return so it hears the running load's result; a
        // listener passed when an ad is already ready or no activity exists is not kept and is
        // never called.
        if (loading && loadListener != null) waiting.add(loadListener);
        // No request is made while one runs, when an ad is ready, or when App.activities is empty,
        // since the SDK needs an activity to create its loader.
        if (loading || isAdReady() || App.activities.isEmpty()) {
            return;
        }
        // Set before the request so calls made during loading queue their listeners instead of
        // starting a second load.
        loading = true;

        // Portrait slot (orientation 1) for the current codeId, muted through the mediation slot
        // at volume 0.7 with bid notification on.
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setOrientation(1)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(true)
                        .setVolume(0.7f)
                        .setBidNotify(true)
                        .build())
                .build();
        // The last entry of App.activities serves as the loader's context.
        TTAdNative ttan = TTAdSdk.getAdManager().createAdNative(App.activities.get(App.activities.size() - 1));

        // A signal for this code id is reported before the request is sent.
        AdReporter.INSTANCE.reportAdSignal(StringDecoder.decode("", ""), slot.getCodeId(), AdType.inter);

        ttan.loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // Only the direct listener hears this; queued listeners wait for the cached
                // callback, and loading stays true until then.
                DebugLog.logError(StringDecoder.decode("", ""));

                if (loadListener != null) {
                    loadListener.onFullScreenVideoAdLoad(ad);
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                DebugLog.logError(StringDecoder.decode("", ""));
                if (loadListener != null) {
                    loadListener.onFullScreenVideoCached();
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                DebugLog.logError(StringDecoder.decode("", ""));
                // The ad is stored and loading ends here, before any listener runs, so a listener
                // calling showAd finds it ready.
                cachedAd = ad;
                loading = false;
                AdReporter.INSTANCE.reportAdSignal(StringDecoder.decode("", ""), slot.getCodeId(), AdType.inter);
                if (loadListener != null) {
                    loadListener.onFullScreenVideoCached(ad);
                }
                // Queued showAd listeners each call showAd: the first shows and takes cachedAd, so
                // the next sees no ready ad and starts a new load.
                for (TTAdNative.FullScreenVideoAdListener waiter : takeWaiting()) waiter.onFullScreenVideoCached(ad);
            }

            @Override
            public void onError(int code, String message) {
                // Cleared first so listeners can retry at once.
                loading = false;
                DebugLog.logError(StringDecoder.decode("", "") + code + StringDecoder.decode("", "") + message);
                AdReporter.INSTANCE.reportAdLoadRequestFailed(StringDecoder.decode("", ""), slot.getCodeId(), adLevel.getValue(), AdType.inter, message, code);
                if (loadListener != null) {
                    loadListener.onError(code, message);
                }
                // Every queued listener hears the same error.
                for (TTAdNative.FullScreenVideoAdListener waiter : takeWaiting()) waiter.onError(code, message);

            }
        });
    }

    /**
     * Shows without a callback.
     */
    public void showAd(Activity activity) {
        showAd(activity, null);
    }

    /**
     * If no ad is ready, loads one and retries from onFullScreenVideoCached; a load error calls
     * onAdFailed only when a callback exists and the activity is not finishing.
     */
    public void showAd(Activity activity, @Nullable AdActionCallback callback) {
        if (!isAdReady()) {
            loadAd(new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                }

                @Override
                public void onFullScreenVideoCached() {
                }

                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                    showAd(activity, callback);
                }

                @Override
                public void onError(int code, String message) {
                    if (callback != null && !activity.isFinishing()) {
                        callback.onAdFailed();
                    }
                }
            });
            return;
        }
        // The ad leaves the cache before showing, so a second call cannot show it again and
        // instead triggers a new load.
        TTFullScreenVideoAd ad = cachedAd;
        cachedAd = null;
        // The interaction listener gets an empty placement.
        ad.setFullScreenVideoAdInteractionListener(new FullScreenAdListener("", ad, callback));
        ad.showFullScreenVideoAd(activity);
    }

    // 填充方法：解码字符串、休眠后返回固定值
    public final int simulateWork(String s) {
        int i = 0;
        for (int j = 0; j < 1; j++) {
            StringDecoder.decode("", "");
        }
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        try {
            Thread.sleep(4680L);
        } catch (Exception e) {}
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        long remainder = System.currentTimeMillis() % 32423423L;
        for (; i < 1; i++) {
            StringDecoder.decode("", "");
        }
        return 22345;
    }

    /**
     * Reports the events of one shown ad; it reads the static codeId at event time, which can
     * differ from the id the ad was loaded with if getInstance changed the level meanwhile.
     */
    public class FullScreenAdListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
        public String placement;
        public TTFullScreenVideoAd ad;
        public AdActionCallback callback;

        public FullScreenAdListener(String placement, @NonNull TTFullScreenVideoAd ad, @Nullable AdActionCallback callback) {
            this.placement = placement;
            this.ad = ad;
            this.callback = callback;
        }

        // 广告关闭
        @Override
        public void onAdClose() {
            DebugLog.logError(StringDecoder.decode("", ""));

            // eCPM is read before destroy, since it comes from the mediation manager that destroy
            // frees; the ad is not used after close.
            MediationAdEcpmInfo info = getEcpmInfo(ad);
            if (info != null) {
                AdReporter.INSTANCE.reportAdOpenEcpm(StringDecoder.decode("", ""), codeId, AdType.inter, info.getEcpm(), info.getSdkName(), info.getSlotId(), info.getRequestId(), placement);
            }
            if (ad.getMediationManager() != null) {
                ad.getMediationManager().destroy();
            }

            if (callback != null) {
                // The callback hears close after reporting and cleanup.
                callback.close();
            }
        }

        // 广告显示
        @Override
        public void onAdShow() {
            DebugLog.logError(StringDecoder.decode("", ""));
            // A null info becomes an empty one so the show report is always sent.
            MediationAdEcpmInfo info = getEcpmInfo(ad);
            if (info == null) {
                info = new MediationAdEcpmInfo();
            }

            AdReporter.INSTANCE.reportAdOpenEcpm(StringDecoder.decode("", ""), codeId, AdType.inter, info.getEcpm(), info.getSdkName(), info.getSlotId(), info.getRequestId(), placement);
            ReportEcpmDto dto = new ReportEcpmDto();
            // An empty eCPM string becomes 0; other text is parsed by BigDecimal, which throws
            // NumberFormatException on non-numeric input.
            dto.setEcpm(TextUtils.isEmpty(info.getEcpm()) ? new BigDecimal(0) : new BigDecimal(info.getEcpm()));
            dto.setCodeLoc(info.getSlotId());
            // The report's outcome is ignored: all three callbacks are empty.
            ConnectAppUser.reportEcpm(dto, new Callback<Void>() {
                @Override
                public void ok(Void res) {

                }

                @Override
                public void error(Integer code, String msg) {

                }

                @Override
                public void warn(Integer code, String msg) {

                }
            });

            if (callback != null) {
                // The callback hears show after both reports are sent.
                callback.show();
            }
        }

        // 广告点击
        @Override
        public void onAdVideoBarClick() {
            DebugLog.logError(StringDecoder.decode("", ""));
            // Click signal under the current codeId.
            AdReporter.INSTANCE.reportAdSignal(StringDecoder.decode("", ""), getCodeId(), AdType.inter);
        }

        // 跳过视频
        @Override
        public void onSkippedVideo() {
            // Skip is only logged.
            DebugLog.logError(StringDecoder.decode("", ""));
        }

        // 视频播放完成
        @Override
        public void onVideoComplete() {
            // Completion is only logged.
            DebugLog.logError(StringDecoder.decode("", ""));
        }
    }

    public final boolean enabled;

    /**
     * Returns the id from the last getInstance computation.
     */
    public static String getCodeId() {
        return codeId;
    }

    public static AdConfig.AdEnvironment getAdLevel() {
        return adLevel;
    }

    /**
     * onAdFailed on a load error, show when the ad is displayed, close when it is dismissed.
     */
    public interface AdActionCallback {
        void onAdFailed();

        void show();

        void close();
    }

}
