// Stand-in for the outside ad SDK (com.bytedance.sdk.openadsdk with its mediation); not the ad network.
// It loads a placeholder ad, reports loaded/shown/closed (or an error for an unknown code) and gives eCPM as a number.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/** A placeholder splash: shown when its view is attached, closed after a few seconds or when tapped. */
public class CSJSplashAd {

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    final Context context;
    final String codeId;
    final MediationBaseManager manager;
    SplashAdListener listener;
    View view;
    boolean closed;

    CSJSplashAd(Context context, String codeId) {
        this.context = context;
        this.codeId = codeId;
        manager = new MediationBaseManager(PlaceholderAd.ecpmInfo(codeId));
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }

    public void setSplashAdListener(SplashAdListener l) {
        listener = l;
    }

    public View getSplashView() {
        if (view == null) {
            view = PlaceholderAd.view(context, codeId);
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSplashAdClick(this);
                }
                close(2);
            });
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (listener != null) {
                        listener.onSplashAdShow(CSJSplashAd.this);
                    }
                    PlaceholderAd.postDelayed(() -> close(1), PlaceholderAd.PLAY_MILLIS);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return view;
    }

    void close(int closeType) {
        if (closed) {
            return;
        }
        closed = true;
        if (listener != null) {
            listener.onSplashAdClose(this, closeType);
        }
    }
}
