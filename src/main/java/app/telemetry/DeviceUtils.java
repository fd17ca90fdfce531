package app.telemetry;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/** Device facts for the header and the register request. */
public final class DeviceUtils {
    private static volatile Map<String, String> deviceInfo;

    private DeviceUtils() {
    }

    /** Whether the user lets apps track them for ads (the "limit ad tracking" setting is off). */
    public static final class TrackingState {
        public final boolean trackingEnabled;

        public TrackingState(boolean trackingEnabled) {
            this.trackingEnabled = trackingEnabled;
        }
    }

    /** {@code get(context)}: the tracking state, read once. */
    public static final ValueProvider<TrackingState> idProvider = new ValueProvider<TrackingState>() {
        @Override
        public TrackingState compute(Object... params) {
            Context context = (Context) params[0];
            return new TrackingState(Settings.Secure.getInt(context.getContentResolver(), "limit_ad_tracking", 0) == 0);
        }
    };

    /** Model, brand, OS and screen of this device (computed once). */
    public static Map<String, String> getDeviceInfo(Context context) {
        Map<String, String> info = deviceInfo;
        if (info == null) {
            info = new HashMap<>();
            info.put("model", Build.MODEL);
            info.put("brand", Build.BRAND);
            info.put("manufacturer", Build.MANUFACTURER);
            info.put("os_version", Build.VERSION.RELEASE);
            info.put("os_api", String.valueOf(Build.VERSION.SDK_INT));
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            info.put("resolution", dm.widthPixels + "x" + dm.heightPixels);
            info.put("density_dpi", String.valueOf(dm.densityDpi));
            deviceInfo = info = Collections.unmodifiableMap(info);
        }
        return info;
    }

    /** Reads the device facts ahead of the first header. */
    public static void prepare(Context context) {
        getDeviceInfo(context);
    }

    /** Hands the CPU and board facts to {@code callback} from a worker thread. */
    public static void loadExtraInfo(final ExtraInfoCallback callback) {
        AppExecutors.executor.execute(new Runnable() {
            @Override
            public void run() {
                Map<String, String> map = new HashMap<>();
                map.put("cpu_abi", Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "");
                map.put("board", Build.BOARD);
                map.put("hardware", Build.HARDWARE);
                callback.onResult(map);
            }
        });
    }

    /** A JSON value as text (null stays null). */
    public static String stringify(Object value) {
        return value == null || value == JSONObject.NULL ? null : value.toString();
    }

    /** The {@link HashUtils} hash of the object's key=value pairs in key order; null for no object. */
    public static String computeSignature(JSONObject json) {
        if (json == null) {
            return null;
        }
        List<String> keys = new ArrayList<>();
        for (Iterator<String> it = json.keys(); it.hasNext(); ) {
            keys.add(it.next());
        }
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String k : keys) {
            sb.append(k).append('=').append(json.opt(k)).append('&');
        }
        return HashUtils.hashString(sb.toString());
    }
}
