/*
 * Converts an AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo to and from a JSONObject, field by
 * field. The public a and b cast the generic model and pass it to parseFields, which fills the
 * model from JSON, or to buildJson, which writes the model into JSON. Parsing uses opt getters, so
 * a missing key gives 0 or an empty string instead of an exception. Building leaves out any field
 * that is 0, null or empty.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.t_2;

import com.kwad.sdk.core.json.adapter.KeyLookup;

import org.json.JSONObject;

public final class cy implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        // The cast throws ClassCastException if a model of any other type is passed in.
        parseFields((AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return buildJson((AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo) model, json);
    }

    private static void parseFields(AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo info, JSONObject json) {
        // A null source leaves every field of info as it was.
        if (json == null) {
            return;
        }
        // optLong returns 0 when the key is missing or its value cannot be read as a number.
        info.callButtonShowTime = json.optLong(KeyLookup.lookup("", ""));
        info.callButtonDescription = json.optString(KeyLookup.lookup("", ""));
        // a JSON null comes back from optString as the text "null"
        if (json.NULL.toString().equals(info.callButtonDescription)) {
            info.callButtonDescription = "";
        }

        info.rewardIconUrl = json.optString(KeyLookup.lookup("", ""));
        if (json.NULL.toString().equals(info.rewardIconUrl)) {
            info.rewardIconUrl = "";
        }

        info.rewardCallDescription = json.optString(KeyLookup.lookup("", ""));
        if (json.NULL.toString().equals(info.rewardCallDescription)) {
            info.rewardCallDescription = "";
        }

        // A missing style reads as 0, which buildJson treats as unset.
        info.style = json.optInt(KeyLookup.lookup("", ""));
        info.maxTimeOut = json.optLong(KeyLookup.lookup("", ""));
    }

    private static JSONObject buildJson(AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo info, JSONObject json) {
        JSONObject result = json;
        // With no target a new object is made; otherwise the keys are added into the caller's
        // object, and that same object is returned.
        if (json == null) {
            result = new JSONObject();
        }

        // Zero counts as unset, so a show time of 0 is never written, and a parse-then-build round
        // trip drops keys that held 0.
        if (info.callButtonShowTime != 0L) {
            t_2.putValue(result, KeyLookup.lookup("", ""), info.callButtonShowTime);
        }

        // Both null and "" are skipped, which matches the "" that parseFields stores for a missing
        // key or a JSON null.
        if (info.callButtonDescription != null && !info.callButtonDescription.equals("")) {
            t_2.putValue(result, KeyLookup.lookup("", ""), info.callButtonDescription);
        }

        if (info.rewardIconUrl != null && !info.rewardIconUrl.equals("")) {
            t_2.putValue(result, KeyLookup.lookup("", ""), info.rewardIconUrl);
        }

        if (info.rewardCallDescription != null && !info.rewardCallDescription.equals("")) {
            t_2.putValue(result, KeyLookup.lookup("", ""), info.rewardCallDescription);
        }

        if (info.style != 0) {
            t_2.putValue(result, KeyLookup.lookup("", ""), info.style);
        }

        if (info.maxTimeOut != 0L) {
            t_2.putValue(result, KeyLookup.lookup("", ""), info.maxTimeOut);
        }

        return result;
    }
}
