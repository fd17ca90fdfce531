/*
 * Converts a DetailCommonInfo to and from a JSONObject through three int fields. parseJson and
 * toJson cast the JsonModel and delegate to readFields or writeFields, which use matching keys
 * from KeyLookup.StringDecoder.decode. Reading gives 0 for any absent key, and writing leaves out
 * zeros, so 0 is the shared default.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.DetailCommonInfo;

import org.json.JSONObject;

public final class DetailCommonInfoParser implements com.kwad.sdk.core.JsonConverter {
    
    
    private static void readFields(DetailCommonInfo mPlayDetailCommonInfo,
                                    JSONObject json) {
        if (json == null) {
            return;
        }
        mPlayDetailCommonInfo.middleEndcardShowTime = json
                .optInt(KeyLookup.StringDecoder.decode("", ""));
        mPlayDetailCommonInfo.rewardFullClickSwitch = json
                .optInt(KeyLookup.StringDecoder.decode("", ""));
        mPlayDetailCommonInfo.rewardInteractionType = json
                .optInt(KeyLookup.StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(DetailCommonInfo mPlayDetailCommonInfo,
                                           JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // For example, a middleEndcardShowTime of 0 writes no key, and optInt reads it back as 0.
        // A nonzero value such as 5 is written and read back as 5. The other two fields follow the
        // same rule.
        if (mPlayDetailCommonInfo.middleEndcardShowTime != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""),
                    mPlayDetailCommonInfo.middleEndcardShowTime);
        }
        if (mPlayDetailCommonInfo.rewardFullClickSwitch != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""),
                    mPlayDetailCommonInfo.rewardFullClickSwitch);
        }
        if (mPlayDetailCommonInfo.rewardInteractionType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""),
                    mPlayDetailCommonInfo.rewardInteractionType);
        }
        return json;
    }

    @Override
        public final void parseJson(JsonModel component, JSONObject json) {
        readFields((DetailCommonInfo) component, json);
    }

    @Override
        public final JSONObject toJson(JsonModel component, JSONObject json) {
        return writeFields((DetailCommonInfo) component, json);
    }
}
