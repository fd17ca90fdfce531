// Stand-in for the outside ad SDK's Tachikoma page model that the reward page pushes to its script.
package com.kwad.components.core.webview.tachikoma.model;

import com.kwad.sdk.core.response.base.JsonParsable;

public class TachikomaInfo3 extends JsonParsable {
}
