package com.kwad.sdk.report.reflect;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class ReflectNode extends JsonParsable {
    public String className;
    public String methodName;
    public boolean isStatic;
    public String fieldName;
    public com.kwad.sdk.report.model.ReflectNode.MatrixGroupInfo groupInfo;
    public ReflectNode nextNode;
}
