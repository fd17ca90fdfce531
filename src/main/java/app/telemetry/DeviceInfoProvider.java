/*
 * Adds a device-information object to a JSON payload built through BaseCollector, and uses the
 * ConfigManager to decide whether to add it.
 */
package app.telemetry;

import android.content.Context;

import app.strings.StringDecoder;

import com.bytedance.applog.store.kv.IKVStore;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfoProvider extends BaseCollector {

    public final Context context;
    public final ConfigManager config;

    public DeviceInfoProvider(Context context, ConfigManager config) {
        super(true, false);
        this.context = context;
        this.config = config;
    }

    @Override
    public String getName() {
        return StringDecoder.decode("", "");
    }

    @Override
    public boolean collect(JSONObject json) throws JSONException {

        ConfigManager _local = config;

        IKVStore store = _local.primaryStore;

        // When shouldFilter() is false nothing is added and collect still reports success; when it
        // is true, a null device map makes collect return false.
        if(_local.shouldFilter()) {
            Map info = DeviceUtils.getDeviceInfo(context);
            if(info != null) {
                JSONObject obj = new JSONObject(info);
                json.put(StringDecoder.decode("", ""), obj);
                return true;
            }
            return false;
        }

        return true;
    }
}
