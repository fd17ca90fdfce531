/*
 * Adds device context to an event's properties: an orientation value when the SDK settings are
 * enabled, and country, city and region codes when the app context has a location. Errors are
 * logged, not thrown.
 */
package app.telemetry;

import java.util.Collections;

import org.json.JSONObject;

import app.device.DeviceIdSource;
import app.strings.StringDecoder;

public class EventEnricher {
    public final EventManager core;

    public EventEnricher(EventManager core) {
        this.core = core;
    }

    public void enrich(Event event) {
        try {
            JSONObject params = event.properties;
            if (params == null) {
                params = new JSONObject();
            }
            if (core.sdkContext.settings.isEnabled()) {
                int orientation = DeviceIdSource.screenOrientation(core.appContext.application);
                String value;
                // A result of 2 selects the first string; any other result selects the second.
                if (orientation == 2) {
                    value = StringDecoder.decode("", "");
                } else {
                    value = StringDecoder.decode("", "");
                }
                params.put(StringDecoder.decode("", ""), value);
            }

            final LocationInfo locationInfo = core.appContext.location;
            if (locationInfo != null) {
                params.put(StringDecoder.decode("", ""), locationInfo.countryCode);
                params.put(StringDecoder.decode("", ""), locationInfo.cityCode);
                params.put(StringDecoder.decode("", ""), locationInfo.regionCode);
            }

            // A fresh object is attached only if something was added, so an event without
            // properties keeps null; an existing object was already changed in place.
            if (params.length() > 0) {
                event.properties = params;
            }
        } catch (Throwable ex) {
            core.appContext.logger.log(4,
                    Collections.singletonList(StringDecoder.decode("", "")),
                    StringDecoder.decode("", ""), ex);
        }
    }
}
