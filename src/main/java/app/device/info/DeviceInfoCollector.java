/*
 * Builds a JSON object of OS release, manufacturer, default locale and time zone id, plus screen
 * size and density when asked. It returns that object wrapped twice: as the plain Object value of
 * a Params, held by DeviceInfo as baseParams.
 */
package app.device.info;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds the base device JSON of the launch report: OS, locale, time zone and screen. */
public final class DeviceInfoCollector {
    private DeviceInfoCollector() {
    }

    public static final class Params {
        public final Object value;

        Params(Object value) {
            this.value = value;
        }
    }

    public static final class DeviceInfo {
        public final Params baseParams;

        DeviceInfo(JSONObject json) {
            this.baseParams = new Params(json);
        }
    }

    public static DeviceInfo collectDeviceInfo(Context context, DeviceInfoRequest request) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("os_version", Build.VERSION.RELEASE);
        json.put("manufacturer", Build.MANUFACTURER);
        json.put("locale", Locale.getDefault().toString());
        json.put("timezone", java.util.TimeZone.getDefault().getID());
        // Screen fields are added only when the request asked for them; a null flag in
        // DeviceInfoRequest counts as false.
        if (request.withScreen) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            // Written as width x height in pixels, so 1080 and 2340 give "1080x2340".
            json.put("screen", dm.widthPixels + "x" + dm.heightPixels);
            json.put("density", dm.densityDpi);
        }
        return new DeviceInfo(json);
    }
}
