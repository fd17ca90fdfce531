// Stand-in for the outside ad SDK (com.bytedance.sdk.openadsdk with its mediation); not the ad network.
// It loads a placeholder ad, reports loaded/shown/closed (or an error for an unknown code) and gives eCPM as a number.
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    final int code;
    final String msg;

    CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
