package com.kwad.sdk.report.model;

import com.kwad.sdk.core.response.base.JsonParsable;
import java.util.List;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class ReflectNode extends JsonParsable {
    public static class MatrixGroupInfo extends JsonParsable {
        public String name;
        public boolean isDefault;
        public List<ReflectNode.MatrixTemplateInfo> templateList;
    }
    public static class MatrixTemplateInfo extends JsonParsable {
        public String moduleName;
        public String methodName;
        public String signature;
        public List<String> aliases;
        public String fieldName;
        public String className;
        public List<ReflectNode.MatrixTemplateInfo> children;
    }
}
