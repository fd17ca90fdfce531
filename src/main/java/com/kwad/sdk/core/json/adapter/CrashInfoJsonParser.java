/*
 * Reads and writes the fields of a CrashInfo as JSON: two ints (error code and SDK type) and six
 * strings (message, stack trace, exception type, version, process name and thread name). parseJson
 * and toJson only cast the model and call the static reader or writer. Reading uses opt getters,
 * so an absent or mistyped key gives 0 or "" instead of throwing. Writing skips every int of 0 and
 * every null or empty string, so the output holds only fields that carry a value and reads back to
 * the same model.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.crash.model.CrashInfo;

import org.json.JSONObject;

public final class CrashInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // The cast throws ClassCastException for any model that is not a CrashInfo.
        readCrashInfo((CrashInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeCrashInfo((CrashInfo) model, json);
    }

    private static void readCrashInfo(CrashInfo crashInfo, JSONObject json) {
        // With a null object nothing is assigned, so each field keeps its prior value.
        if (json != null) {
            crashInfo.errorCode = json.optInt(KeyLookup.StringDecoder.decode("", ""));
            crashInfo.errorMessage = json.optString(KeyLookup.StringDecoder.decode("", ""));
            // A value whose text is "null", as JSONObject.NULL prints, is replaced by "", the same
            // result as a missing key; the checks below repeat this for every string field.
            if (JSONObject.NULL.toString().equals(crashInfo.errorMessage)) {
                crashInfo.errorMessage = "";
            }
            crashInfo.sdkType = json.optInt(KeyLookup.StringDecoder.decode("", ""));
            crashInfo.stackTrace = json.optString(KeyLookup.StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(crashInfo.stackTrace)) {
                crashInfo.stackTrace = "";
            }
            crashInfo.exceptionType = json.optString(KeyLookup.StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(crashInfo.exceptionType)) {
                crashInfo.exceptionType = "";
            }
            crashInfo.version = json.optString(KeyLookup.StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(crashInfo.version)) {
                crashInfo.version = "";
            }
            crashInfo.processName = json.optString(KeyLookup.StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(crashInfo.processName)) {
                crashInfo.processName = "";
            }
            crashInfo.threadName = json.optString(KeyLookup.StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(crashInfo.threadName)) {
                crashInfo.threadName = "";
            }
        }
    }

    private static JSONObject writeCrashInfo(CrashInfo crashInfo, JSONObject json) {
        // A null target gets a fresh object; otherwise keys are added to the caller's object,
        // which is also the one returned.
        if (json == null) {
            json = new JSONObject();
        }
        // Example: errorCode 0 with sdkType 2 writes only the SDK type key; reading that back
        // yields errorCode 0 through optInt's default, so nothing is lost by the omission.
        if (crashInfo.errorCode != 0) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), crashInfo.errorCode);
        }
        String errorMessage = crashInfo.errorMessage;
        if (errorMessage != null && !errorMessage.equals("")) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), crashInfo.errorMessage);
        }
        if (crashInfo.sdkType != 0) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), crashInfo.sdkType);
        }
        String stackTrace = crashInfo.stackTrace;
        if (stackTrace != null && !stackTrace.equals("")) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), crashInfo.stackTrace);
        }
        String exceptionType = crashInfo.exceptionType;
        if (exceptionType != null && !exceptionType.equals("")) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), crashInfo.exceptionType);
        }
        String version = crashInfo.version;
        if (version != null && !version.equals("")) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), crashInfo.version);
        }
        String processName = crashInfo.processName;
        if (processName != null && !processName.equals("")) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), crashInfo.processName);
        }
        String threadName = crashInfo.threadName;
        if (threadName != null && !threadName.equals("")) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), crashInfo.threadName);
        }
        return json;
    }
}
