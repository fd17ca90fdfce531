/*
 * Header collector that writes the OS build's display string and fingerprint into the header and
 * reports success.
 */
package app.telemetry;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/** Header step: the OS build's display id and fingerprint. */
public class ExtraInfoProvider extends BaseCollector {

    public ExtraInfoProvider() {
        super(true, true);
    }

    @Override
    public String getName() {
        return "ExtraInfo";
    }

    @Override
    public boolean collect(JSONObject header) throws JSONException {
        header.put("build_display", Build.DISPLAY);
        header.put("build_fingerprint", Build.FINGERPRINT);
        return true;
    }
}
