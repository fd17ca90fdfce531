// Stand-in for the outside ad SDK's playable-status bridge types: the status model and its listener.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.JsonParsable;

public final class PlayableStatusHandler {
    private PlayableStatusHandler() {
    }

    public interface Listener {
        void onStatusChanged(StatusData statusData);
    }

    public static class StatusData extends JsonParsable {
    }
}
