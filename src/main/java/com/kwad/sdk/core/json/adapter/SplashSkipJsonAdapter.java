/*
 * Moves the skipSecond integer of a SplashSkipViewModel between the model and a JSONObject, using
 * the same decoded key in both directions.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.splashscreen.local.SplashSkipViewModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SplashSkipJsonAdapter implements JsonConverter {
    private static void parseSkipInfo(SplashSkipViewModel splashSkipViewModel, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt gives 0 when the key is missing or its value cannot be read as a number, so
        // absent input resets skipSecond to 0.
        splashSkipViewModel.skipSecond = json.optInt(KeyHolder.StringDecoder.decode("", ""));
    }

    private static JSONObject buildSkipInfo(SplashSkipViewModel splashSkipViewModel, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int skipSecond = splashSkipViewModel.skipSecond;
        // Only zero is skipped, so negative values are still written. For example, 5 is stored as
        // 5, while 0 adds no key and still parses back as 0.
        if (skipSecond != 0) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), skipSecond);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseSkipInfo((SplashSkipViewModel) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildSkipInfo((SplashSkipViewModel) jsonModel, json);
    }
}
