/*
 * Moves the two fields of AdMatrixInfo.ActionBarInfoNew, maxTimeOut and cardType, between the
 * model and a JSONObject, using the same rules as the other adapters: opt defaults when reading
 * and no zero values when writing.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.t_2;

import com.kwad.sdk.core.json.adapter.KeyLookup;

import org.json.JSONObject;

/**
 * The class has the same simple name as the interface it implements, so the interface has to be
 * written fully qualified.
 */
public final class d_2 implements com.kwad.sdk.core.d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        // The cast makes overload resolution pick the private static a; without it the call would
        // resolve back to this method and recurse without end.
        a((AdMatrixInfo.ActionBarInfoNew) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((AdMatrixInfo.ActionBarInfoNew) model, json);
    }

    private static void a(AdMatrixInfo.ActionBarInfoNew info, JSONObject json) {
        if (json == null) {
            return;
        }
        info.maxTimeOut = json.optLong(KeyLookup.lookup("", ""));
        info.cardType = json.optInt(KeyLookup.lookup("", ""));
    }

    private static JSONObject b(AdMatrixInfo.ActionBarInfoNew info, JSONObject json) {
        JSONObject result = json;
        if (json == null) {
            result = new JSONObject();
        }

        // A maxTimeOut of 0 is skipped, so a missing value and an explicit 0 give the same output.
        if (info.maxTimeOut != 0L) {
            t_2.putValue(result, KeyLookup.lookup("", ""), info.maxTimeOut);
        }

        if (info.cardType != 0) {
            t_2.putValue(result, KeyLookup.lookup("", ""), info.cardType);
        }

        return result;
    }
}
