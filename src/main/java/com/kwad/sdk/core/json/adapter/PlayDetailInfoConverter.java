/*
 * Converts a PlayDetailInfo to and from JSON: an int type plus six nested models, each of which
 * parses its own sub-object. Parsing reads the type with a default of 0. For each nested field, it
 * then creates a new instance and passes it the matching sub-object, so every call rebuilds all
 * six and drops whatever the model held before. Building writes the type only when it is non-zero
 * and passes each nested model to putJsonModel. fromJson and toJson only cast the model and
 * delegate, so passing any other model type throws ClassCastException.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PlayDetailInfoConverter implements JsonConverter {
    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((AdStyleInfo.PlayDetailInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((AdStyleInfo.PlayDetailInfo) jsonModel, jSONObject);
    }

    private static void parseFields(AdStyleInfo.PlayDetailInfo playDetailInfo, JSONObject jSONObject) {
        if (jSONObject != null) {
            // optInt gives 0 for an absent key, the same value buildJson treats as unset and
            // leaves out.
            playDetailInfo.type = jSONObject.optInt(KeyHolder.StringDecoder.decode("", ""));
            playDetailInfo.detailWebCardInfo = new AdStyleInfo.PlayDetailInfo.DetailWebCardInfo();
            // optJSONObject returns null when the key is missing or holds a non-object, and that
            // null is passed to parseJson as it is.
            playDetailInfo.detailWebCardInfo.parseJson(jSONObject.optJSONObject(KeyHolder.StringDecoder.decode("", "")));
            playDetailInfo.detailTopToolBarInfo = new AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo();
            playDetailInfo.detailTopToolBarInfo.parseJson(jSONObject.optJSONObject(KeyHolder.StringDecoder.decode("", "")));
            playDetailInfo.actionBarInfo = new AdStyleInfo.PlayDetailInfo.ActionBarInfo();
            playDetailInfo.actionBarInfo.parseJson(jSONObject.optJSONObject(KeyHolder.StringDecoder.decode("", "")));
            playDetailInfo.patchAdInfo = new AdStyleInfo.PlayDetailInfo.PatchAdInfo();
            playDetailInfo.patchAdInfo.parseJson(jSONObject.optJSONObject(KeyHolder.StringDecoder.decode("", "")));
            playDetailInfo.detailCommonInfo = new AdStyleInfo.PlayDetailInfo.DetailCommonInfo();
            playDetailInfo.detailCommonInfo.parseJson(jSONObject.optJSONObject(KeyHolder.StringDecoder.decode("", "")));
            playDetailInfo.drawAdInfo = new AdStyleInfo.PlayDetailInfo.DrawAdInfo();
            playDetailInfo.drawAdInfo.parseJson(jSONObject.optJSONObject(KeyHolder.StringDecoder.decode("", "")));
        }
    }

    /**
     * With a null argument, a new object is created; otherwise these keys are added to the
     * caller's object, which is returned.
     */
    private static JSONObject buildJson(AdStyleInfo.PlayDetailInfo playDetailInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (playDetailInfo.type != 0) {
            JsonUtils.putValue(jSONObject, KeyHolder.StringDecoder.decode("", ""), playDetailInfo.type);
        }
        // The six nested models are written in the same order as they are parsed; keep both lists
        // in step when adding or removing a field.
        JsonUtils.putJsonModel(jSONObject, KeyHolder.StringDecoder.decode("", ""), playDetailInfo.detailWebCardInfo);
        JsonUtils.putJsonModel(jSONObject, KeyHolder.StringDecoder.decode("", ""), playDetailInfo.detailTopToolBarInfo);
        JsonUtils.putJsonModel(jSONObject, KeyHolder.StringDecoder.decode("", ""), playDetailInfo.actionBarInfo);
        JsonUtils.putJsonModel(jSONObject, KeyHolder.StringDecoder.decode("", ""), playDetailInfo.patchAdInfo);
        JsonUtils.putJsonModel(jSONObject, KeyHolder.StringDecoder.decode("", ""), playDetailInfo.detailCommonInfo);
        JsonUtils.putJsonModel(jSONObject, KeyHolder.StringDecoder.decode("", ""), playDetailInfo.drawAdInfo);
        return jSONObject;
    }
}
