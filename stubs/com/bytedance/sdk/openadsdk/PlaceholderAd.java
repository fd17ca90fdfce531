// Stand-in for the outside ad SDK (com.bytedance.sdk.openadsdk with its mediation); not the ad network.
// It loads a placeholder ad, reports loaded/shown/closed (or an error for an unknown code) and gives eCPM as a number.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.UUID;

/** What the stand-in's ads share: the code check, the placeholder view, the eCPM and the main thread. */
final class PlaceholderAd {
    static final int ERROR_NOT_READY = 4000;
    static final int ERROR_UNKNOWN_CODE = 4001;
    /** The placeholder's price: eCPM in cents, as a number in a string like the mediation gives it. */
    static final String ECPM = "100";
    static final String SDK_NAME = "placeholder";
    /** How long a placeholder full-screen video or splash "plays" before it closes by itself. */
    static final long PLAY_MILLIS = 3000;

    private PlaceholderAd() {
    }

    /** 0 when the slot can be filled, else the error code: SDK not started, or a code id the stand-in cannot serve. */
    static int check(AdSlot slot) {
        if (!TTAdSdk.isSdkReady()) {
            return ERROR_NOT_READY;
        }
        String code = slot.getCodeId();
        return code != null && code.matches("[0-9]+") ? 0 : ERROR_UNKNOWN_CODE;
    }

    static String message(int error) {
        return error == ERROR_NOT_READY ? "SDK not started" : "unknown code id";
    }

    static MediationAdEcpmInfo ecpmInfo(String codeId) {
        return new MediationAdEcpmInfo(ECPM, SDK_NAME, codeId, UUID.randomUUID().toString());
    }

    static View view(Context context, String codeId) {
        TextView view = new TextView(context);
        view.setText("Ad " + codeId);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF455A64);
        view.setMinHeight(200);
        return view;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static void postDelayed(Runnable r, long millis) {
        new Handler(Looper.getMainLooper()).postDelayed(r, millis);
    }
}
