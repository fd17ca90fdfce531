package app.telemetry;

import android.content.Context;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** Header step: the extra header fields the app gives as the settings' collector option (a JSONObject or a Map). */
public class KvStateProvider extends BaseCollector {
    private final Object option;

    public KvStateProvider(Context context, ConfigManager configManager, HeaderManager headerManager, Object option) {
        super(true, true);
        this.option = option;
    }

    @Override
    public String getName() {
        return "KvState";
    }

    @Override
    public boolean collect(JSONObject header) throws JSONException {
        if (option instanceof JSONObject) {
            Event.mergeJson(header, (JSONObject) option);
        } else if (option instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) option).entrySet()) {
                header.put(String.valueOf(e.getKey()), e.getValue());
            }
        }
        return true;
    }
}
