/*
 * Converts an AdStyleInfo.PlayDetailInfo.DetailWebCardInfo to and from a JSONObject. The public a
 * and b cast the generic model and pass it to parseFields or buildJson. Reading uses opt getters,
 * so a missing number becomes 0 and a missing string becomes "". Writing puts out only fields that
 * are non-zero or non-empty, so those defaults are left out of the output.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.t_2;

import com.kwad.sdk.core.json.adapter.KeyLookup;

import org.json.JSONObject;

public final class cz implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        // Any other model type makes this cast throw ClassCastException.
        parseFields((AdStyleInfo.PlayDetailInfo.DetailWebCardInfo) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return buildJson((AdStyleInfo.PlayDetailInfo.DetailWebCardInfo) model, json);
    }

    private static void parseFields(AdStyleInfo.PlayDetailInfo.DetailWebCardInfo info, JSONObject json) {
        // With no JSON, the fields of info keep their current values.
        if (json == null) {
            return;
        }
        info.style = json.optInt(KeyLookup.lookup("", ""));
        info.maxTimeOut = json.optLong(KeyLookup.lookup("", ""));
        // typeLandscape and typePortrait are read as longs, so a value too large for an int is
        // kept in full.
        info.typeLandscape = json.optLong(KeyLookup.lookup("", ""));
        info.typePortrait = json.optLong(KeyLookup.lookup("", ""));
        // optString gives "" for a missing key and the text form of any non-string value.
        info.cardUrl = json.optString(KeyLookup.lookup("", ""));
        // a JSON null comes back from optString as the text "null"
        if (json.NULL.toString().equals(info.cardUrl)) {
            info.cardUrl = "";
        }

        info.cardData = json.optString(KeyLookup.lookup("", ""));
        if (json.NULL.toString().equals(info.cardData)) {
            info.cardData = "";
        }

        // A cardShowTime of 0 here cannot be told apart from a missing key.
        info.cardShowTime = json.optLong(KeyLookup.lookup("", ""));
        info.cardType = json.optInt(KeyLookup.lookup("", ""));
    }

    private static JSONObject buildJson(AdStyleInfo.PlayDetailInfo.DetailWebCardInfo info, JSONObject json) {
        JSONObject result = json;
        if (json == null) {
            // A null target gets a new object; a given target is filled in place and returned.
            result = new JSONObject();
        }

        if (info.style != 0) {
            t_2.putValue(result, KeyLookup.lookup("", ""), info.style);
        }

        if (info.maxTimeOut != 0L) {
            t_2.putValue(result, KeyLookup.lookup("", ""), info.maxTimeOut);
        }

        // Zero means unset, so a landscape type of 0 is never written out.
        if (info.typeLandscape != 0L) {
            t_2.putValue(result, KeyLookup.lookup("", ""), info.typeLandscape);
        }

        if (info.typePortrait != 0L) {
            t_2.putValue(result, KeyLookup.lookup("", ""), info.typePortrait);
        }

        // A null or empty URL is left out, so a round trip of a missing or JSON-null cardUrl adds
        // no key.
        if (info.cardUrl != null && !info.cardUrl.equals("")) {
            t_2.putValue(result, KeyLookup.lookup("", ""), info.cardUrl);
        }

        if (info.cardData != null && !info.cardData.equals("")) {
            t_2.putValue(result, KeyLookup.lookup("", ""), info.cardData);
        }

        if (info.cardShowTime != 0L) {
            t_2.putValue(result, KeyLookup.lookup("", ""), info.cardShowTime);
        }

        // cardType is written only when non-zero, the same rule used for every numeric field here.
        if (info.cardType != 0) {
            t_2.putValue(result, KeyLookup.lookup("", ""), info.cardType);
        }

        return result;
    }
}
