// Stand-in for the outside ad SDK's offline-component API: the host's media player factory.
package com.kwad.components.offline.api.core.video;

import android.content.Context;

public interface IVideo {
    BaseKsMediaPlayerView createMediaPlayerView(Context context);

    IKsMediaPlayer createMediaPlayer(IKsMediaPlayerView view);
}
