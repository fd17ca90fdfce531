/*
 * Loads a splash ad for a given environment's code id and, once it renders, places its view into
 * the given container. loadSplashAd reports a signal, then requests with a 3500 ms timeout; load
 * success and failure go to the SplashCallback, and render success hands off to showSplashAd only
 * when a container was given. showSplashAd attaches the listener that reports eCPM on show and
 * close and destroys the ad's mediation resources on close. ecpmInfo and tag are shared fields, so
 * reports use the tag of the latest loadSplashAd call.
 */
package ads;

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

import reporting.AdReporter;
import app.report.StringDecoder;
import app.ui.AdConfig;

import java.math.BigDecimal;

/**
 * 穿山甲开屏广告单例
 */
public class SplashAdManager {


    /**
     * onSplashLoaded on load success, before render; onSplashFailed on load or render failure;
     * close when the ad closes.
     */
    public interface SplashCallback {

        void onSplashLoaded();
        void close();

        void onSplashFailed();
    }

    // 单例
    public static SplashAdManager instance;

    /**
     * Last read eCPM info, overwritten on each show and close.
     */
    public MediationAdEcpmInfo ecpmInfo;

    /**
     * Placement sent with the eCPM reports; each load overwrites it.
     */
    public String tag;

    /**
     * Creates the shared instance on first use.
     */
    public static SplashAdManager getInstance() {
        if (instance == null) {
            instance = new SplashAdManager();
        }
        return instance;
    }


    /**
     * @return MediationAdEcpmInfo ecpm, sdkName, slotId, requestId
     */
    public static MediationAdEcpmInfo readEcpm(CSJSplashAd ad) {
        // Falls back to an empty info when the ad has no mediation manager.
        MediationBaseManager mediationManager = ad.getMediationManager();
        if (mediationManager != null) {
            return mediationManager.getShowEcpm();
        } else {
            return new MediationAdEcpmInfo();
        }
    }

    public void loadSplashAd(Activity activity, AdConfig.AdEnvironment type, int imageAcceptedWidth, int imageAcceptedHeight, ViewGroup container, SplashCallback callback, String tag) {
        this.tag = tag;
        // The code id comes from the requested environment.
        String codeId = AdConfig.AdCodeIds.getCodeId(type);

        TTAdNative tt_Ad_Native = TTAdSdk.getAdManager().createAdNative(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setImageAcceptedSize(imageAcceptedWidth, imageAcceptedHeight)
                .build();

        // A signal is reported before the request is sent.
        AdReporter.INSTANCE.reportAdSignal(StringDecoder.decode("", ""), codeId, AdType.splash);

        tt_Ad_Native.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
                    @Override
                    public void onSplashLoadSuccess(CSJSplashAd splashAd) {
                        if (callback != null) {

                            // Load success only notifies; showing waits for render success.
                            callback.onSplashLoaded();
                        }

                        AdReporter.INSTANCE.reportAdSignal(StringDecoder.decode("", ""), codeId, AdType.splash);
                    }

                    @Override
                    public void onSplashLoadFail(CSJAdError adError) {
                        if (callback != null) {
                            callback.onSplashFailed();
                        }

                        // Failure report carries the environment value, the SDK message and its
                        // code.
                        AdReporter.INSTANCE.reportAdLoadRequestFailed(StringDecoder.decode("", ""), codeId, type.getValue(), AdType.splash, adError.getMsg(), adError.getCode());
                    }

                    @Override
                    public void onSplashRenderSuccess(CSJSplashAd splashAd) {


                        // With a null container the rendered ad is not shown and the callback
                        // hears nothing more.
                        if (container != null) {
                            showSplashAd(codeId, splashAd, container, callback);
                        }

                    }

                    @Override
                    public void onSplashRenderFail(CSJSplashAd splashAd, CSJAdError csjAdError) {
                        // Render failure goes only to the callback, with no failure report.
                        if (callback != null) {
                            callback.onSplashFailed();
                        }
                    }
                },

                //设置超时时间
                3500);
    }

    /**
     * Does nothing when the ad or its mediation manager is null.
     */
    public void destroyAd(CSJSplashAd ad) {
        if (ad != null && ad.getMediationManager() != null) {
            ad.getMediationManager().destroy();
        }
    }

    public void showSplashAd(String codeId, CSJSplashAd splashAd, ViewGroup container, SplashCallback callback) {


        //设置 SplashView 的交互监听器
        splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                //开屏广告展示回调
                ecpmInfo = readEcpm(ad);
                // A null info becomes an empty one so the show report is always sent.
                if (ecpmInfo == null) {
                    ecpmInfo = new MediationAdEcpmInfo();
                }
                AdReporter.INSTANCE.reportAdOpenEcpm(StringDecoder.decode("", ""), codeId, AdType.splash, ecpmInfo.getEcpm(), ecpmInfo.getSdkName(), ecpmInfo.getSlotId(), ecpmInfo.getRequestId(), tag);
                ReportEcpmDto dto = new ReportEcpmDto();
                // An empty eCPM string becomes 0; other text is parsed by BigDecimal, which throws
                // on non-numeric input.
                dto.setEcpm(TextUtils.isEmpty(ecpmInfo.getEcpm()) ? new BigDecimal(0) : new BigDecimal(ecpmInfo.getEcpm()));
                dto.setCodeLoc(ecpmInfo.getSlotId());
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



            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                //开屏广告关闭回调
                //上报Ecpm信息
                if (callback != null) {
                    // The callback hears close before the report and before destroy.
                    callback.close();
                }
                ecpmInfo = readEcpm(ad);
                if (ecpmInfo != null) {
                    AdReporter.INSTANCE.reportAdOpenEcpm(StringDecoder.decode("", ""), codeId, AdType.splash, ecpmInfo.getEcpm(), ecpmInfo.getSdkName(), ecpmInfo.getSlotId(), ecpmInfo.getRequestId(), tag);
                }
                // Destroy comes last because readEcpm needs the mediation manager.
                destroyAd(ad);
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                //开屏广告点击回调
                AdReporter.INSTANCE.reportAdSignal(StringDecoder.decode("", ""), codeId, AdType.splash);

            }
        });

        View splashView = splashAd.getSplashView();

        if (splashView != null) {
            // A view that already has a parent is detached first, since ViewGroup.addView throws
            // IllegalStateException for a view with a parent.
            ViewParent parent = splashView.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(splashView);
            }
        }


        // The container is cleared so the splash view is its only child.
        container.removeAllViews();
        container.addView(splashView);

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

}
