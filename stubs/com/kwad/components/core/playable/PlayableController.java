// Stand-in for the outside ad SDK's playable-ad controller: it hands each status of the playable to its listeners.
package com.kwad.components.core.playable;

import com.kwad.components.core.webview.jshandler.PlayableStatusHandler;

import java.util.concurrent.CopyOnWriteArrayList;

public class PlayableController {
    private final CopyOnWriteArrayList<PlayableStatusHandler.Listener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(PlayableStatusHandler.Listener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(PlayableStatusHandler.Listener listener) {
        listeners.remove(listener);
    }

    public void dispatchStatus(PlayableStatusHandler.StatusData statusData) {
        for (PlayableStatusHandler.Listener listener : listeners) {
            listener.onStatusChanged(statusData);
        }
    }
}
