package com.kwad.sdk.core.webview.bridge.model;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class WebViewInfo extends JsonParsable {
    public boolean enabled;
    public int area;
    public int itemType;
    public int sceneType;
    public com.kwad.sdk.core.webview.data.model.WebViewDataModel dataModel;
    public boolean needReport;
    public long creativeId;
    public String extraData;
    public int sourceType;
    public int adStyle;
    public boolean autoClick;
    public boolean fromUser;
}
