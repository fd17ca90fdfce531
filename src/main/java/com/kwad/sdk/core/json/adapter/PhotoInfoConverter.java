/*
 * Converts a PhotoInfo to and from JSON. It holds one string field plus two nested models,
 * BaseInfo and VideoInfo, which parse and write themselves. Each parse replaces both nested
 * objects with new instances. Each new instance receives whatever optJSONObject returns, which is
 * null when the key is absent or does not hold an object.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.PhotoInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PhotoInfoConverter implements JsonConverter {
    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((PhotoInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((PhotoInfo) jsonModel, jSONObject);
    }

    private static void parseFields(PhotoInfo photoInfo, JSONObject jSONObject) {
        if (jSONObject != null) {
            photoInfo.mOriginJString = jSONObject.optString(KeyHolder.StringDecoder.decode("", ""));
            // A JSON null, which optString reports as the text "null", is stored as an empty
            // string so that buildJson omits it.
            if (JSONObject.NULL.toString().equals(photoInfo.mOriginJString)) {
                photoInfo.mOriginJString = "";
            }
            // New instances are made before parsing, so nested values this PhotoInfo held before
            // are discarded even when the key is absent.
            photoInfo.baseInfo = new PhotoInfo.BaseInfo();
            photoInfo.baseInfo.parseJson(jSONObject.optJSONObject(KeyHolder.StringDecoder.decode("", "")));
            photoInfo.videoInfo = new PhotoInfo.VideoInfo();
            photoInfo.videoInfo.parseJson(jSONObject.optJSONObject(KeyHolder.StringDecoder.decode("", "")));
        }
    }

    private static JSONObject buildJson(PhotoInfo photoInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (!(photoInfo.mOriginJString == null || photoInfo.mOriginJString.equals(""))) {
            JsonUtils.putValue(jSONObject, KeyHolder.StringDecoder.decode("", ""), photoInfo.mOriginJString);
        }
        // Unlike the string above, the nested models get no empty check here and are handed
        // straight to putJsonModel.
        JsonUtils.putJsonModel(jSONObject, KeyHolder.StringDecoder.decode("", ""), photoInfo.baseInfo);
        JsonUtils.putJsonModel(jSONObject, KeyHolder.StringDecoder.decode("", ""), photoInfo.videoInfo);
        return jSONObject;
    }
}
