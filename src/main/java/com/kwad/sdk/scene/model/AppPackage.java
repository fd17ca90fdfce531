package com.kwad.sdk.scene.model;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class AppPackage extends JsonParsable {
    public String appName;
    public String appIcon;
    public String packageName;
    public String packageUrl;
    public String version;
    public String md5;
    public int loadType;
    public int packageType;
    public boolean needUnpack;
}
