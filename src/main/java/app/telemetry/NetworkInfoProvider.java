/*
 * Header collector that writes the network access name into the header. When the telephony service
 * is available, it also writes the carrier name and the operator code.
 */
package app.telemetry;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.json.JSONException;
import org.json.JSONObject;

/** Header step: the network type and the mobile carrier. */
public class NetworkInfoProvider extends BaseCollector {
    private final Context context;

    public NetworkInfoProvider(Context context) {
        super(true, true, true);
        this.context = context;
    }

    @Override
    public String getName() {
        return "NetworkInfo";
    }

    @Override
    public boolean collect(JSONObject header) throws JSONException {
        // Passing false reuses the cached NetworkInfo2 state when there is one, and reads the
        // network only when nothing is cached yet.
        header.put("access", NetworkInfo2.query(context, false).name);
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            // putIfNotEmpty leaves the carrier and mcc_mnc keys out when telephony returns empty
            // values.
            HeaderManager.putIfNotEmpty(header, "carrier", tm.getNetworkOperatorName());
            HeaderManager.putIfNotEmpty(header, "mcc_mnc", tm.getNetworkOperator());
        }
        return true;
    }
}
