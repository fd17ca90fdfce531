/*
 * Header step that writes the configured app id and channel, and the region through
 * HeaderManager.putIfNotEmpty; collect returns true each time it finishes.
 */
package app.telemetry;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/** Header step: the app id, channel and region the SDK was set up with. */
public class SettingsProvider extends BaseCollector {
    private final ConfigManager configManager;

    public SettingsProvider(AppLogInstance config, Context context, ConfigManager configManager) {
        super(true, false);
        this.configManager = configManager;
    }

    @Override
    public String getName() {
        return "Settings";
    }

    @Override
    public boolean collect(JSONObject header) throws JSONException {
        // org.json removes a key whose put value is null, so a missing app id or channel leaves no
        // entry.
        header.put("app_id", configManager.settings.getAppId());
        header.put("channel", configManager.settings.getChannel());
        HeaderManager.putIfNotEmpty(header, "region", configManager.settings.getRegion());
        return true;
    }
}
