// Stand-in for the host ad SDK's download API (outside this program): only the members the download layer calls.
package com.ss.android.download.api.model;

/** The host's tag for its models and the package of its market. */
public class ModelConfig {
    public String modelTag;
    public String targetPackage;

    public static class Builder {
        private final ModelConfig c = new ModelConfig();

        public Builder setModelTag(String tag) { c.modelTag = tag; return this; }
        public Builder setTargetPackage(String pkg) { c.targetPackage = pkg; return this; }
        public ModelConfig build() { return c; }
    }
}
