/*
 * Maps an AdRequestModel to and from an org.json JSONObject field by field, with each JSON key
 * supplied by KeyHolder.StringDecoder.decode. The two public JsonConverter methods cast the
 * generic JsonModel and hand it to private static overloads that do the work. Reading fills string
 * fields with optString, int fields with optInt, one long with optLong and the list field with
 * optJSONArray. Writing puts a field only when it holds a non-default value, except the list,
 * which is always handed to JsonUtils.putValue. Missing keys read back as "" or 0, the same values
 * that writing leaves out, so default values stay absent on both sides.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.request.model.AdRequestModel;
import com.kwad.sdk.utils.JsonUtils;
import org.json.JSONObject;

/**
 * Holds no state, so one instance can be shared between callers; every call works only on the
 * model and JSONObject passed to it.
 */
public final class RequestModelParser implements JsonConverter {

    /**
     * Accepts any JsonModel but casts it to AdRequestModel, so passing another model type throws
     * ClassCastException before any field is read.
     */
    @Override
    public final void parseFields(JsonModel object, JSONObject jsonObject) {
        parseFields((AdRequestModel) object, jsonObject);
    }

    /**
     * Uses the same cast as parseFields; when returnObj is non-null, that same object is filled
     * and returned.
     */
    @Override
    public final JSONObject buildJson(JsonModel object, JSONObject returnObj) {
        return buildJson((AdRequestModel) object, returnObj);
    }

    /**
     * Overwrites every listed field in a fixed order. Keys absent from jsonObject do not keep the
     * old values: strings become "", numbers 0 and the list null.
     */
    private static void parseFields(AdRequestModel object, JSONObject jsonObject) {
        // A null source leaves the model untouched, unlike an empty JSONObject, which resets every
        // field to its default.
        if (jsonObject == null) {
            return;
        }

        // optString returns "" for a missing key and turns non-string values such as numbers into
        // their text, so this field is never null after parsing.
        object.firstText = jsonObject.optString(KeyHolder.StringDecoder.decode("", ""));
        // An explicit JSON null comes back from optString as the text "null", and this test maps
        // it to "" so null and missing look alike. A real string "null" becomes "" as well. The
        // same pair of steps repeats for each string field below.
        if (JSONObject.NULL.toString().equals(object.firstText)) {
            object.firstText = "";
        }

        object.secondText = jsonObject.optString(KeyHolder.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(object.secondText)) {
            object.secondText = "";
        }

        object.thirdText = jsonObject.optString(KeyHolder.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(object.thirdText)) {
            object.thirdText = "";
        }

        object.fourthText = jsonObject.optString(KeyHolder.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(object.fourthText)) {
            object.fourthText = "";
        }

        object.fifthText = jsonObject.optString(KeyHolder.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(object.fifthText)) {
            object.fifthText = "";
        }

        object.sixthText = jsonObject.optString(KeyHolder.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(object.sixthText)) {
            object.sixthText = "";
        }

        object.seventhText = jsonObject.optString(KeyHolder.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(object.seventhText)) {
            object.seventhText = "";
        }

        object.eighthText = jsonObject.optString(KeyHolder.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(object.eighthText)) {
            object.eighthText = "";
        }

        // optInt yields 0 when the key is missing or the value cannot be read as a number. A
        // numeric string such as "12" becomes 12, and a double such as 3.7 is truncated to 3. Each
        // int field below is read the same way.
        object.firstNumber = jsonObject.optInt(KeyHolder.StringDecoder.decode("", ""));

        object.secondNumber = jsonObject.optInt(KeyHolder.StringDecoder.decode("", ""));

        object.ninthText = jsonObject.optString(KeyHolder.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(object.ninthText)) {
            object.ninthText = "";
        }

        object.tenthText = jsonObject.optString(KeyHolder.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(object.tenthText)) {
            object.tenthText = "";
        }

        object.thirdNumber = jsonObject.optInt(KeyHolder.StringDecoder.decode("", ""));

        object.fourthNumber = jsonObject.optInt(KeyHolder.StringDecoder.decode("", ""));

        object.fifthNumber = jsonObject.optInt(KeyHolder.StringDecoder.decode("", ""));

        object.sixthNumber = jsonObject.optInt(KeyHolder.StringDecoder.decode("", ""));

        object.eleventhText = jsonObject.optString(KeyHolder.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(object.eleventhText)) {
            object.eleventhText = "";
        }

        object.twelfthText = jsonObject.optString(KeyHolder.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(object.twelfthText)) {
            object.twelfthText = "";
        }

        object.thirteenthText = jsonObject.optString(KeyHolder.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(object.thirteenthText)) {
            object.thirteenthText = "";
        }

        object.seventhNumber = jsonObject.optInt(KeyHolder.StringDecoder.decode("", ""));

        object.fourteenthText = jsonObject.optString(KeyHolder.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(object.fourteenthText)) {
            object.fourteenthText = "";
        }

        object.fifteenthText = jsonObject.optString(KeyHolder.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(object.fifteenthText)) {
            object.fifteenthText = "";
        }

        object.sixteenthText = jsonObject.optString(KeyHolder.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(object.sixteenthText)) {
            object.sixteenthText = "";
        }

        object.seventeenthText = jsonObject.optString(KeyHolder.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(object.seventeenthText)) {
            object.seventeenthText = "";
        }

        // optJSONArray gives null unless the value is a JSON array, so unlike the string fields,
        // this field can be null after parsing.
        object.externalAdList = jsonObject.optJSONArray(KeyHolder.StringDecoder.decode("", ""));

        object.eighteenthText = jsonObject.optString(KeyHolder.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(object.eighteenthText)) {
            object.eighteenthText = "";
        }

        object.eighthNumber = jsonObject.optInt(KeyHolder.StringDecoder.decode("", ""));

        object.nineteenthText = jsonObject.optString(KeyHolder.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(object.nineteenthText)) {
            object.nineteenthText = "";
        }

        object.twentiethText = jsonObject.optString(KeyHolder.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(object.twentiethText)) {
            object.twentiethText = "";
        }

        object.twentyFirstText = jsonObject.optString(KeyHolder.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(object.twentyFirstText)) {
            object.twentyFirstText = "";
        }

        // The only long field uses optLong, so a value too large for an int is kept whole here; a
        // missing key still gives 0.
        object.longValue = jsonObject.optLong(KeyHolder.StringDecoder.decode("", ""));

        object.twentySecondText = jsonObject.optString(KeyHolder.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(object.twentySecondText)) {
            object.twentySecondText = "";
        }

        // The fields are read in the same order that buildJson writes them, which makes a field
        // added to one method but not the other easy to spot.
        object.twentyThirdText = jsonObject.optString(KeyHolder.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(object.twentyThirdText)) {
            object.twentyThirdText = "";
        }

    }

