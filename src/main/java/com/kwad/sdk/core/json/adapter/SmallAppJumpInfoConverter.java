/*
 * Converts the three string fields of AdInfo.SmallAppJumpInfo, a jump URL and two ids, to and from
 * JSON; fromJson and toJson cast the model and delegate to the private readFields and writeFields.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SmallAppJumpInfoConverter implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void fromJson(JsonModel jsonModel, JSONObject json) {
        readFields((AdInfo.SmallAppJumpInfo) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((AdInfo.SmallAppJumpInfo) jsonModel, json);
    }

    private static void readFields(AdInfo.SmallAppJumpInfo smallAppJumpInfo, JSONObject json) {
        // Null input returns early and keeps the existing values; otherwise all three fields are
        // overwritten, and missing keys give "".
        if (json == null) {
            return;
        }
        smallAppJumpInfo.smallAppJumpUrl = json.optString(KeyHolder.StringDecoder.decode("", ""));
        // A JSON null comes back from optString as the text "null", so it is replaced with "" to
        // keep the field empty instead of holding that word.
        if (JSONObject.NULL.toString().equals(smallAppJumpInfo.smallAppJumpUrl)) {
            smallAppJumpInfo.smallAppJumpUrl = "";
        }
        smallAppJumpInfo.originId = json.optString(KeyHolder.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(smallAppJumpInfo.originId)) {
            smallAppJumpInfo.originId = "";
        }
        smallAppJumpInfo.mediaSmallAppId = json.optString(KeyHolder.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(smallAppJumpInfo.mediaSmallAppId)) {
            smallAppJumpInfo.mediaSmallAppId = "";
        }
    }

    private static JSONObject writeFields(AdInfo.SmallAppJumpInfo smallAppJumpInfo, JSONObject json) {
        // Without a target object a new one is built; otherwise keys are added to the caller's
        // object, which is returned.
        if (json == null) {
            json = new JSONObject();
        }
        String smallAppJumpUrl = smallAppJumpInfo.smallAppJumpUrl;
        // Null or empty strings are not written, so a jump info with only originId set produces a
        // one-key object.
        if (smallAppJumpUrl != null && !smallAppJumpUrl.equals("")) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), smallAppJumpInfo.smallAppJumpUrl);
        }
        String originId = smallAppJumpInfo.originId;
        if (originId != null && !originId.equals("")) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), smallAppJumpInfo.originId);
        }
        String mediaSmallAppId = smallAppJumpInfo.mediaSmallAppId;
        if (mediaSmallAppId != null && !mediaSmallAppId.equals("")) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), smallAppJumpInfo.mediaSmallAppId);
        }
        return json;
    }
}
