/*
 * Header collector that copies ids made on the device from the header manager's dispatcher into
 * the header. The local device id and the udid go in through putIfNotEmpty. SIM ids are written as
 * a JSON array only when there is at least one.
 */
package app.telemetry;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Header step: the ids made on the device (local device id, udid, SIM ids). */
public class IdsProvider extends BaseCollector {
    private final HeaderManager headerManager;

    public IdsProvider(Context context, ConfigManager configManager, HeaderManager headerManager) {
        super(true, false);
        this.headerManager = headerManager;
    }

    @Override
    public String getName() {
        return "Ids";
    }

    @Override
    public boolean collect(JSONObject header) throws JSONException {
        DeviceIdProvider ids = headerManager.dispatcher;
        HeaderManager.putIfNotEmpty(header, "local_device_id", ids.getDeviceId());
        HeaderManager.putIfNotEmpty(header, "udid", ids.getUdid());
        String[] simIds = ids.getSimIds();
        if (simIds != null && simIds.length > 0) {
            header.put("sim_ids", new JSONArray(java.util.Arrays.asList(simIds)));
        }
        // Reports success even when none of the ids were present.
        return true;
    }
}