    /**
     * Only non-default fields are added. When the caller passes a jsonObject, keys already in it
     * that no field writes are left as they were.
     */
    private static JSONObject buildJson(AdRequestModel object, JSONObject jsonObject) {
        // Creating a fresh object on null lets callers pass null and still get a usable result.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }

        // Null and "" are both skipped, so an empty field produces no key at all, and parseFields
        // turns that missing key back into "". Each string field below uses the same test.
        if (object.firstText != null && !object.firstText.equals("")) {
            JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), object.firstText);
        }

        if (object.secondText != null && !object.secondText.equals("")) {
            JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), object.secondText);
        }

        if (object.thirdText != null && !object.thirdText.equals("")) {
            JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), object.thirdText);
        }

        if (object.fourthText != null && !object.fourthText.equals("")) {
            JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), object.fourthText);
        }

        if (object.fifthText != null && !object.fifthText.equals("")) {
            JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), object.fifthText);
        }

        if (object.sixthText != null && !object.sixthText.equals("")) {
            JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), object.sixthText);
        }

        if (object.seventhText != null && !object.seventhText.equals("")) {
            JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), object.seventhText);
        }

        if (object.eighthText != null && !object.eighthText.equals("")) {
            JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), object.eighthText);
        }

        // A zero number is treated as unset and left out. parseFields reads the missing key back
        // as 0, so a stored 0 and an absent key give the same model. The int fields below follow
        // this rule.
        if (object.firstNumber != 0) {
            JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), object.firstNumber);
        }

        if (object.secondNumber != 0) {
            JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), object.secondNumber);
        }

        if (object.ninthText != null && !object.ninthText.equals("")) {
            JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), object.ninthText);
        }

        if (object.tenthText != null && !object.tenthText.equals("")) {
            JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), object.tenthText);
        }

        if (object.thirdNumber != 0) {
            JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), object.thirdNumber);
        }

        if (object.fourthNumber != 0) {
            JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), object.fourthNumber);
        }

        if (object.fifthNumber != 0) {
            JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), object.fifthNumber);
        }

        if (object.sixthNumber != 0) {
            JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), object.sixthNumber);
        }

        if (object.eleventhText != null && !object.eleventhText.equals("")) {
            JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), object.eleventhText);
        }

        if (object.twelfthText != null && !object.twelfthText.equals("")) {
            JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), object.twelfthText);
        }

        if (object.thirteenthText != null && !object.thirteenthText.equals("")) {
            JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), object.thirteenthText);
        }

        if (object.seventhNumber != 0) {
            JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), object.seventhNumber);
        }

        if (object.fourteenthText != null && !object.fourteenthText.equals("")) {
            JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), object.fourteenthText);
        }

        if (object.fifteenthText != null && !object.fifteenthText.equals("")) {
            JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), object.fifteenthText);
        }

        if (object.sixteenthText != null && !object.sixteenthText.equals("")) {
            JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), object.sixteenthText);
        }

        if (object.seventeenthText != null && !object.seventeenthText.equals("")) {
            JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), object.seventeenthText);
        }

        // Unlike the other fields, the list is passed on with no null or empty check, so how a
        // null list is stored depends on JsonUtils.putValue.
        JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), object.externalAdList);
        if (object.eighteenthText != null && !object.eighteenthText.equals("")) {
            JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), object.eighteenthText);
        }

        if (object.eighthNumber != 0) {
            JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), object.eighthNumber);
        }

        if (object.nineteenthText != null && !object.nineteenthText.equals("")) {
            JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), object.nineteenthText);
        }

        if (object.twentiethText != null && !object.twentiethText.equals("")) {
            JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), object.twentiethText);
        }

        if (object.twentyFirstText != null && !object.twentyFirstText.equals("")) {
            JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), object.twentyFirstText);
        }

        // Uses the same zero test as the int fields, applied to the long value.
        if (object.longValue != 0) {
            JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), object.longValue);
        }

        if (object.twentySecondText != null && !object.twentySecondText.equals("")) {
            JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), object.twentySecondText);
        }

        if (object.twentyThirdText != null && !object.twentyThirdText.equals("")) {
            JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), object.twentyThirdText);
        }

        // Returns the object that was filled, so a non-null returnObj passed in is also the
        // result.
        return jsonObject;
    }
}
