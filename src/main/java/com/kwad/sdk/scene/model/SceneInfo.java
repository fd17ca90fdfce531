package com.kwad.sdk.scene.model;

import com.kwad.sdk.core.response.base.JsonParsable;
import java.util.List;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class SceneInfo extends JsonParsable {
    public String sceneId;
    public List<AppPackage> appPackages;
}
