// Stand-in for the outside ad SDK's player adapter: the system media player it drives.
package com.kwad.components.core.video;

import android.media.MediaPlayer;

public class MediaPlayerAdapter {
    public final MediaPlayer mediaPlayer;

    public MediaPlayerAdapter(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }
}
