package com.kwad.sdk.core;

import org.json.JSONObject;

/**
 * Reads a model's fields from JSON and writes them back. The adapters implement it under several pairs of method
 * names; each pair has a default here that does nothing, and parseJson / toJson hand on to whichever pair an
 * adapter overrides.
 */
public interface JsonConverter {
    default void parseJson(JsonModel model, JSONObject json) {
        fromJson(model, json);
        readFromJson(model, json);
        parseFromJson(model, json);
        readFields(model, json);
        readJson(model, json);
        parseFields(model, json);
        parseJson2(model, json);
    }

    default JSONObject toJson(JsonModel model, JSONObject json) {
        JSONObject result = writeToJson(model, json);
        if (result == null) {
            result = writeFields(model, json);
        }
        if (result == null) {
            result = writeJson(model, json);
        }
        if (result == null) {
            result = buildJson(model, json);
        }
        return result;
    }

    default void fromJson(JsonModel model, JSONObject json) {
    }

    default void readFromJson(JsonModel model, JSONObject json) {
    }

    default void parseFromJson(JsonModel model, JSONObject json) {
    }

    default void readFields(JsonModel model, JSONObject json) {
    }

    default void readJson(JsonModel model, JSONObject json) {
    }

    default void parseFields(JsonModel model, JSONObject json) {
    }

    default void parseJson2(JsonModel model, JSONObject json) {
    }

    default JSONObject writeToJson(JsonModel model, JSONObject json) {
        return null;
    }

    default JSONObject writeFields(JsonModel model, JSONObject json) {
        return null;
    }

    default JSONObject writeJson(JsonModel model, JSONObject json) {
        return null;
    }

    default JSONObject buildJson(JsonModel model, JSONObject json) {
        return null;
    }
}
