// Stand-in for the host ad SDK's download API (outside this program): only the members the download layer calls.
package com.ss.android.download.api.impl;

import com.ss.android.download.api.config.SettingsJsonSource;

import org.json.JSONObject;

/** The host's remote settings in plain form: a JSON object it was given. */
public class JsonSettingsSource implements SettingsJsonSource {
    private final JSONObject json;

    public JsonSettingsSource(JSONObject json) {
        this.json = json;
    }

    @Override
    public JSONObject getJson() {
        return json;
    }
}
