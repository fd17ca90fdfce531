/*
 * Converts the two int fields of an AdMatrixInfo.EndCardInfo, the card's show play count and its
 * type, to and from JSON through static helpers that parseJson and toJson delegate to.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import org.json.JSONObject;

public final class EndCardInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readEndCardInfo((AdMatrixInfo.EndCardInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeEndCardInfo((AdMatrixInfo.EndCardInfo) model, json);
    }

    private static void readEndCardInfo(AdMatrixInfo.EndCardInfo endCardInfo, JSONObject json) {
        if (json != null) {
            // Absent or non-numeric keys read as 0 through optInt.
            endCardInfo.cardShowPlayCount = json.optInt(KeyLookup.StringDecoder.decode("", ""));
            endCardInfo.cardType = json.optInt(KeyLookup.StringDecoder.decode("", ""));
        }
    }

    private static JSONObject writeEndCardInfo(AdMatrixInfo.EndCardInfo endCardInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Each int is written only when non-zero; a card with count 3 and type 0 yields a single
        // key, and reading it back restores type 0 by default.
        if (endCardInfo.cardShowPlayCount != 0) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), endCardInfo.cardShowPlayCount);
        }
        if (endCardInfo.cardType != 0) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), endCardInfo.cardType);
        }
        return json;
    }
}
