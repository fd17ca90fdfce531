/*
 * Wraps a detail video view so it fills this view, and creates one MediaPlayer on demand that
 * later calls reuse.
 */
package com.kwad.components.core.offline.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.ViewGroup;

import com.kwad.components.core.video.DetailVideoView;
import com.kwad.components.offline.api.core.video.BaseKsMediaPlayerView;

/** The media player view handed to offline components: the video view it wraps and the player behind it. */
final class KsMediaPlayerViewImpl extends BaseKsMediaPlayerView {
    private DetailVideoView videoView;
    private MediaPlayer mediaPlayer;

    KsMediaPlayerViewImpl(Context context) {
        super(context);
    }

    KsMediaPlayerViewImpl bindView(DetailVideoView view) {
        // Clears earlier children first, so binding a second view replaces the first instead of
        // stacking both.
        removeAllViews();
        videoView = view;
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    MediaPlayer getMediaPlayer() {
        // Created on the first call only; later calls return the same player, which this code does
        // not link to the bound view.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        return mediaPlayer;
    }
}
