package com.kwad.sdk.core.webview.data.model;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class TextFieldsModel extends JsonParsable {
    public String hint;
    public String text;
    public String placeholder;
    public String label;
}
