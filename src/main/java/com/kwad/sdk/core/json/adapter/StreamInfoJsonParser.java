/*
 * Maps the four int fields of a StreamInfoModel (streamType, sourceType, subType, flags) onto a
 * JSONObject and back. The JsonConverter methods cast the generic model and call the static
 * overloads. Those overloads treat 0 as the absent value in both directions: a missing key reads
 * as 0, and 0 is never written.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.request.model.StreamRequestModel.StreamInfoModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import org.json.JSONObject;
import strings.StringDecoder;

public final class StreamInfoJsonParser implements JsonConverter {
    @Override
    public final void readFields(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((StreamInfoModel) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject writeFields(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((StreamInfoModel) jsonModel, jSONObject);
    }

    /**
     * A null object changes no field; otherwise each field is set, and it becomes 0 when its key
     * is missing or not numeric.
     */
    private static void readFields(StreamInfoModel streamInfoModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        streamInfoModel.streamType = jSONObject.optInt(StringDecoder.decode("", ""));
        streamInfoModel.sourceType = jSONObject.optInt(StringDecoder.decode("", ""));
        streamInfoModel.subType = jSONObject.optInt(StringDecoder.decode("", ""));
        streamInfoModel.flags = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(StreamInfoModel streamInfoModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Each nonzero field is written on its own. For example, streamType 2 with flags 0 gives
        // an object that holds only the streamType key, and flags then reads back as 0.
        int streamType = streamInfoModel.streamType;
        if (streamType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), streamType);
        }
        int sourceType = streamInfoModel.sourceType;
        if (sourceType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), sourceType);
        }
        int subType = streamInfoModel.subType;
        if (subType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), subType);
        }
        int flags = streamInfoModel.flags;
        if (flags != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), flags);
        }
        return jSONObject;
    }
}
