package com.kwad.components.ad.interstitial.helper;

import android.util.Log;

/** Logs a line of the interstitial's: the text so far, a flag, and a closing text. */
public final class InterstitialLogger {
    private InterstitialLogger() {
    }

    public static void log(StringBuilder text, boolean flag, String tail) {
        Log.d("InterstitialLogger", text.append(flag).append(tail).toString());
    }
}
