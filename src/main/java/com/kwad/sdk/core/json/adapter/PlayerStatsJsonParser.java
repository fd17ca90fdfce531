/*
 * Reads and writes the PlayerStats fields (player id, start and end times, duration and play URL)
 * as JSON. The interface methods cast the model to PlayerStats and hand it to static helpers that
 * follow one rule. buildJson drops empty strings and zero times, and parseFields reads absent keys
 * back as "" or 0, so a round trip keeps those defaults.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.player.stats.PlayerStats;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PlayerStatsJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        parseFields((PlayerStats) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return buildJson((PlayerStats) model, jsonObject);
    }

    /**
     * Null input returns at once and leaves every field as it was, rather than resetting it.
     */
    private static void parseFields(PlayerStats playerStats, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        playerStats.playerId = jsonObject.optString(KeyLookup.KeyLookup.lookup("", ""));
        // For a JSON null, optString gives the text of JSONObject.NULL, so that case becomes an
        // empty string. playUrl is handled the same way below.
        if (JSONObject.NULL.toString().equals(playerStats.playerId)) {
            playerStats.playerId = "";
        }
        playerStats.startTime = jsonObject.optLong(KeyLookup.KeyLookup.lookup("", ""));
        playerStats.endTime = jsonObject.optLong(KeyLookup.KeyLookup.lookup("", ""));
        playerStats.duration = jsonObject.optLong(KeyLookup.KeyLookup.lookup("", ""));
        playerStats.playUrl = jsonObject.optString(KeyLookup.KeyLookup.lookup("", ""));
        if (JSONObject.NULL.toString().equals(playerStats.playUrl)) {
            playerStats.playUrl = "";
        }
    }

    /**
     * When the caller passes an object, fields are added to whatever is already there; null gets a
     * new object.
     */
    private static JSONObject buildJson(PlayerStats playerStats, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (playerStats.playerId != null && !playerStats.playerId.equals("")) {
            JsonUtils.putValue(jsonObject, KeyLookup.KeyLookup.lookup("", ""), playerStats.playerId);
        }
        // Times are written only when non-zero. duration is stored as given and is not derived
        // from startTime and endTime.
        if (playerStats.startTime != 0L) {
            JsonUtils.putValue(jsonObject, KeyLookup.KeyLookup.lookup("", ""), playerStats.startTime);
        }
        if (playerStats.endTime != 0L) {
            JsonUtils.putValue(jsonObject, KeyLookup.KeyLookup.lookup("", ""), playerStats.endTime);
        }
        if (playerStats.duration != 0L) {
            JsonUtils.putValue(jsonObject, KeyLookup.KeyLookup.lookup("", ""), playerStats.duration);
        }
        if (playerStats.playUrl != null && !playerStats.playUrl.equals("")) {
            JsonUtils.putValue(jsonObject, KeyLookup.KeyLookup.lookup("", ""), playerStats.playUrl);
        }
        return jsonObject;
    }
}
