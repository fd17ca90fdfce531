/*
 * Converts a VideoPosition corner model to and from a JSONObject under the JsonConverter contract.
 * parseJson copies four double values out of the object, and toJson writes them back, each under a
 * key produced by KeyLookup.StringDecoder.decode.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler.VideoPosition;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CornerModelJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException if a different JsonModel is passed, and a null
        // JSONObject leaves the model untouched.
        VideoPosition.KSAdJSCornerModel kSAdJSCornerModel = (VideoPosition.KSAdJSCornerModel) jsonModel;
        if (jSONObject != null) {
            // optDouble yields NaN when the key is missing or its value is not a number, so an
            // absent corner does not read as zero.
            kSAdJSCornerModel.topLeft = jSONObject.optDouble(KeyLookup.StringDecoder.decode("", ""));
            kSAdJSCornerModel.topRight = jSONObject.optDouble(KeyLookup.StringDecoder.decode("", ""));
            kSAdJSCornerModel.bottomRight = jSONObject.optDouble(KeyLookup.StringDecoder.decode("", ""));
            kSAdJSCornerModel.bottomLeft = jSONObject.optDouble(KeyLookup.StringDecoder.decode("", ""));
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        JSONObject result;
        VideoPosition.KSAdJSCornerModel kSAdJSCornerModel = (VideoPosition.KSAdJSCornerModel) jsonModel;
        // Fields are added to the caller's object when one is given, so toJson can merge into
        // existing JSON; otherwise a fresh object is returned.
        if (jSONObject == null) {
            result = new JSONObject();
        } else {
            result = jSONObject;
        }
        // A corner equal to 0.0 is omitted; negative zero also compares equal and is skipped too.
        if (kSAdJSCornerModel.topLeft != 0.0d) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), kSAdJSCornerModel.topLeft);
        }
        if (kSAdJSCornerModel.topRight != 0.0d) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), kSAdJSCornerModel.topRight);
        }
        if (kSAdJSCornerModel.bottomRight != 0.0d) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), kSAdJSCornerModel.bottomRight);
        }
        if (kSAdJSCornerModel.bottomLeft != 0.0d) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), kSAdJSCornerModel.bottomLeft);
        }
        return result;
    }
}
