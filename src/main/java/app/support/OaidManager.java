/*
 * Caches an OAID string in a static field backed by one preferences entry. fetchOaid uses the
 * stored value when there is one, and otherwise asks UMConfigure, whose callback saves the result
 * through storeOaid. getOaid reloads from preferences when the field is empty, so it may return an
 * empty string until that callback has run.
 */
package app.support;

import android.text.TextUtils;

import com.umeng.commonsdk.UMConfigure;
import com.zenberia.rmon.App;

import app.report.StringDecoder;

public class OaidManager {
    public static String oaid = "";

    public static void fetchOaid() {
        String valueOaid = PrefsUtil.getString(StringDecoder.decode("", ""), "");
        if (!TextUtils.isEmpty(valueOaid)) {
            oaid = valueOaid;
            return;
        }
        // The lambda parameter hides the static field, so storeOaid receives the value delivered
        // to the callback.
        UMConfigure.getOaid(App.appContext, oaid -> storeOaid(oaid));
    }

    public static void storeOaid(String value) {
        oaid = value;
        PrefsUtil.putValue(StringDecoder.decode("", ""), oaid);
    }

    public static String getOaid() {
        if (TextUtils.isEmpty(oaid)) {
            String valueOaid = PrefsUtil.getString(StringDecoder.decode("", ""), "");
            if (!TextUtils.isEmpty(valueOaid)) {
                oaid = valueOaid;
            }
        }
        // Logs the value on every read, including when it is empty.
        DebugLog.logError(StringDecoder.decode("", "") + oaid);
        return oaid;
    }
}
