/*
 * Reads and writes a MatrixTemplateInfo node as JSON. Besides its string fields, each node holds a
 * list of alias strings and a list of child nodes of the same type. The reader builds each child
 * by calling that child's own parseJson on the matching array element, so nested nodes are parsed
 * level by level. The writer emits the string fields only when non-empty, but passes both lists to
 * JsonUtils.putValue unconditionally.
 */
package com.kwad.sdk.core.json.adapter;

public final class ClassFieldParser implements com.kwad.sdk.core.JsonConverter {
    @Override
    public final void fromJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jsonObject) {
        parseClassField((com.kwad.sdk.report.model.ReflectNode.MatrixTemplateInfo) jsonModel, jsonObject);
    }

    @Override
    public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jsonObject) {
        return buildClassFieldJson((com.kwad.sdk.report.model.ReflectNode.MatrixTemplateInfo) jsonModel, jsonObject);
    }

    /**
     * A null object returns before anything is assigned, so earlier values, including both lists,
     * stay in place.
     */
    private static void parseClassField(com.kwad.sdk.report.model.ReflectNode.MatrixTemplateInfo matrixTemplateInfo, org.json.JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        matrixTemplateInfo.moduleName = jSONObject.optString(KeyLookup.StringDecoder.decode("", ""));
        // optString yields the text "null" for a JSON null; store it as empty
        if (org.json.JSONObject.NULL.toString().equals(matrixTemplateInfo.moduleName)) {
            matrixTemplateInfo.moduleName = "";
        }
        matrixTemplateInfo.methodName = jSONObject.optString(KeyLookup.StringDecoder.decode("", ""));
        if (org.json.JSONObject.NULL.toString().equals(matrixTemplateInfo.methodName)) {
            matrixTemplateInfo.methodName = "";
        }
        matrixTemplateInfo.signature = jSONObject.optString(KeyLookup.StringDecoder.decode("", ""));
        if (org.json.JSONObject.NULL.toString().equals(matrixTemplateInfo.signature)) {
            matrixTemplateInfo.signature = "";
        }
        // Each parse replaces aliases with a new list instead of appending to it. When the key is
        // absent or is not an array, the list is left empty rather than null.
        matrixTemplateInfo.aliases = new java.util.ArrayList();
        org.json.JSONArray aliasesArray = jSONObject.optJSONArray(KeyLookup.StringDecoder.decode("", ""));
        if (aliasesArray != null) {
            for (int i = 0; i < aliasesArray.length(); i++) {
                // Each element is cast to String exactly as opt returns it, so the array is
                // expected to hold only strings.
                matrixTemplateInfo.aliases.add((String) aliasesArray.opt(i));
            }
        }
        matrixTemplateInfo.fieldName = jSONObject.optString(KeyLookup.StringDecoder.decode("", ""));
        if (org.json.JSONObject.NULL.toString().equals(matrixTemplateInfo.fieldName)) {
            matrixTemplateInfo.fieldName = "";
        }
        matrixTemplateInfo.className = jSONObject.optString(KeyLookup.StringDecoder.decode("", ""));
        if (org.json.JSONObject.NULL.toString().equals(matrixTemplateInfo.className)) {
            matrixTemplateInfo.className = "";
        }
        // Children follow the same rule: a fresh list on every parse, left empty when the array is
        // absent.
        matrixTemplateInfo.children = new java.util.ArrayList();
        org.json.JSONArray childrenArray = jSONObject.optJSONArray(KeyLookup.StringDecoder.decode("", ""));
        if (childrenArray != null) {
            for (int i = 0; i < childrenArray.length(); i++) {
                com.kwad.sdk.report.model.ReflectNode.MatrixTemplateInfo child = new com.kwad.sdk.report.model.ReflectNode.MatrixTemplateInfo();
                // The child is added whatever the element holds, even when optJSONObject returns
                // null for a non-object element. The list therefore keeps one entry per array
                // element, index for index.
                child.parseJson(childrenArray.optJSONObject(i));
                matrixTemplateInfo.children.add(child);
            }
        }
    }

    /**
     * A null object is replaced by a new one. Keys already in a passed object stay unless a field
     * below overwrites them.
     */
    private static org.json.JSONObject buildClassFieldJson(com.kwad.sdk.report.model.ReflectNode.MatrixTemplateInfo matrixTemplateInfo, org.json.JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new org.json.JSONObject();
        }
        String moduleName = matrixTemplateInfo.moduleName;
        if (moduleName != null && !moduleName.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), matrixTemplateInfo.moduleName);
        }
        String methodName = matrixTemplateInfo.methodName;
        if (methodName != null && !methodName.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), matrixTemplateInfo.methodName);
        }
        String signature = matrixTemplateInfo.signature;
        if (signature != null && !signature.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), matrixTemplateInfo.signature);
        }
        // Unlike the strings, the alias list is passed on without a null or empty check, which
        // leaves that case to JsonUtils.putValue.
        com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), matrixTemplateInfo.aliases);
        String fieldName = matrixTemplateInfo.fieldName;
        if (fieldName != null && !fieldName.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), matrixTemplateInfo.fieldName);
        }
        String className = matrixTemplateInfo.className;
        if (className != null && !className.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), matrixTemplateInfo.className);
        }
        // The child list is handed over whole in the same way. How each child node is serialized
        // is left to JsonUtils.putValue.
        com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), matrixTemplateInfo.children);
        return jSONObject;
    }
}
