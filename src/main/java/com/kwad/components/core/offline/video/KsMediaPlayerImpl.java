package com.kwad.components.core.offline.video;

import com.kwad.components.core.video.MediaPlayerAdapter;
import com.kwad.components.offline.api.core.video.IKsMediaPlayer;

/** The media player handed to offline components: the adapter of the view's player. */
final class KsMediaPlayerImpl implements IKsMediaPlayer {
    private MediaPlayerAdapter adapter;

    KsMediaPlayerImpl wrap(MediaPlayerAdapter adapter) {
        this.adapter = adapter;
        return this;
    }
}
