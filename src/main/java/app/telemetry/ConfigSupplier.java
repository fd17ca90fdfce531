package app.telemetry;

import app.log.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

/** The diagnostics snapshot of an id configuration the server sent: the configuration and the external ids. */
public class ConfigSupplier implements EventBus.DataSupplier {
    private final ConfigManager manager;
    private final JSONObject idConfig;

    public ConfigSupplier(ConfigManager manager, JSONObject idConfig) {
        this.manager = manager;
        this.idConfig = idConfig;
    }

    @Override
    public Object get() {
        JSONObject json = new JSONObject();
        try {
            json.put("config", idConfig);
            json.put("external_ids", manager.getCachedKey());
        } catch (JSONException ignored) {
            // keys are never null
        }
        return json;
    }
}
