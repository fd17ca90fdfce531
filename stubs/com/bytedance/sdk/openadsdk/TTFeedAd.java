// Stand-in for the outside ad SDK (com.bytedance.sdk.openadsdk with its mediation); not the ad network.
// It loads a placeholder ad, reports loaded/shown/closed (or an error for an unknown code) and gives eCPM as a number.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

/** A placeholder feed ad, rendered as an express ad: a plain view with the code id on it. */
public class TTFeedAd extends TTNativeAd {
    final Context context;
    final String codeId;
    final int width;
    final int height;
    final MediationNativeManager manager;
    MediationExpressRenderListener renderListener;
    View view;

    TTFeedAd(Context context, String codeId, int width, int height) {
        this.context = context;
        this.codeId = codeId;
        this.width = width;
        this.height = height;
        manager = new MediationNativeManager(PlaceholderAd.ecpmInfo(codeId));
    }

    public MediationNativeManager getMediationManager() {
        return manager;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        renderListener = listener;
    }

    /** Renders on the main thread, then reports the show once the app has had the view. */
    public void render() {
        PlaceholderAd.post(() -> {
            if (renderListener == null) {
                return;
            }
            if (!manager.isReady()) {
                renderListener.onRenderFail(null, "ad destroyed", PlaceholderAd.ERROR_NOT_READY);
                return;
            }
            View v = getAdView();
            renderListener.onRenderSuccess(v, width, height, true);
            renderListener.onAdShow();
        });
    }

    public View getAdView() {
        if (view == null) {
            view = PlaceholderAd.view(context, codeId);
            view.setOnClickListener(v -> {
                if (renderListener != null) {
                    renderListener.onAdClick();
                }
            });
        }
        return view;
    }

    @Override
    public void destroy() {
        manager.destroy();
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
