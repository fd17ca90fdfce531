// Stand-in for the outside ad SDK's ad-response model: the ads of one answer.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.response.base.JsonParsable;

import java.util.ArrayList;
import java.util.List;

public class AdResultData extends JsonParsable {
    private final List<AdTemplate> adTemplateList = new ArrayList<>();

    public void setAdTemplateList(List<AdTemplate> list) {
        adTemplateList.clear();
        adTemplateList.addAll(list);
    }
}
