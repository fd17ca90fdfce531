/*
 * Converts an AdMatrixInfo to and from a JSONObject made of two nested models and a list of tags.
 * Parsing always creates new Styles, AdDataV2 and tag objects and lets each of them read its own
 * sub-object. Building writes all three entries on every call, with no conditions.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdMatrixInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseMatrixFields((AdMatrixInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildMatrixJson((AdMatrixInfo) model, json);
    }

    private static void parseMatrixFields(AdMatrixInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        info.styles = new AdMatrixInfo.Styles();
        // optJSONObject returns null when the key is absent or its value is not an object; the new
        // Styles is still kept and is passed that null, so styles is never null after parsing.
        info.styles.parseJson(json.optJSONObject(KeyHolder.StringDecoder.decode("", "")));
        info.adDataV2 = new AdMatrixInfo.AdDataV2();
        info.adDataV2.parseJson(json.optJSONObject(KeyHolder.StringDecoder.decode("", "")));
        // A new list on each parse means a missing array leaves tag empty and not null, and tags
        // from an earlier parse are dropped.
        info.tag = new ArrayList<>();
        JSONArray array = json.optJSONArray(KeyHolder.StringDecoder.decode("", ""));
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                AdMatrixInfo.MatrixTag item = new AdMatrixInfo.MatrixTag();
                // Slots that are not objects still add a MatrixTag, so the tag count always equals
                // the array length.
                item.parseJson(array.optJSONObject(i));
                info.tag.add(item);
            }
        }
    }

    private static JSONObject buildMatrixJson(AdMatrixInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Unlike most converters here, no entry is skipped: both models and the tag list are
        // written whatever their contents.
        JsonHelper.putModel(json, KeyHolder.StringDecoder.decode("", ""), info.styles);
        JsonHelper.putModel(json, KeyHolder.StringDecoder.decode("", ""), info.adDataV2);
        JsonHelper.putValue(json, KeyHolder.StringDecoder.decode("", ""), info.tag);
        return json;
    }
}
