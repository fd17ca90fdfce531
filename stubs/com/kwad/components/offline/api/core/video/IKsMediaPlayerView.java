// Stand-in for the outside ad SDK's offline-component API: a view that shows a media player.
package com.kwad.components.offline.api.core.video;

public interface IKsMediaPlayerView {
}
