// Stand-in for the outside ad SDK's offline-component API: a listener for audio-focus conflicts.
package com.kwad.components.offline.api.core.api;

public interface OfflineOnAudioConflictListener {
}
