// Stand-in for the outside ad SDK's carrier helper: the SIM operator's group (1, 2, 3) from its MCC/MNC, 0 if unknown.
package com.kwad.sdk.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class OperatorUtil {
    private OperatorUtil() {
    }

    public static int getOperatorType(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String op = tm == null ? null : tm.getSimOperator();
        if (op == null) {
            return 0;
        }
        switch (op) {
            case "46000": case "46002": case "46004": case "46007": case "46008":
                return 1;
            case "46001": case "46006": case "46009":
                return 2;
            case "46003": case "46005": case "46011":
                return 3;
            default:
                return 0;
        }
    }
}
