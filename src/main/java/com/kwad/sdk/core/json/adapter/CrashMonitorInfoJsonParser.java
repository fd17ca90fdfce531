/*
 * Converts a CrashMonitorInfo to and from JSON by handing its single detail field to
 * CrashMonitorDetail. Parsing reads one nested object under a key from StringResolver.resolve.
 * Serializing writes the detail back through JsonUtils.putModel. Both entry points cast the
 * generic JsonModel, so only CrashMonitorInfo instances may be passed.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.crash.online.monitor.model.CrashMonitorDetail;
import com.kwad.sdk.crash.online.monitor.model.CrashMonitorInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import strings.StringResolver;

public final class CrashMonitorInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseCrashMonitorInfo((CrashMonitorInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toCrashMonitorInfoJson((CrashMonitorInfo) jsonModel, json);
    }

    private static void parseCrashMonitorInfo(CrashMonitorInfo crashMonitorInfo, JSONObject json) {
        if (json != null) {
            // A null input leaves the model as it was. Otherwise a fresh detail replaces any
            // earlier one. optJSONObject yields null when the key is missing or is not an object,
            // and that null goes straight to the detail's own parseJson.
            crashMonitorInfo.detail = new CrashMonitorDetail();
            crashMonitorInfo.detail.parseJson(json.optJSONObject(StringResolver.resolve("", "")));
        }
    }

    private static JSONObject toCrashMonitorInfoJson(CrashMonitorInfo crashMonitorInfo, JSONObject json) {
        // With no target a new object is made; otherwise the detail is written into the caller's
        // object, which is also returned.
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putModel(json, StringResolver.resolve("", ""), crashMonitorInfo.detail);
        return json;
    }
}
