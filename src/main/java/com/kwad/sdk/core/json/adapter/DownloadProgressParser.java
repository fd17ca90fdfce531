/*
 * Maps a WebViewPackageHandler.DownloadStatusInfo to and from JSON. parseJson fills status and
 * progress from two int keys, and toJson writes them, omitting any field equal to 0. toJson
 * returns the passed object with keys added, or a new one when null is passed.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.WebViewPackageHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import keyholder.StringDecoder;

import org.json.JSONObject;

public final class DownloadProgressParser implements JsonConverter {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((WebViewPackageHandler.DownloadStatusInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((WebViewPackageHandler.DownloadStatusInfo) jsonModel, jSONObject);
    }

    private static void readFields(WebViewPackageHandler.DownloadStatusInfo downloadStatusInfo, JSONObject jSONObject) {
        // On null, status and progress keep their old values; a present object overwrites both,
        // and absent keys become 0.
        if (jSONObject == null) {
            return;
        }
        downloadStatusInfo.status = jSONObject.optInt(StringDecoder.decode("", ""));
        downloadStatusInfo.progress = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(WebViewPackageHandler.DownloadStatusInfo downloadStatusInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A status or progress of 0 is left out, and a reader using optInt still gets 0 for the
        // absent key. A key already in a passed-in object is not removed when its field is 0.
        if (downloadStatusInfo.status != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), downloadStatusInfo.status);
        }
        if (downloadStatusInfo.progress != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), downloadStatusInfo.progress);
        }
        return jSONObject;
    }
}
