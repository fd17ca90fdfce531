// Stand-in for the outside ad SDK's offline-component API: a media player handed to an offline component.
package com.kwad.components.offline.api.core.video;

public interface IKsMediaPlayer {
}
