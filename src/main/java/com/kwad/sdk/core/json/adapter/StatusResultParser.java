/*
 * Converts a StatusResult, an integer status and an error message, to and from JSON. The reader
 * uses opt lookups that default to 0 and "", and the writer leaves out exactly those defaults.
 */
package com.kwad.sdk.core.json.adapter;

public final class StatusResultParser implements com.kwad.sdk.core.JsonConverter {
    @Override
    public final void fromJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jsonObject) {
        parseStatusResult((com.kwad.components.core.webview.jshandler.StatusHandler.StatusResult) jsonModel, jsonObject);
    }

    @Override
    public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jsonObject) {
        return buildStatusResultJson((com.kwad.components.core.webview.jshandler.StatusHandler.StatusResult) jsonModel, jsonObject);
    }

    /**
     * When the object is null, both fields keep their earlier values.
     */
    private static void parseStatusResult(com.kwad.components.core.webview.jshandler.StatusHandler.StatusResult statusResult, org.json.JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A status key that is missing or not numeric reads as 0.
        statusResult.status = jSONObject.optInt(KeyLookup.StringDecoder.decode("", ""));
        statusResult.errorMsg = jSONObject.optString(KeyLookup.StringDecoder.decode("", ""));
        // optString yields the text "null" for a JSON null; store it as empty
        if (org.json.JSONObject.NULL.toString().equals(statusResult.errorMsg)) {
            statusResult.errorMsg = "";
        }
    }

    /**
     * A null object is replaced by a new one, and the filled object is returned.
     */
    private static org.json.JSONObject buildStatusResultJson(com.kwad.components.core.webview.jshandler.StatusHandler.StatusResult statusResult, org.json.JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new org.json.JSONObject();
        }
        int status = statusResult.status;
        // Status 0 is left out. For example, status 1 with an empty message adds only the status
        // key, and status 0 with an empty message adds no key at all.
        if (status != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), status);
        }
        String errorMsg = statusResult.errorMsg;
        // A null or empty message adds no key, matching the "" the reader stores for a missing or
        // null message.
        if (errorMsg != null && !errorMsg.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), statusResult.errorMsg);
        }
        return jSONObject;
    }
}
