// Stand-in for the host ad SDK's download API (outside this program): only the members the download layer calls.
package com.ss.android.download.api.config;

import org.json.JSONObject;

/** The host's remote settings as JSON. */
public interface SettingsJsonProvider {
    JSONObject getJson();
}
