package com.kwad.sdk.core.response.base;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.json.adapter.JsonConverters;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

/** Base of the JSON models: reads and writes the fields through the adapters registered for the model's class. */
public abstract class JsonParsable implements b_2, Serializable {
    @Override
    public void parseJson(JSONObject json) {
        if (json == null) {
            return;
        }
        for (JsonConverter converter : JsonConverters.forType(getClass())) {
            converter.parseJson(this, json);
        }
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        List<JsonConverter> converters = JsonConverters.forType(getClass());
        for (JsonConverter converter : converters) {
            json = converter.toJson(this, json);
        }
        return json;
    }
}
