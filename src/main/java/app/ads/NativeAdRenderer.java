/*
 * Renders express-style feed ads into a container supplied by the caller and reports their show
 * and click events, including the eCPM of each shown ad. renderExpressAd registers a render
 * listener and then asks the ad to render. On success the listener moves the ad's view into the
 * container and stores the ad in the container's tag, keyed by the container's own id; this is how
 * destroyAd later finds the ad to release. On show, the eCPM info is kept in lastEcpmInfo and sent
 * both to AdReporter and to ConnectAppUser. The shared instance is created lazily on first use.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.evtelin.connect.ConnectAppUser;
import com.evtelin.connect.dto.ReportEcpmDto;
import com.zenberia.rmon.thinkevent.AdType;

import java.math.BigDecimal;

import app.crypto.StringDecoder;
import reporting.AdReporter;
import app.support.DebugLog;
import app.util2.AppUtils;

public class NativeAdRenderer {
    @SuppressLint("StaticFieldLeak")
    public static NativeAdRenderer instance;
    /**
     * Replaced on every onAdShow, so it holds the eCPM info of the most recently shown ad rendered
     * here.
     */
    public MediationAdEcpmInfo lastEcpmInfo;

    public static NativeAdRenderer getInstance() {
        if (instance == null) {
            instance = new NativeAdRenderer();
        }
        return instance;
    }

    public interface EcpmCallback {
        void onEcpm(float ecpm);
    }

    /**
     * Returns 0 when the mediation manager, the show info or the eCPM string is missing or empty;
     * otherwise divides the parsed value by 100, so "1250" becomes 12.5. A non-numeric string
     * makes Float.parseFloat throw NumberFormatException.
     */
    public final float getEcpmValue(TTFeedAd ad) {
        MediationBaseManager baseManager = ad.getMediationManager();
        if (baseManager != null) {
            MediationAdEcpmInfo info = baseManager.getShowEcpm();
            if (info != null) {
                String ecpm = info.getEcpm();
                if (!TextUtils.isEmpty(ecpm)) {
                    return Float.parseFloat(ecpm) / 100f;
                }
            }
        }
        return 0f;
    }

    /**
     * The empty fallback covers only a missing manager; getShowEcpm itself can still return null,
     * which is why onAdShow checks again.
     */
    public static MediationAdEcpmInfo getEcpmInfo(TTFeedAd ad) {
        MediationBaseManager baseManager = ad.getMediationManager();
        if (baseManager != null) {
            return baseManager.getShowEcpm();
        }
        return new MediationAdEcpmInfo();
    }

    public void destroyAd(ViewGroup container, boolean clearBg) {
        // The tag is set only in onRenderSuccess, so for a container whose ad never rendered it is
        // null and nothing happens.
        TTNativeAd tag = (TTFeedAd) container.getTag(container.getId());
        if (tag != null) {
            tag.destroy();
            // Hiding does not remove the ad's view from the container.
            if (clearBg) {
                container.setVisibility(View.GONE);
            }
        }
    }

    public void releaseAd(ViewGroup container) {
        destroyAd(container, true);
    }

    public void renderExpressAd(String codeId, Activity activity, ViewGroup container, final TTFeedAd ad) {
        // Null arguments are ignored silently, with no callback or log.
        if (activity == null || container == null || ad == null) {
            return;
        }
        MediationNativeManager baseManager = ad.getMediationManager();
        // Only express ads are rendered here; any other ad returns without rendering.
        if (baseManager == null || !baseManager.isExpress()) {
            return;
        }
        ad.setExpressRenderListener(new MediationExpressRenderListener() {
            @Override
            public void onAdClick() {
                DebugLog.logInfo(StringDecoder.decode("", ""));
                AdReporter.INSTANCE.reportEvent(StringDecoder.decode("", ""), codeId, AdType.nativeAd);
            }

            @Override
            public void onAdShow() {
                DebugLog.logInfo(StringDecoder.decode("", ""));
                lastEcpmInfo = getEcpmInfo(ad);
                if (lastEcpmInfo == null) {
                    lastEcpmInfo = new MediationAdEcpmInfo();
                }
                AdReporter.INSTANCE.reportShow(StringDecoder.decode("", "")
                        , codeId
                        , AdType.nativeAd
                        , lastEcpmInfo.getEcpm()
                        , lastEcpmInfo.getSdkName()
                        , lastEcpmInfo.getSlotId()
                        , lastEcpmInfo.getRequestId(), "");
                ReportEcpmDto reportEcpmDto = new ReportEcpmDto();
                // An empty eCPM string is sent as zero; otherwise the raw string goes into the
                // BigDecimal, without the division by 100 that getEcpmValue applies.
                reportEcpmDto.setEcpm(TextUtils.isEmpty(lastEcpmInfo.getEcpm()) ? new BigDecimal(0) : new BigDecimal(lastEcpmInfo.getEcpm()));
                reportEcpmDto.setCodeLoc(lastEcpmInfo.getSlotId());
                ConnectAppUser.reportEcpm(reportEcpmDto, AdUserInfo.ecpmCallback);
                getEcpmValue(ad);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean bool) {
                DebugLog.logInfo(StringDecoder.decode("", ""));
                View nativeView = ad.getAdView();
                // A View can have only one parent, so the ad view is detached from any earlier
                // container before it is added here.
                AppUtils.removeFromParent(nativeView);
                container.removeAllViews();
                container.addView(nativeView);
                container.setVisibility(View.VISIBLE);
                // Keyed by the container's id so that destroyAd can look up the same ad later.
                container.setTag(container.getId(), ad);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // Failure is only logged; the container is left unchanged and is not hidden.
                DebugLog.logInfo(StringDecoder.decode("", "")
                        + code + StringDecoder.decode("", "") + msg);
            }
        });
        // Render is called only after the listener is set, so none of its callbacks are missed.
        ad.render();
    }

    /**
     * Returns the info stored by the last onAdShow, or null if no ad has been shown yet.
     */
    public static MediationAdEcpmInfo getLastEcpm(NativeAdRenderer renderer) {
        return renderer.lastEcpmInfo;
    }

    public static MediationAdEcpmInfo setLastEcpm(NativeAdRenderer renderer, MediationAdEcpmInfo info) {
        renderer.lastEcpmInfo = info;
        return info;
    }

    /**
     * Static form of getEcpmValue for callers that hold only the renderer reference.
     */
    public static float readEcpmValue(NativeAdRenderer renderer, TTFeedAd ad) {
        return renderer.getEcpmValue(ad);
    }
}
