// Stand-in for the outside ad SDK (com.bytedance.sdk.openadsdk with its mediation); not the ad network.
// It loads a placeholder ad, reports loaded/shown/closed (or an error for an unknown code) and gives eCPM as a number.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * A placeholder video: a full-screen dialog that closes after a few seconds, or earlier when the user closes it;
 * a tap on it is a click.
 */
public class TTFullScreenVideoAd {

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    final String codeId;
    final MediationBaseManager manager;
    FullScreenVideoAdInteractionListener listener;
    boolean shown;
    boolean completed;

    TTFullScreenVideoAd(String codeId) {
        this.codeId = codeId;
        manager = new MediationBaseManager(PlaceholderAd.ecpmInfo(codeId));
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener l) {
        listener = l;
    }

    public void showFullScreenVideoAd(Activity activity) {
        if (shown || !manager.isReady()) {
            return;
        }
        shown = true;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View view = PlaceholderAd.view(activity, codeId);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdVideoBarClick();
            }
        });
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> {
            if (listener == null) {
                return;
            }
            if (completed) {
                listener.onVideoComplete();
            } else {
                listener.onSkippedVideo();
            }
            listener.onAdClose();
        });
        dialog.show();
        if (listener != null) {
            listener.onAdShow();
        }
        PlaceholderAd.postDelayed(() -> {
            completed = true;
            if (!activity.isDestroyed()) {
                dialog.dismiss();
            }
        }, PlaceholderAd.PLAY_MILLIS);
    }
}
