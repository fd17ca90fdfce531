/*
 * Loads one splash ad per call and, once the SDK has rendered it, places its view in a container
 * supplied by the caller and tracks its lifecycle. loadSplash sends the load request with 3500 as
 * the SDK's timeout argument and relays success or failure to the optional SplashCallback. Render
 * success hands off to showSplash, which installs a listener for show, click and close events. On
 * show, the eCPM info is stored in lastEcpmInfo and reported both to AdReporter and to
 * ConnectAppUser. On close, the callback's close runs, a show report is sent again, and the ad's
 * mediation manager is destroyed. extraData, set at the start of each load, goes with every show
 * report.
 */
package app.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.evtelin.connect.ConnectAppUser;
import com.evtelin.connect.core.Callback;
import com.evtelin.connect.dto.ReportEcpmDto;
import com.zenberia.rmon.thinkevent.AdType;

import java.math.BigDecimal;

import app.crypto.StringDecoder;
import reporting.AdReporter;
import app.support.DebugLog;
import app.ui.AdConfig;

public class SplashAdManager {
    public static SplashAdManager instance;
    /**
     * Overwritten on both show and close, so it holds the info of the latest splash event.
     */
    public MediationAdEcpmInfo lastEcpmInfo;

    /**
     * A single field shared by all loads; if two loads overlap, the later caller's value is the
     * one sent with both ads' show reports.
     */
    public String extraData;

    public static SplashAdManager getInstance() {
        if (instance == null) {
            instance = new SplashAdManager();
        }
        return instance;
    }

    public interface SplashCallback {
        void onLoaded();

        void close();

        void onError();
    }

    /**
     * The empty fallback covers only a missing mediation manager; getShowEcpm itself can still
     * return null.
     */
    public static MediationAdEcpmInfo getEcpmInfo(CSJSplashAd ad) {
        MediationBaseManager baseManager = ad.getMediationManager();
        if (baseManager != null) {
            return baseManager.getShowEcpm();
        }
        return new MediationAdEcpmInfo();
    }

    /**
     * Releases only the mediation manager; an ad without one is left as it is.
     */
    public void destroyAd(CSJSplashAd ad) {
        if (ad != null && ad.getMediationManager() != null) {
            ad.getMediationManager().destroy();
        }
    }

