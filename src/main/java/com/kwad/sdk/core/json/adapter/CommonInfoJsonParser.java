/*
 * Converts a ReflectNode (class name, method name, static flag, field name, group info and a
 * following node) to and from a JSONObject. The nextNode field links nodes into a chain. Reading
 * hands the two nested objects to their own parseJson, and writing hands them to
 * JsonUtils.putModel. Scalar fields follow the usual rule of skipping empty or default values on
 * write and restoring those defaults on read.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.report.reflect.ReflectNode;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import com.kwad.sdk.core.json.adapter.KeyLookup;

public final class CommonInfoJsonParser implements JsonConverter {
	@Override
	public final void fromJson(JsonModel jsonModel, JSONObject jsonObject) {
		fromJson(((ReflectNode)jsonModel), jsonObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
		return toJson(((ReflectNode)jsonModel), jsonObject);
	}

	private static void fromJson(ReflectNode reflectNode, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		reflectNode.className = jSONObject.optString(KeyLookup.decode("", ""));
		if (JSONObject.NULL.toString().equals(reflectNode.className)) {
			reflectNode.className = "";
		}
		reflectNode.methodName = jSONObject.optString(KeyLookup.decode("", ""));
		if (JSONObject.NULL.toString().equals(reflectNode.methodName)) {
			reflectNode.methodName = "";
		}
		// optBoolean gives false for a missing key or a value it cannot coerce. The string "true"
		// coerces to true.
		reflectNode.isStatic = jSONObject.optBoolean(KeyLookup.decode("", ""));
		reflectNode.fieldName = jSONObject.optString(KeyLookup.decode("", ""));
		if (JSONObject.NULL.toString().equals(reflectNode.fieldName)) {
			reflectNode.fieldName = "";
		}
		// A fresh MatrixGroupInfo, declared in the report.model package rather than the imported
		// reflect one, replaces any earlier value on every read. Its parseJson receives whatever
		// optJSONObject returns, which is null when the key is missing or not an object.
		reflectNode.groupInfo = new com.kwad.sdk.report.model.ReflectNode.MatrixGroupInfo();
		reflectNode.groupInfo.parseJson(jSONObject.optJSONObject(KeyLookup.decode("", "")));
		// nextNode is always allocated, so after a read the node holds a following node object
		// even when the JSON has no nested object for it.
		reflectNode.nextNode = new ReflectNode();
		reflectNode.nextNode.parseJson(jSONObject.optJSONObject(KeyLookup.decode("", "")));
	}

	private static JSONObject toJson(ReflectNode reflectNode, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		if (reflectNode.className != null && !reflectNode.className.equals("")) {
			JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), reflectNode.className);
		}
		if (reflectNode.methodName != null && !reflectNode.methodName.equals("")) {
			JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), reflectNode.methodName);
		}
		// Only true is written. false leaves no key, and optBoolean reads the missing key back as
		// false.
		if (reflectNode.isStatic) {
			JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), reflectNode.isStatic);
		}
		if (reflectNode.fieldName != null && !reflectNode.fieldName.equals("")) {
			JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), reflectNode.fieldName);
		}
		// Both nested models are passed without a check, so any handling of null or empty models
		// is up to putModel.
		JsonUtils.putModel(jSONObject, KeyLookup.decode("", ""), reflectNode.groupInfo);
		JsonUtils.putModel(jSONObject, KeyLookup.decode("", ""), reflectNode.nextNode);
		return jSONObject;
	}
}
