/*
 * Header collector that writes the default locale's language and country, plus the default time
 * zone's id and two offsets, and reports success.
 */
package app.telemetry;

import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/** Header step: language, country and time zone; collected each run as they may change. */
public class LocaleInfoProvider extends BaseCollector {

    public LocaleInfoProvider(ConfigManager configManager) {
        super(true, true, true);
    }

    @Override
    public String getName() {
        return "LocaleInfo";
    }

    @Override
    public boolean collect(JSONObject header) throws JSONException {
        Locale locale = Locale.getDefault();
        header.put("language", locale.getLanguage());
        header.put("region", locale.getCountry());
        TimeZone tz = TimeZone.getDefault();
        // This is the raw offset in whole hours, truncated by integer division and without
        // daylight saving: UTC+5:30 gives 19800000 / 3600000 = 5.
        header.put("timezone", tz.getRawOffset() / 3600000);
        header.put("tz_name", tz.getID());
        // This is the current offset in seconds and includes daylight saving, e.g. 7200 for a
        // UTC+1 zone during summer time.
        header.put("tz_offset", tz.getOffset(System.currentTimeMillis()) / 1000);
        return true;
    }
}
