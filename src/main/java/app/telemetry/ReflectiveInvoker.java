package app.telemetry;

import org.json.JSONException;
import org.json.JSONObject;

/** Header step: the ROM version, read from the system properties through reflection. */
public class ReflectiveInvoker extends BaseCollector {

    public ReflectiveInvoker(AppLogInstance config) {
        super(true, true);
    }

    @Override
    public String getName() {
        return "Rom";
    }

    @Override
    public boolean collect(JSONObject header) throws JSONException {
        HeaderManager.putIfNotEmpty(header, "rom_version", new SystemPropertyReader().getSystemProperty("ro.build.version.incremental"));
        return true;
    }
}
