/*
 * Converts a DownloadHandler.DownloadStatus between its two int fields and a JSONObject. parseJson
 * and toJson cast the model and delegate to fillStatus and writeStatus. Reading uses optInt's 0
 * default, and writing emits only non-zero values, so a 0 status or progress is carried by a
 * missing key.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.handler.DownloadHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import strings.StringDecoder;

public final class DownloadStatusSerializer implements com.kwad.sdk.core.JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        fillStatus((DownloadHandler.DownloadStatus) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeStatus((DownloadHandler.DownloadStatus) jsonModel, json);
    }

    private static void fillStatus(DownloadHandler.DownloadStatus downloadStatus, JSONObject json) {
        if (json != null) {
            // A missing or non-numeric value yields 0.
            downloadStatus.status = json.optInt(StringDecoder.decode("", ""));
            downloadStatus.progress = json.optInt(StringDecoder.decode("", ""));
        }
    }

    private static JSONObject writeStatus(DownloadHandler.DownloadStatus downloadStatus, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int status = downloadStatus.status;
        // For example, status 0 with progress 50 writes only the progress key. Parsing that output
        // restores status 0 through optInt's default.
        if (status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), status);
        }
        int progress = downloadStatus.progress;
        if (progress != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), progress);
        }
        return json;
    }
}
