/*
 * Vibrates the device once for 500 ms, using the one-shot effect API on Android O and later and
 * the older millisecond call below it.
 */
package com.dorlarex.libui.utils;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import decoder.StringDecoder;

/**
 * 震动控制
 */

public class VibrationHelper {
    /**
     * 震动
     */
    public static void vibrate(Context context) {
        // The service name comes from StringDecoder.decode on every call.
        Vibrator vibrator = (Vibrator) context.getSystemService(StringDecoder.decode("", ""));
        // Does nothing when no service is returned or the device has no vibrator.
        if (vibrator != null && vibrator.hasVibrator()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(500);
            }
        }
    }
}
