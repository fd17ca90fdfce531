/*
 * Maps the live-room status of a LiveStatusInfo to and from JSON: a status code, watching and like
 * counts as ints with their display strings, and two durations held as longs. The converter
 * methods cast the model and delegate to stateless static helpers. Parsing turns missing numbers
 * into 0 and missing or JSON-null strings into empty. Building omits those same defaults, so only
 * non-default values are written.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.livestatus.LiveStatusInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import decoder.StringDecoder;

import org.json.JSONObject;

@SuppressWarnings({"unused"})
public final class LiveStatusInfoJsonParser implements JsonConverter {

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObj) {
        parseFields((LiveStatusInfo) model, jsonObj);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObj) {
        return buildJson((LiveStatusInfo) model, jsonObj);
    }

    // A null source is ignored and every field keeps its value. Otherwise every field is
    // overwritten, even when its key is absent.
    private static void parseFields(final LiveStatusInfo info, final JSONObject jsonObj) {
        if (jsonObj == null) {
            return;
        }
        info.status = jsonObj.optInt(StringDecoder.decode("", ""));
        info.totalWatchingDuration = jsonObj.optLong(StringDecoder.decode("", ""));
        info.watchingUserCount = jsonObj.optInt(StringDecoder.decode("", ""));
        // The raw count and its display text are kept as separate fields. A JSON null here comes
        // back from optString as "null" and is reset to empty below.
        info.displayWatchingUserCount = jsonObj.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.displayWatchingUserCount)) {
            info.displayWatchingUserCount = "";
        }
        info.liveDuration = jsonObj.optLong(StringDecoder.decode("", ""));
        info.likeUserCount = jsonObj.optInt(StringDecoder.decode("", ""));
        info.displayLikeUserCount = jsonObj.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.displayLikeUserCount)) {
            info.displayLikeUserCount = "";
        }
    }

    // Numbers equal to 0 and strings that are null or empty are left out. For example, status 0
    // with watchingUserCount 12 writes only the watching-count key.
    private static JSONObject buildJson(final LiveStatusInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (info.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.status);
        }
        if (info.totalWatchingDuration != 0L) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.totalWatchingDuration);
        }
        if (info.watchingUserCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.watchingUserCount);
        }
        // The null test must come first, since calling equals on a null field would throw a
        // NullPointerException.
        if ((info.displayWatchingUserCount != null) && (!info.displayWatchingUserCount
                .equals(""))) {
            JsonUtils
                    .putValue(json, StringDecoder.decode("", ""), info.displayWatchingUserCount);
        }
        if (info.liveDuration != 0L) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.liveDuration);
        }
        if (info.likeUserCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.likeUserCount);
        }
        if (info.displayLikeUserCount != null && !info.displayLikeUserCount
                .equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.displayLikeUserCount);
        }
        return json;
    }
}
