/*
 * Maps a SceneImpl to and from JSON: scalar ids, counts, sizes and strings, plus four nested
 * models (URLPackage, AdLabelImpl, SplashExtraDataImpl, NativeAdExtraDataImpl) that parse
 * themselves. fromJson and toJson cast the generic model and delegate to readFields and
 * writeFields. Reading replaces each nested model with a new instance and lets it parse its own
 * sub-object, while writing hands the current nested models to JsonUtils.putJsonModel. Scalars and
 * strings are omitted on write when at their default and restored to that default by the opt*
 * getters on read.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.internal.api.AdLabelImpl;
import com.kwad.sdk.internal.api.NativeAdExtraDataImpl;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.internal.api.SplashExtraDataImpl;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SceneConverter implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void fromJson(JsonModel jsonModel, JSONObject json) {
        readFields((SceneImpl) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((SceneImpl) jsonModel, json);
    }

    /**
     * With a null object nothing changes, including the nested models, which are otherwise always
     * replaced.
     */
    private static void readFields(SceneImpl sceneImpl, JSONObject json) {
        if (json == null) {
            return;
        }
        // The new URLPackage is attached before parsing, so the scene holds it even when its
        // sub-object is absent; optJSONObject returns null for a missing or non-object value, and
        // handling that is left to URLPackage.parseJson.
        URLPackage urlPackage = new URLPackage();
        sceneImpl.urlPackage = urlPackage;
        urlPackage.parseJson(json.optJSONObject(KeyHolder.StringDecoder.decode("", "")));
        // Numeric fields fall back to 0 through optLong and optInt when absent; a number sent as a
        // numeric string is converted, and anything unconvertible also becomes 0.
        sceneImpl.posId = json.optLong(KeyHolder.StringDecoder.decode("", ""));
        sceneImpl.entryScene = json.optLong(KeyHolder.StringDecoder.decode("", ""));
        sceneImpl.adNum = json.optInt(KeyHolder.StringDecoder.decode("", ""));
        sceneImpl.action = json.optInt(KeyHolder.StringDecoder.decode("", ""));
        sceneImpl.width = json.optInt(KeyHolder.StringDecoder.decode("", ""));
        sceneImpl.height = json.optInt(KeyHolder.StringDecoder.decode("", ""));
        sceneImpl.adStyle = json.optInt(KeyHolder.StringDecoder.decode("", ""));
        sceneImpl.screenOrientation = json.optInt(KeyHolder.StringDecoder.decode("", ""));
        // Same pattern as URLPackage: a fresh AdLabelImpl replaces mKsAdLabel, dropping any
        // earlier label object even when the key is missing.
        AdLabelImpl adLabelImpl = new AdLabelImpl();
        sceneImpl.mKsAdLabel = adLabelImpl;
        adLabelImpl.parseJson(json.optJSONObject(KeyHolder.StringDecoder.decode("", "")));
        SplashExtraDataImpl splashExtraDataImpl = new SplashExtraDataImpl();
        sceneImpl.splashExtraData = splashExtraDataImpl;
        splashExtraDataImpl.parseJson(json.optJSONObject(KeyHolder.StringDecoder.decode("", "")));
        NativeAdExtraDataImpl nativeAdExtraDataImpl = new NativeAdExtraDataImpl();
        sceneImpl.nativeAdExtraData = nativeAdExtraDataImpl;
        nativeAdExtraDataImpl.parseJson(json.optJSONObject(KeyHolder.StringDecoder.decode("", "")));
        // Each string field maps the text "null" that optString returns for a JSON null back to
        // "", so a null value and a missing key both read as empty.
        sceneImpl.promoteId = json.optString(KeyHolder.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(sceneImpl.promoteId)) {
            sceneImpl.promoteId = "";
        }
        sceneImpl.comment = json.optString(KeyHolder.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(sceneImpl.comment)) {
            sceneImpl.comment = "";
        }
        // Both values are read as longs, so a fractional JSON number is truncated by optLong, for
        // example 2.9 becomes 2.
        sceneImpl.userCommRateBuying = json.optLong(KeyHolder.StringDecoder.decode("", ""));
        sceneImpl.userCommRateSharing = json.optLong(KeyHolder.StringDecoder.decode("", ""));
        sceneImpl.backUrl = json.optString(KeyHolder.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(sceneImpl.backUrl)) {
            sceneImpl.backUrl = "";
        }
        // bidResponse and bidResponseV2 are kept as raw strings; their content is not parsed here.
        sceneImpl.bidResponse = json.optString(KeyHolder.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(sceneImpl.bidResponse)) {
            sceneImpl.bidResponse = "";
        }
        sceneImpl.bidResponseV2 = json.optString(KeyHolder.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(sceneImpl.bidResponseV2)) {
            sceneImpl.bidResponseV2 = "";
        }
    }

    private static JSONObject writeFields(SceneImpl sceneImpl, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Nested models are passed to putJsonModel unconditionally, unlike the scalars below; what
        // happens for a null model depends on JsonUtils.
        JsonUtils.putJsonModel(json, KeyHolder.StringDecoder.decode("", ""), sceneImpl.urlPackage);
        long posId = sceneImpl.posId;
        // Zero means unset: a scene with posId 0 writes no key here, and readFields turns the
        // missing key back into 0, so each numeric field survives the round trip.
        if (posId != 0) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), posId);
        }
        long entryScene = sceneImpl.entryScene;
        if (entryScene != 0) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), entryScene);
        }
        int adNum = sceneImpl.adNum;
        if (adNum != 0) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), adNum);
        }
        int action = sceneImpl.action;
        if (action != 0) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), action);
        }
        int width = sceneImpl.width;
        if (width != 0) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), width);
        }
        int height = sceneImpl.height;
        if (height != 0) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), height);
        }
        int adStyle = sceneImpl.adStyle;
        if (adStyle != 0) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), adStyle);
        }
        int screenOrientation = sceneImpl.screenOrientation;
        if (screenOrientation != 0) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), screenOrientation);
        }
        JsonUtils.putJsonModel(json, KeyHolder.StringDecoder.decode("", ""), sceneImpl.mKsAdLabel);
        JsonUtils.putJsonModel(json, KeyHolder.StringDecoder.decode("", ""), sceneImpl.splashExtraData);
        JsonUtils.putJsonModel(json, KeyHolder.StringDecoder.decode("", ""), sceneImpl.nativeAdExtraData);
        // Strings are skipped when null or empty, so after a round trip a null field comes back as
        // "" rather than null.
        String promoteId = sceneImpl.promoteId;
        if (promoteId != null && !promoteId.equals("")) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), sceneImpl.promoteId);
        }
        String comment = sceneImpl.comment;
        if (comment != null && !comment.equals("")) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), sceneImpl.comment);
        }
        long userCommRateBuying = sceneImpl.userCommRateBuying;
        if (userCommRateBuying != 0) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), userCommRateBuying);
        }
        long userCommRateSharing = sceneImpl.userCommRateSharing;
        if (userCommRateSharing != 0) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), userCommRateSharing);
        }
        String backUrl = sceneImpl.backUrl;
        if (backUrl != null && !backUrl.equals("")) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), sceneImpl.backUrl);
        }
        String bidResponse = sceneImpl.bidResponse;
        if (bidResponse != null && !bidResponse.equals("")) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), sceneImpl.bidResponse);
        }
        String bidResponseV2 = sceneImpl.bidResponseV2;
        if (bidResponseV2 != null && !bidResponseV2.equals("")) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), sceneImpl.bidResponseV2);
        }
        // When the caller passed an object, that same object is returned, and keys from earlier
        // writes to it stay unless overwritten.
        return json;
    }
}
