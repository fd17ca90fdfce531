// Stand-in for the outside ad SDK's Tachikoma result model that the reward page pushes to its script.
package com.kwad.components.core.webview.tachikoma.model;

import com.kwad.sdk.core.response.base.JsonParsable;

public class TkResultInfo extends JsonParsable {
}