    public void loadSplash(Activity activity, AdConfig.AdEnvironment environment,
                           int screenWidth, int screenHeight,
                           ViewGroup container, final SplashCallback callback, String extra) {
        this.extraData = extra;
        // Resolved fresh from the given environment on each call rather than cached, unlike the
        // feed manager's static code id.
        String codeId = AdConfig.AdCodeIds.getCodeId(environment);
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId).setImageAcceptedSize(screenWidth, screenHeight).build();
        // A request event is reported before the load starts, and a second event follows only on
        // load success.
        AdReporter.INSTANCE.reportEvent(StringDecoder.decode("", ""), codeId, AdType.splash);
        adNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
                DebugLog.logInfo(StringDecoder.decode("", ""));
                // Load success only notifies the caller; the ad is shown later, from
                // onSplashRenderSuccess.
                if (callback != null) {
                    callback.onLoaded();
                }
                AdReporter.INSTANCE.reportEvent(StringDecoder.decode("", ""), codeId, AdType.splash);
            }

            @Override
            public void onSplashLoadFail(CSJAdError err) {
                DebugLog.logInfo(StringDecoder.decode("", "")
                        + err.getMsg() + StringDecoder.decode("", "") + err.getCode());
                if (callback != null) {
                    callback.onError();
                }
                // Only load failures reach AdReporter as errors; a render failure below is logged
                // and passed to the callback only.
                AdReporter.INSTANCE.reportError(StringDecoder.decode("", ""), codeId, environment.getLabel()
                        , AdType.splash, err.getMsg(), err.getCode());
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                DebugLog.logInfo(StringDecoder.decode("", ""));
                // With a null container the rendered ad is never shown and the callback is not
                // told, so the caller gets onLoaded with no later close.
                if (container != null) {
                    showSplash(codeId, ad, container, callback);
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError err) {
                // Render failure calls the same onError as load failure, so the caller cannot tell
                // the two apart.
                DebugLog.logInfo(StringDecoder.decode("", "")
                        + err.getMsg());
                if (callback != null) {
                    callback.onError();
                }
            }
        }, 3500);
    }

    /**
     * Expects a non-null ad and container; it sets the listener before adding the view so that the
     * show event is not missed.
     */
    public void showSplash(final String codeId, final CSJSplashAd ad, ViewGroup container, final SplashCallback callback) {
        ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                DebugLog.logInfo(StringDecoder.decode("", ""));
                lastEcpmInfo = getEcpmInfo(ad);
                // Ensures the report below never dereferences null when the SDK returns no show
                // info.
                if (lastEcpmInfo == null) {
                    lastEcpmInfo = new MediationAdEcpmInfo();
                }
                AdReporter.INSTANCE.reportShow(StringDecoder.decode("", ""), codeId, AdType.splash, lastEcpmInfo.getEcpm()
                        , lastEcpmInfo.getSdkName()
                        , lastEcpmInfo.getSlotId()
                        , lastEcpmInfo.getRequestId()
                        , extraData);
                ReportEcpmDto reportEcpmDto = new ReportEcpmDto();
                // An empty eCPM is sent as zero; otherwise the raw SDK string is parsed into the
                // BigDecimal.
                reportEcpmDto.setEcpm(TextUtils.isEmpty(lastEcpmInfo.getEcpm()) ? new BigDecimal(0) : new BigDecimal(lastEcpmInfo.getEcpm()));
                reportEcpmDto.setCodeLoc(lastEcpmInfo.getSlotId());
                // The outcome of the eCPM report is ignored in all three cases.
                ConnectAppUser.reportEcpm(reportEcpmDto, new Callback<Void>() {
                    @Override
                    public void ok(Void unused) {

                    }

                    @Override
                    public void error(Integer integer, String s) {

                    }

                    @Override
                    public void warn(Integer integer, String s) {

                    }
                });
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                DebugLog.logInfo(StringDecoder.decode("", ""));
                AdReporter.INSTANCE.reportEvent(StringDecoder.decode("", ""), codeId, AdType.splash);
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int type) {
                DebugLog.logInfo(StringDecoder.decode("", ""));
                if (callback != null) {
                    // The caller is notified before reporting and cleanup, so code run in close
                    // can still read the previous lastEcpmInfo until the next line replaces it.
                    callback.close();
                }
                lastEcpmInfo = getEcpmInfo(ad);
                if (lastEcpmInfo != null) {
                    // Unlike onSplashAdShow, a null info here skips the report instead of
                    // substituting an empty one.
                    AdReporter.INSTANCE.reportShow(StringDecoder.decode("", ""), codeId
                            , AdType.splash, lastEcpmInfo.getEcpm()
                            , lastEcpmInfo.getSdkName(), lastEcpmInfo.getSlotId()
                            , lastEcpmInfo.getRequestId(), extraData);
                }
                // Destroyed last, after the eCPM info has been read from the same mediation
                // manager.
                destroyAd(ad);
            }
        });
        View splashView = ad.getSplashView();
        if (splashView != null) {
            ViewParent parent = splashView.getParent();
            // Detaches the view from any earlier parent, because a View may belong to only one
            // ViewGroup.
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(splashView);
            }
        }
        // Clears the container first so the splash is its only child.
        container.removeAllViews();
        container.addView(splashView);
    }

    public static MediationAdEcpmInfo getLastEcpm(SplashAdManager manager) {
        return manager.lastEcpmInfo;
    }

    public static MediationAdEcpmInfo setLastEcpm(SplashAdManager manager, MediationAdEcpmInfo info) {
        manager.lastEcpmInfo = info;
        return info;
    }

    /**
     * Returns the extra string from the most recent loadSplash call, or null before any load.
     */
    public static String getExtraData(SplashAdManager manager) {
        return manager.extraData;
    }
}
